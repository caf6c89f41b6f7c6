/*
 * Abstract binding type exposing the layout's agree and refuse text views; its static inflate
 * methods build the layout unattached and return the concrete binding.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public abstract class DialogPrivacyConfirmAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final TextView refuseTextView;

  protected DialogPrivacyConfirmAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTextView,
      TextView refuseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.refuseTextView = refuseTextView;
  }

  @NonNull
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return a detached view tree, so the caller must attach
    // the root itself.
    return ViewDataBinding.<DialogPrivacyConfirmAgainBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, null, false, component);
  }
}
