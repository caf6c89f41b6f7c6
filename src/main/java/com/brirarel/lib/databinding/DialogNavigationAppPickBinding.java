/*
 * Exposes the navigation app pick dialog's cancel TextView and its option RecyclerView, and builds
 * them by inflating that layout through the data binding library; a subclass supplies the located
 * views.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

public abstract class DialogNavigationAppPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Takes the cancel view first and the RecyclerView second, so a subclass must pass its views in
   * that order.
   */
  protected DialogNavigationAppPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView,
      RecyclerView optionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.optionRecyclerView = optionRecyclerView;
  }

  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root detached for the caller to
    // attach.
    return ViewDataBinding.<DialogNavigationAppPickBinding>inflateInternal(inflater, R.layout.dialog_navigation_app_pick, null, false, component);
  }
}
