/*
 * Holds the views of a map scale control (a line, an inner frame and a tap image) and can inflate
 * that layout on its own. Both inflate methods return a new binding for layout_map_scale_view; the
 * one-argument form passes the default binding component to the other.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public abstract class LayoutMapScaleViewBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout scaleLayout;

  @NonNull
  public final ImageView scaleTapImageView;

  protected LayoutMapScaleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, FrameLayout scaleLayout, ImageView scaleTapImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.scaleLayout = scaleLayout;
    this.scaleTapImageView = scaleTapImageView;
  }

  @NonNull
  public static LayoutMapScaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add binding.root to a
    // container itself.
    return ViewDataBinding.<LayoutMapScaleViewBinding>inflateInternal(inflater, R.layout.layout_map_scale_view, null, false, component);
  }
}
