/*
 * Exposes a layout's location image, MapScaleView and Tencent MapView, plus the bindings of two
 * included layouts: a black title bar and the dialog_theme_poi_detail layout. Every field is final
 * and set once by the subclass constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.soldevo.map.home.widget.MapScaleView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityStoreAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final MapScaleView mapScaleView;

  /**
   * Nested binding for the included detail layout; its views are reached through it, and the
   * implementation tracks it as local field 1 beside titleLayout.
   */
  @NonNull
  public final DialogThemePoiDetailBinding poiInfoLayout;

  @NonNull
  public final MapView themeMapView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  protected ActivityStoreAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView locationImageView, MapScaleView mapScaleView,
      DialogThemePoiDetailBinding poiInfoLayout, MapView themeMapView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationImageView = locationImageView;
    this.mapScaleView = mapScaleView;
    this.poiInfoLayout = poiInfoLayout;
    this.themeMapView = themeMapView;
    this.titleLayout = titleLayout;
  }
}
