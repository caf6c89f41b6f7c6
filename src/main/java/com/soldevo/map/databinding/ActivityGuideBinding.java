/*
 * Base binding for the guide screen. It holds final non-null references to the pager, indicator,
 * texts and next button, set once by the subclass constructor from the mapped views. It declares
 * no variables and only gives typed access to these views.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final MagicIndicator guideIndicator;

  @NonNull
  public final BLTextView nextTextView;

  @NonNull
  public final ViewPager2 startBanner;

  @NonNull
  public final TextView titleTextView;

  /**
   * The arguments arrive in alphabetical field order, not in the slot order the subclass maps them
   * from. For example, the pager at slot 1 is the fourth argument.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeTextView, MagicIndicator guideIndicator, BLTextView nextTextView,
      ViewPager2 startBanner, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeTextView = describeTextView;
    this.guideIndicator = guideIndicator;
    this.nextTextView = nextTextView;
    this.startBanner = startBanner;
    this.titleTextView = titleTextView;
  }
}
