/*
 * Holds the two text views, buyView and refuseView, of the dialog_recharge_back_without_coupon
 * layout, and inflates that layout into a binding. A concrete subclass passes both views through
 * the protected constructor, and after that the fields are fixed.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public abstract class DialogRechargeBackWithoutCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyView;

  @NonNull
  public final TextView refuseView;

  protected DialogRechargeBackWithoutCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyView, TextView refuseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyView = buyView;
    this.refuseView = refuseView;
  }

  @NonNull
  public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and no attaching, so the caller must place the
    // returned root into its dialog or container.
    return ViewDataBinding.<DialogRechargeBackWithoutCouponBinding>inflateInternal(inflater, R.layout.dialog_recharge_back_without_coupon, null, false, component);
  }
}
