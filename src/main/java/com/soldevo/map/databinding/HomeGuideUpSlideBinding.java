/*
 * Holds the single PAGView, lottieView, of the home_guide_up_slide layout and inflates that layout
 * into a binding. A concrete subclass supplies the view through the protected constructor. Both
 * inflate overloads end in inflateInternal.
 */
package com.soldevo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;
import org.libpag.PAGView;

public abstract class HomeGuideUpSlideBinding extends ViewDataBinding {
  @NonNull
  public final PAGView lottieView;

  protected HomeGuideUpSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static HomeGuideUpSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGuideUpSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HomeGuideUpSlideBinding>inflateInternal(inflater, R.layout.home_guide_up_slide, null, false, component);
  }
}
