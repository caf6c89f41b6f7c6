/*
 * Holds final references to the six views of a search layout (a frame, a text view, a linear
 * layout, an edit text, a recycler view and a BLTextView) so callers reach them directly instead
 * of looking them up. A subclass locates the views and passes them to the constructor, which is
 * the only place the fields are set.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final LinearLayout historyTitleLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final BLTextView searchTextView;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView clearTextView, LinearLayout historyTitleLayout,
      EditText searchEditText, RecyclerView searchRecyclerView, BLTextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clearTextView = clearTextView;
    this.historyTitleLayout = historyTitleLayout;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTextView = searchTextView;
  }
}
