/*
 * Base binding for a city choice screen. It has a search box, a search button, and two lists, one
 * for provinces and one for cities. Each is a final non-null reference passed in once by the
 * subclass constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityCityChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final BLTextView searchTextView;

  /**
   * The city list comes before the province list here, which reverses their slot order in the
   * subclass.
   */
  protected ActivityCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecyclerView, RecyclerView provinceRecyclerView, EditText searchEditText,
      BLTextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyclerView = cityRecyclerView;
    this.provinceRecyclerView = provinceRecyclerView;
    this.searchEditText = searchEditText;
    this.searchTextView = searchTextView;
  }
}
