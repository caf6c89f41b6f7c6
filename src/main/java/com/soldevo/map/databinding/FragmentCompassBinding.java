/*
 * Declares final, non-null handles for the twenty views of the fragment_compass layout, along with
 * the static inflate and bind entry points. The views are set once through the constructor, in
 * alphabetical order by field name, and a subclass supplies them after a view lookup. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_compass, and
 * every bind overload reaches ViewDataBinding.bind with the same id. Forms that omit a component
 * use DataBindingUtil.getDefaultComponent.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.soldevo.map.R;
import com.soldevo.map.compass.CompassView;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alphaImageView;

  @NonNull
  public final LinearLayout alphaLayout;

  /**
   * A SeekBar, so callers read its progress and attach change listeners on this field.
   */
  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaTextView;

  @NonNull
  public final LinearLayout behaviorLayout;

  /**
   * A RecyclerView. Callers attach an adapter and a layout manager to it after binding.
   */
  @NonNull
  public final RecyclerView compassRecyclerView;

  /**
   * Typed as the app's own CompassView. The view in this slot has to be that class, or the cast
   * made at construction fails.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView degreeTextView;

  /**
   * The only CoordinatorLayout field. It is the parent that coordinates child behaviors.
   */
  @NonNull
  public final CoordinatorLayout homeCoordinator;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final LinearLayout mapOperationLayout;

  @NonNull
  public final LinearLayout scaleLayout;

  /**
   * BLTextView rather than a plain TextView, matching the type the subclass casts this slot to.
   */
  @NonNull
  public final BLTextView searchTextView;

  @NonNull
  public final ImageView styleImageView;

  @NonNull
  public final TextView towardTextView;

  /**
   * Typed only as View, so without a cast only View methods such as click listeners are available.
   */
  @NonNull
  public final View zoomBigView;

  @NonNull
  public final View zoomSmallView;

  /**
   * Twenty view parameters in alphabetical order. Any subclass must pass its looked-up views in
   * exactly this sequence. _localFieldCount tells the parent how many observed fields it tracks.
   */
  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alphaImageView, LinearLayout alphaLayout, SeekBar alphaSeekBar,
      TextView alphaTextView, LinearLayout behaviorLayout, RecyclerView compassRecyclerView,
      CompassView compassView, TextView degreeTextView, CoordinatorLayout homeCoordinator,
      TextView latitudeTextView, ImageView locationImageView, ImageView lockImageView,
      TextView longitudeTextView, LinearLayout mapOperationLayout, LinearLayout scaleLayout,
      BLTextView searchTextView, ImageView styleImageView, TextView towardTextView, View zoomBigView,
      View zoomSmallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaImageView = alphaImageView;
    this.alphaLayout = alphaLayout;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaTextView = alphaTextView;
    this.behaviorLayout = behaviorLayout;
    this.compassRecyclerView = compassRecyclerView;
    this.compassView = compassView;
    this.degreeTextView = degreeTextView;
    this.homeCoordinator = homeCoordinator;
    this.latitudeTextView = latitudeTextView;
    this.locationImageView = locationImageView;
    this.lockImageView = lockImageView;
    this.longitudeTextView = longitudeTextView;
    this.mapOperationLayout = mapOperationLayout;
    this.scaleLayout = scaleLayout;
    this.searchTextView = searchTextView;
    this.styleImageView = styleImageView;
    this.towardTextView = towardTextView;
    this.zoomBigView = zoomBigView;
    this.zoomSmallView = zoomSmallView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_compass, using the default component.
   */
  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
