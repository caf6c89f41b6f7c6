/*
 * Holds references to the image view and text view of the dialog_recharge_coupon layout, and
 * inflates that layout into a binding. A concrete subclass supplies both views through the
 * protected constructor, and both fields are final, so the pairing is fixed for the binding's
 * lifetime.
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

public abstract class DialogRechargeCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView receiveCouponImageView;

  @NonNull
  public final TextView receiveView;

  protected DialogRechargeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView receiveCouponImageView, TextView receiveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveCouponImageView = receiveCouponImageView;
    this.receiveView = receiveView;
  }

  @NonNull
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attach false returns a detached root, so the caller must attach
    // it itself.
    return ViewDataBinding.<DialogRechargeCouponBinding>inflateInternal(inflater, R.layout.dialog_recharge_coupon, null, false, component);
  }
}
