/*
 * Declares the binding for a row with a name text, an address text, a delete icon and an edit
 * icon; the four views arrive already found and are kept in final fields, in the order address,
 * delete, edit, name.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView deleteCheckBox;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView nameTextView;

  protected ItemUserStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, ImageView deleteCheckBox, ImageView editImageView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.deleteCheckBox = deleteCheckBox;
    this.editImageView = editImageView;
    this.nameTextView = nameTextView;
  }
}
