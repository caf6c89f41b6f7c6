/*
 * Base binding for the recharge screen. It holds public final references to the banner, lists,
 * payment texts and coupon check box, each passed in once by the subclass constructor. titleLayout
 * differs from the rest: it is the nested binding of an included title layout, not a view. Its
 * views are reached through that binding, and its invalidation and rebinding are driven by the
 * subclass.
 */
package com.soldevo.map.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.brirarel.lib.widget.MarqueeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityAppRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayDiscountTextView;

  @NonNull
  public final MarqueeRecyclerView buyerInfoRecyclerView;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final BannerViewPager rechargeBanner;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final CheckBox useCouponCheckBox;

  @NonNull
  public final TextView vipAgreementTextView;

  /**
   * The arguments arrive in alphabetical field order, not in the array-slot order the subclass
   * reads them from. A caller must follow this order exactly.
   */
  protected ActivityAppRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayDiscountTextView, MarqueeRecyclerView buyerInfoRecyclerView,
      RecyclerView indicatorRecyclerView, TextView payTextView, RecyclerView priceRecyclerView,
      BannerViewPager rechargeBanner, TitleTopWhiteBinding titleLayout, CheckBox useCouponCheckBox,
      TextView vipAgreementTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayDiscountTextView = alipayDiscountTextView;
    this.buyerInfoRecyclerView = buyerInfoRecyclerView;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.payTextView = payTextView;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargeBanner = rechargeBanner;
    this.titleLayout = titleLayout;
    this.useCouponCheckBox = useCouponCheckBox;
    this.vipAgreementTextView = vipAgreementTextView;
  }
}
