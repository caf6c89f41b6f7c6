/*
 * Declares typed handles to the views of the activity_theme_info layout, and the static factories
 * that produce a binding for it. Callers either inflate the layout with one of the inflate
 * overloads or wrap an already inflated root with bind. Both paths end in ViewDataBinding helpers
 * that look up R.layout.activity_theme_info and return an instance of this type. The subclass
 * constructor then assigns each final field once, and no field is reassigned afterwards.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.soldevo.map.R;
import com.soldevo.map.home.widget.MapScaleView;

public abstract class ActivityThemeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behaviorLayout;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final FrameLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final LinearLayout filterContentLayout;

  @NonNull
  public final ShadowLayout filterLayout;

  @NonNull
  public final LinearLayout filterRootLayout;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final LinearLayout mapOperationLayout;

  /**
   * Typed as the project's MapScaleView, and the fields below it as the map SDK's MapView and the
   * BL view classes, so the layout must declare views of these classes at those ids; otherwise the
   * subclass's casts fail with ClassCastException.
   */
  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final CoordinatorLayout poiCoordinator;

  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final FrameLayout rangeLayout;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final BLTextView resultTextView;

  @NonNull
  public final BLView scrollIndicator;

  @NonNull
  public final MapView themeMapView;

  @NonNull
  public final ImageView tipsCloseImageView;

  @NonNull
  public final BLLinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTextView;

  /**
   * Holds the binding object of an included layout, not a view. Its own views are reached through
   * its fields, and the subclass forwards invalidation, pending checks, the lifecycle owner and
   * rebinds to it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final ImageView topCoverImageView;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Stores each view passed in by the subclass. _bindingComponent and _root go to ViewDataBinding,
   * and _localFieldCount sizes its table of observed fields; the subclass passes 1, used as local
   * field 0 for the included title binding.
   */
  protected ActivityThemeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behaviorLayout, RecyclerView childrenRecyclerView, FrameLayout cityLayout,
      TextView cityTextView, LinearLayout filterContentLayout, ShadowLayout filterLayout,
      LinearLayout filterRootLayout, ImageView locationImageView, LinearLayout mapOperationLayout,
      MapScaleView mapScaleView, RecyclerView parentRecyclerView, CoordinatorLayout poiCoordinator,
      RecyclerView poiRecyclerView, FrameLayout rangeLayout, TextView rangeTextView,
      BLTextView resultTextView, BLView scrollIndicator, MapView themeMapView,
      ImageView tipsCloseImageView, BLLinearLayout tipsLayout, TextView tipsTextView,
      TitleTopBlackBinding titleLayout, ImageView topCoverImageView, LinearLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorLayout = behaviorLayout;
    this.childrenRecyclerView = childrenRecyclerView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.filterContentLayout = filterContentLayout;
    this.filterLayout = filterLayout;
    this.filterRootLayout = filterRootLayout;
    this.locationImageView = locationImageView;
    this.mapOperationLayout = mapOperationLayout;
    this.mapScaleView = mapScaleView;
    this.parentRecyclerView = parentRecyclerView;
    this.poiCoordinator = poiCoordinator;
    this.poiRecyclerView = poiRecyclerView;
    this.rangeLayout = rangeLayout;
    this.rangeTextView = rangeTextView;
    this.resultTextView = resultTextView;
    this.scrollIndicator = scrollIndicator;
    this.themeMapView = themeMapView;
    this.tipsCloseImageView = tipsCloseImageView;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
    this.titleLayout = titleLayout;
    this.topCoverImageView = topCoverImageView;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Passes the component registered through DataBindingUtil, which stays null unless one was set.
   */
  @NonNull
  public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_theme_info. When parent is not null, its layout params are applied
   * to the root, and attachToParent decides whether the root is also added to parent.
   */
  @Deprecated
  @NonNull
  public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeInfoBinding>inflateInternal(inflater, R.layout.activity_theme_info, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to one.
   */
  @NonNull
  public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeInfoBinding>inflateInternal(inflater, R.layout.activity_theme_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_theme_info layout, not a view inside it.
   */
  @NonNull
  public static ActivityThemeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id.
    return (ActivityThemeInfoBinding)bind(component, view, R.layout.activity_theme_info);
  }
}
