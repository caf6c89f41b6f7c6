/*
 * Exposes a settings layout's BLTextView and recycler view, plus the binding of an included black
 * title layout, as final fields set once by the subclass constructor. titleLayout is a nested
 * binding, not a view, so the title's own views are reached through it.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopBlackBinding;
import com.noober.background.view.BLTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView logoutTextView;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView logoutTextView, RecyclerView settingRecyclerView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTextView = logoutTextView;
    this.settingRecyclerView = settingRecyclerView;
    this.titleLayout = titleLayout;
  }
}
