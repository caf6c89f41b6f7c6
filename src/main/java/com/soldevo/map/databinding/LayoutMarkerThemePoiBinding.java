/*
 * Holds the image and text views of a point-of-interest marker layout and inflates it detached
 * from any parent. The one-argument inflate supplies the default component, and the deprecated
 * overload lets a caller pass its own.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public abstract class LayoutMarkerThemePoiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poiImageView;

  @NonNull
  public final TextView poiTextView;

  protected LayoutMarkerThemePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poiImageView, TextView poiTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiImageView = poiImageView;
    this.poiTextView = poiTextView;
  }

  @NonNull
  public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached anywhere, so the caller decides where binding.root goes.
    return ViewDataBinding.<LayoutMarkerThemePoiBinding>inflateInternal(inflater, R.layout.layout_marker_theme_poi, null, false, component);
  }
}
