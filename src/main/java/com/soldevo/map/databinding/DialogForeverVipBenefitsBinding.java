/*
 * Exposes the single text view of the dialog_forever_vip_benefits layout and offers static inflate
 * methods that build the binding from that layout resource.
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

public abstract class DialogForeverVipBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView iKnowTextView;

  protected DialogForeverVipBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iKnowTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnowTextView = iKnowTextView;
  }

  @NonNull
  public static DialogForeverVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForeverVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogForeverVipBenefitsBinding>inflateInternal(inflater, R.layout.dialog_forever_vip_benefits, null, false, component);
  }
}
