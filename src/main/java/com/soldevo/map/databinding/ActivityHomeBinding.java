/*
 * Base binding for the home screen. It gives typed access to the map view, an image, a text view,
 * a content frame and a tab indicator. Each field is final and non-null, set once by the subclass
 * constructor. The binding declares no variables, so it only holds these references.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerCrossImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView gsTextView;

  @NonNull
  public final MagicIndicator homeMagicTab;

  @NonNull
  public final MapView homeMap;

  /**
   * The parameters follow alphabetical field order, so the map view, mapped at slot 1, is passed
   * last.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerCrossImageView, FrameLayout contentLayout, TextView gsTextView,
      MagicIndicator homeMagicTab, MapView homeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCrossImageView = centerCrossImageView;
    this.contentLayout = contentLayout;
    this.gsTextView = gsTextView;
    this.homeMagicTab = homeMagicTab;
    this.homeMap = homeMap;
  }
}
