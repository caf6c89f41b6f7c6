/*
 * Holds four text views of a theme POI row, address, label, name and navigate, as final fields
 * assigned by the concrete binding's constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemePoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView navigateTextView;

  /**
   * All four are TextViews, so a wrong slot in the subclass compiles and runs but shows text in
   * the wrong place.
   */
  protected ItemThemePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView labelTextView, TextView nameTextView,
      TextView navigateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.labelTextView = labelTextView;
    this.nameTextView = nameTextView;
    this.navigateTextView = navigateTextView;
  }
}
