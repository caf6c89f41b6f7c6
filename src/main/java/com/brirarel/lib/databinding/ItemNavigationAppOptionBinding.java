/*
 * Abstract binding type exposing a single TextView, optionTextView, held in a final public field
 * assigned once from the constructor argument.
 */
package com.brirarel.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNavigationAppOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionTextView;

  protected ItemNavigationAppOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTextView = optionTextView;
  }
}
