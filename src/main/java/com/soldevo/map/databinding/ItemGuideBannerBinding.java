/*
 * Holds the banner item's animation view and video view as public fields, filled once by the
 * concrete binding's constructor.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

public abstract class ItemGuideBannerBinding extends ViewDataBinding {
  @NonNull
  public final PAGView bannerPagView;

  @NonNull
  public final VideoView bannerVideoView;

  protected ItemGuideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView bannerPagView, VideoView bannerVideoView) {
    // Root and local field count go to the base class first; the two views are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPagView = bannerPagView;
    this.bannerVideoView = bannerVideoView;
  }
}
