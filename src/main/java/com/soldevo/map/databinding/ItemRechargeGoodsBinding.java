/*
 * Carries the five views of a goods item, three texts, a discount image and the price layout, as
 * final public fields assigned once by the concrete binding's constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final ImageView discountImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  /**
   * Arguments arrive in name order; the subclass must match each to the right slot, as a TextView
   * and an ImageView are not interchangeable.
   */
  protected ItemRechargeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeTextView, ImageView discountImageView, TextView nameTextView,
      LinearLayout priceLayout, TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeTextView = describeTextView;
    this.discountImageView = discountImageView;
    this.nameTextView = nameTextView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
  }
}
