/*
 * Holds one final handle, addTextView, for the footer_user_add_address layout, along with static
 * inflate and bind entry points. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload reaches ViewDataBinding.bind with it. The forms
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public abstract class FooterUserAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTextView;

  /**
   * Sets the single view field once. The parent constructor receives the component, the root and
   * the observed-field count.
   */
  protected FooterUserAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextView = addTextView;
  }

  @NonNull
  public static FooterUserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterUserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterUserAddAddressBinding>inflateInternal(inflater, R.layout.footer_user_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FooterUserAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterUserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterUserAddAddressBinding>inflateInternal(inflater, R.layout.footer_user_add_address, null, false, component);
  }

  /**
   * Wraps an already-inflated view from this layout, using the default component.
   */
  public static FooterUserAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterUserAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterUserAddAddressBinding)bind(component, view, R.layout.footer_user_add_address);
  }
}
