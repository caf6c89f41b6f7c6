/*
 * Declares the binding for a layout made of a single image view, indicatorImageView, which is also
 * the root the implementation takes from slot 0.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipBenefitsIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImageView;

  protected ItemVipBenefitsIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView indicatorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImageView = indicatorImageView;
  }
}
