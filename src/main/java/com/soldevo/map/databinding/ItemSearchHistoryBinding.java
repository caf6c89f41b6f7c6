/*
 * Exposes a search-history row's name and address text views and its ad container as final fields,
 * supplied once by the concrete binding.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Order is ad container, address, name, which differs from the slot order used by the subclass.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView addressTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addressTextView = addressTextView;
    this.nameTextView = nameTextView;
  }
}
