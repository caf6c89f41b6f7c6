/*
 * Exposes the theme and vip image views of a category item as final fields, set once by the
 * concrete binding.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemePoiCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView themeImageView;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Theme comes first, then vip; the subclass must pass them in that order.
   */
  protected ItemThemePoiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeImageView, ImageView vipImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImageView = themeImageView;
    this.vipImageView = vipImageView;
  }
}
