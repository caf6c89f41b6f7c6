/*
 * Exposes the two ImageViews of a compass item layout, set once through the protected constructor
 * by the subclass ItemCompassCompassBindingImpl.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompassCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final ImageView vipImageView;

  protected ItemCompassCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compassImageView, ImageView vipImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassImageView = compassImageView;
    this.vipImageView = vipImageView;
  }
}
