/*
 * Abstract binding exposing three views of one layout, an ImageView and two TextViews, as public
 * final fields. The implementation subclass looks them up and passes them to this constructor,
 * which also forwards the component, root and observable field count to ViewDataBinding.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView agreementTextView;

  protected ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView,
      TextView loginTextView,
      TextView agreementTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.loginTextView = loginTextView;
    this.agreementTextView = agreementTextView;
  }
}
