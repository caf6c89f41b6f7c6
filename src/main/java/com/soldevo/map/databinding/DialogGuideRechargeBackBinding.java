/*
 * Holds typed references to the two views of the dialog_guide_recharge_back layout, a text view
 * and an image view, and inflates that layout into a binding. The protected constructor is how a
 * concrete subclass supplies both views, and the fields stay fixed after that.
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

public abstract class DialogGuideRechargeBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView openView;

  @NonNull
  public final ImageView refuseImageView;

  protected DialogGuideRechargeBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView openView, ImageView refuseImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openView = openView;
    this.refuseImageView = refuseImageView;
  }

  @NonNull
  public static DialogGuideRechargeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideRechargeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root unattached, so the caller must
    // add it to a dialog or container itself.
    return ViewDataBinding.<DialogGuideRechargeBackBinding>inflateInternal(inflater, R.layout.dialog_guide_recharge_back, null, false, component);
  }
}
