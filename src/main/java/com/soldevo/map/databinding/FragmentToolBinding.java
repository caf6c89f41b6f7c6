/*
 * Exposes ten views of the tool fragment's layout as public final fields: seven ImageViews, two
 * LinearLayouts and a MapScaleView. Nothing here inflates a layout. An instance comes from a
 * subclass such as FragmentToolBindingImpl, which finds the views and passes them through the
 * protected constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.home.widget.MapScaleView;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accordantImageView;

  @NonNull
  public final LinearLayout behaviorLayout;

  @NonNull
  public final ImageView leftNeedleImageView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final LinearLayout mapOperationLayout;

  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final ImageView needleImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ImageView streetImageView;

  @NonNull
  public final ImageView styleImageView;

  /**
   * The views are assigned strictly by position. Seven arguments are ImageView, so a subclass that
   * passes them in a different order compiles but wires the wrong view into each field. Callers
   * get back exactly the references passed in.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accordantImageView, LinearLayout behaviorLayout, ImageView leftNeedleImageView,
      ImageView locationImageView, LinearLayout mapOperationLayout, MapScaleView mapScaleView,
      ImageView needleImageView, ImageView searchImageView, ImageView streetImageView,
      ImageView styleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accordantImageView = accordantImageView;
    this.behaviorLayout = behaviorLayout;
    this.leftNeedleImageView = leftNeedleImageView;
    this.locationImageView = locationImageView;
    this.mapOperationLayout = mapOperationLayout;
    this.mapScaleView = mapScaleView;
    this.needleImageView = needleImageView;
    this.searchImageView = searchImageView;
    this.streetImageView = streetImageView;
    this.styleImageView = styleImageView;
  }
}
