/*
 * Declares typed handles to the views of the activity_user_store_address layout, and the static
 * inflate and bind factories that build a binding through ViewDataBinding. The subclass
 * constructor assigns each final field once, so callers reach the EditText, RecyclerView, CheckBox
 * and BLTextView handles and the nested title binding directly after creation.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.soldevo.map.R;

public abstract class ActivityUserStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLTextView cancelTextView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Typed as EditText, and selectAllCheckBox as CheckBox, so the layout must declare views of
   * these classes or their subclasses at those ids for the subclass's casts to succeed.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final BLTextView searchTextView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * A nested binding, not a view; the subclass forwards invalidation, rebinds and the lifecycle
   * owner to it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1, used
   * for the title binding.
   */
  protected ActivityUserStoreAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, BLTextView cancelTextView,
      RecyclerView listRecyclerView, EditText searchEditText, BLTextView searchTextView,
      CheckBox selectAllCheckBox, TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancelTextView = cancelTextView;
    this.listRecyclerView = listRecyclerView;
    this.searchEditText = searchEditText;
    this.searchTextView = searchTextView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityUserStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is not null, its layout params are applied to the root, and attachToParent decides
   * whether the root is also added to parent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoreAddressBinding>inflateInternal(inflater, R.layout.activity_user_store_address, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the returned root must be added to a container by the caller.
   */
  @Deprecated
  @NonNull
  public static ActivityUserStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoreAddressBinding>inflateInternal(inflater, R.layout.activity_user_store_address, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_user_store_address layout.
   */
  @NonNull
  public static ActivityUserStoreAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserStoreAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserStoreAddressBinding)bind(component, view, R.layout.activity_user_store_address);
  }
}
