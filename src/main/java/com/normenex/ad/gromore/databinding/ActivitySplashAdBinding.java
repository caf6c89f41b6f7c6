/*
 * Base binding for the splash ad screen. It exposes the frame layout that holds the ad as a
 * non-null final field, set once by the subclass constructor from the mapped views.
 */
package com.normenex.ad.gromore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashAdLayout;

  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdLayout = splashAdLayout;
  }
}
