/*
 * Abstract binding exposing three TextViews of one layout, plus static factories that inflate that
 * layout with no parent. The one-argument inflate takes the default binding component and
 * delegates to the two-argument form. That form calls inflateInternal with
 * R.layout.dialog_app_privacy and attachToRoot set to false.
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

public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView refuseTextView;

  protected DialogAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTextView,
      TextView contentTextView,
      TextView refuseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.contentTextView = contentTextView;
    this.refuseTextView = refuseTextView;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent, and
    // the caller must place it in a view tree itself.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, component);
  }
}
