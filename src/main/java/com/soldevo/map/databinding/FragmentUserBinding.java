/*
 * Exposes thirteen views of the user fragment's layout as public final fields: a CircleImageView,
 * eight TextViews and four LinearLayouts. Nothing here inflates a layout. The subclass
 * FragmentUserBindingImpl finds the views and passes them in through the protected constructor,
 * after which the references stay fixed.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView expiredTextView;

  @NonNull
  public final TextView loginTipsTextView;

  @NonNull
  public final TextView openTextView;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView storeCountTextView;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final TextView vipStateTextView;

  /**
   * Assignment is purely positional. With eight TextView and four LinearLayout parameters, a
   * subclass that passes neighbours of the same type in the wrong order still compiles but fills
   * the fields with the wrong views. Each field ends up holding exactly the reference it was
   * given.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, TextView expiredTextView, TextView loginTipsTextView,
      TextView openTextView, LinearLayout operationLayout, TextView storeCountTextView,
      LinearLayout storeLayout, TextView userIdTextView, LinearLayout userInfoLayout,
      TextView usernameTextView, TextView versionTextView, LinearLayout vipInfoLayout,
      TextView vipStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.expiredTextView = expiredTextView;
    this.loginTipsTextView = loginTipsTextView;
    this.openTextView = openTextView;
    this.operationLayout = operationLayout;
    this.storeCountTextView = storeCountTextView;
    this.storeLayout = storeLayout;
    this.userIdTextView = userIdTextView;
    this.userInfoLayout = userInfoLayout;
    this.usernameTextView = usernameTextView;
    this.versionTextView = versionTextView;
    this.vipInfoLayout = vipInfoLayout;
    this.vipStateTextView = vipStateTextView;
  }
}
