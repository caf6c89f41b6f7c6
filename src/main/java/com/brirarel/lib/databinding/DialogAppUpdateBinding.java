/*
 * Holds typed references to the four TextViews of the app update dialog layout and builds them by
 * inflating that layout through the data binding library. A concrete subclass locates the views
 * and passes them to the constructor.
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

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView updateTextView;

  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView,
      TextView contentTextView,
      TextView cancelTextView,
      TextView updateTextView) {
    // The four fields are final, so the views handed in here stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.cancelTextView = cancelTextView;
    this.updateTextView = updateTextView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, so the caller must add it
    // to a dialog or window; the component argument is passed on unchanged.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }
}
