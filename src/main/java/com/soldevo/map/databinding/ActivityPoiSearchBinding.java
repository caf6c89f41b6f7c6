/*
 * Base binding for the place search screen. It holds final non-null references to the search box,
 * the search button and the results list, set once by the subclass constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final BLTextView searchTextView;

  /**
   * The parameters are in alphabetical order, so the list at slot 3 comes before the button at
   * slot 2.
   */
  protected ActivityPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, RecyclerView searchRecycler, BLTextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.searchRecycler = searchRecycler;
    this.searchTextView = searchTextView;
  }
}
