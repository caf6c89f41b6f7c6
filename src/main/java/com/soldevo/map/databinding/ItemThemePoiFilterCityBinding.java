/*
 * Holds a province heading text view and a nested city RecyclerView as final fields, set once by
 * the concrete binding.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemThemePoiFilterCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView provinceTextView;

  /**
   * The RecyclerView precedes the text view, following name order rather than slot order.
   */
  protected ItemThemePoiFilterCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecyclerView, TextView provinceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyclerView = cityRecyclerView;
    this.provinceTextView = provinceTextView;
  }
}
