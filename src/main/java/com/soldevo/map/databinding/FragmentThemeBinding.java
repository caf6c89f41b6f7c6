/*
 * Declares final, non-null handles for the eleven views of the fragment_theme layout, along with
 * the static entry points that build or attach a binding for it. The views reach the fields
 * through a constructor whose parameters are in alphabetical order by field name, so a subclass
 * has to pass them in that order. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_theme, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The forms without a component use DataBindingUtil.getDefaultComponent.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.soldevo.map.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behaviorLayout;

  /**
   * BLLinearLayout rather than a plain LinearLayout, so the view given here has to be that class.
   */
  @NonNull
  public final BLLinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout homeCoordinator;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final LinearLayout mapOperationLayout;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final BLTextView searchTextView;

  @NonNull
  public final ImageView styleImageView;

  /**
   * A RecyclerView. Callers give it an adapter and a layout manager after binding.
   */
  @NonNull
  public final RecyclerView themeRecyclerView;

  /**
   * Declared only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View zoomBigView;

  @NonNull
  public final View zoomSmallView;

  /**
   * The eleven view parameters are alphabetical by field name, and each is stored unchanged in its
   * final field. _localFieldCount is forwarded to the parent as the number of observed fields.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behaviorLayout, BLLinearLayout contentLayout, CoordinatorLayout homeCoordinator,
      ImageView locationImageView, LinearLayout mapOperationLayout, LinearLayout scaleLayout,
      BLTextView searchTextView, ImageView styleImageView, RecyclerView themeRecyclerView,
      View zoomBigView, View zoomSmallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorLayout = behaviorLayout;
    this.contentLayout = contentLayout;
    this.homeCoordinator = homeCoordinator;
    this.locationImageView = locationImageView;
    this.mapOperationLayout = mapOperationLayout;
    this.scaleLayout = scaleLayout;
    this.searchTextView = searchTextView;
    this.styleImageView = styleImageView;
    this.themeRecyclerView = themeRecyclerView;
    this.zoomBigView = zoomBigView;
    this.zoomSmallView = zoomSmallView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_theme view, using the default component.
   */
  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
