/*
 * Gives typed access to ten views of the dialog_theme_poi_detail layout and inflates that layout
 * into a binding. Four of the views are BLTextView and six are plain TextView. A concrete subclass
 * passes all ten through the protected constructor, and the final fields then keep those
 * references.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.soldevo.map.R;

public abstract class DialogThemePoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView iconImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final BLTextView lineTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final BLTextView navigateTextView;

  @NonNull
  public final BLTextView nearestTextView;

  @NonNull
  public final BLTextView scoreTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView storeTextView;

  /**
   * The ten view arguments are taken positionally. Because several neighbouring parameters share a
   * type, swapped arguments compile and only show as the wrong view in the wrong field.
   */
  protected DialogThemePoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView iconImageView, TextView labelTextView,
      BLTextView lineTextView, TextView nameTextView, BLTextView navigateTextView,
      BLTextView nearestTextView, BLTextView scoreTextView, TextView shareTextView,
      TextView storeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.lineTextView = lineTextView;
    this.nameTextView = nameTextView;
    this.navigateTextView = navigateTextView;
    this.nearestTextView = nearestTextView;
    this.scoreTextView = scoreTextView;
    this.shareTextView = shareTextView;
    this.storeTextView = storeTextView;
  }

  @NonNull
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, since the parent is null and the attach flag is false. A
    // caller showing it in a dialog must set it as content itself.
    return ViewDataBinding.<DialogThemePoiDetailBinding>inflateInternal(inflater, R.layout.dialog_theme_poi_detail, null, false, component);
  }
}
