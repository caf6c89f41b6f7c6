/*
 * Wraps a single ad image view as a public field, set once by the concrete binding.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeTopAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImageView;

  /**
   * The concrete binding passes its root here, so root and image are one view.
   */
  protected ItemRechargeTopAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
  }
}
