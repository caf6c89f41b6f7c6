/*
 * Exposes the views of a layout built around a Tencent MapView and a SouthNeedleView, with four
 * text views and the binding of an included white title layout. All fields are final and set once
 * by the subclass constructor, which receives the views and the title binding already located.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.soldevo.map.home.widget.SouthNeedleView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivitySouthNeedleBinding extends ViewDataBinding {
  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final MapView needleMapView;

  @NonNull
  public final SouthNeedleView southNeedleView;

  /**
   * A nested binding rather than a view; the title's views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivitySouthNeedleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView degreeTextView, TextView latitudeTextView, TextView locationTextView,
      TextView longitudeTextView, MapView needleMapView, SouthNeedleView southNeedleView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeTextView = degreeTextView;
    this.latitudeTextView = latitudeTextView;
    this.locationTextView = locationTextView;
    this.longitudeTextView = longitudeTextView;
    this.needleMapView = needleMapView;
    this.southNeedleView = southNeedleView;
    this.titleLayout = titleLayout;
  }
}
