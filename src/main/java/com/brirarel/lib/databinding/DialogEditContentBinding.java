/*
 * Exposes the edit content dialog's EditText and its title, negative and positive TextViews, and
 * builds them by inflating that layout through the data binding library. A subclass locates the
 * views and passes them in.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public abstract class DialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final TextView messageTitle;

  /**
   * Parameters run content, negative, positive, title, so a subclass must pass its views in this
   * order rather than in layout order.
   */
  protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEditText,
      TextView messageNegative,
      TextView messagePositive,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }
}
