/*
 * Exposes the close and open text views of the dialog_guide_2_location_setting layout and provides
 * static inflate methods that create the binding from that resource.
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

public abstract class DialogGuide2LocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView openTextView;

  protected DialogGuide2LocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTextView, TextView openTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.openTextView = openTextView;
  }

  @NonNull
  public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component through to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so layout params from a container
    // are not applied and the caller adds the root itself.
    return ViewDataBinding.<DialogGuide2LocationSettingBinding>inflateInternal(inflater, R.layout.dialog_guide_2_location_setting, null, false, component);
  }
}
