/*
 * Abstract binding for a second title bar layout with the same three non-null TextViews, back,
 * function and title, set once in the constructor.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTopWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTextView;

  @NonNull
  public final TextView functionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order is back, function, title; the subclass maps its slots to match this order.
   */
  protected TitleTopWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTextView,
      TextView functionTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.functionTextView = functionTextView;
    this.titleTextView = titleTextView;
  }
}
