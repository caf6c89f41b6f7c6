/*
 * Declares typed handles to the views of the activity_user_info layout, and the static factories
 * that build a binding for it through ViewDataBinding, either by inflating the layout or by
 * wrapping an existing root with bind. The subclass constructor assigns each final field once. The
 * included title layout is held as its own binding, not as a view.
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

import com.lihang.ShadowLayout;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.soldevo.map.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ShadowLayout avatarLayout;

  @NonNull
  public final TextView idTextView;

  /**
   * A nested binding: its views are reached through its fields, and the subclass forwards
   * invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final ShadowLayout usernameLayout;

  @NonNull
  public final TextView usernameTextView;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1, used
   * for the title binding.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, ShadowLayout avatarLayout, TextView idTextView,
      TitleTopBlackBinding titleLayout, ShadowLayout usernameLayout, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.idTextView = idTextView;
    this.titleLayout = titleLayout;
    this.usernameLayout = usernameLayout;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Uses the component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is not null, its layout params are applied to the root, and attachToParent
    // decides whether the root is also added to it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the caller must place the returned root in a container.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_user_info layout for the cast below to hold.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
