/*
 * Abstract data binding that keeps public references to six views of one layout: five TextViews
 * and one ImageView. The implementation subclass finds the views and passes them to the protected
 * constructor. That constructor forwards the binding component, the root and the observable field
 * count to ViewDataBinding and stores each view.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * The parameter order is alphabetical by field name, not the order of the views in the layout.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTextView,
      TextView backTextView,
      ImageView iconImageView,
      TextView privacyTextView,
      TextView titleTextView,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTextView = agreementTextView;
    this.backTextView = backTextView;
    this.iconImageView = iconImageView;
    this.privacyTextView = privacyTextView;
    this.titleTextView = titleTextView;
    this.versionTextView = versionTextView;
  }
}
