/*
 * Maps the recharge layout into a ten-slot array and keeps the included title binding in step with
 * this one. Slot 0 is the root linear layout, slot 1 the included title binding, and slots 2 to 9
 * the id-bearing views. The title binding is registered as contained, and invalidation, lifecycle
 * owner, pending checks and rebinds are all forwarded to it. Two dirty bits are kept: 0x2 is set
 * by invalidateAll and 0x1 when the title binding reports a change.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the count given to mapBindings. setIncludes(0, ...) places the
        // include under the root at index 0 and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 to 9 continue after the include's slot 1. Each one must match its cast in the
        // private constructor.
        sViewsWithIds.put(R.id.recharge_banner, 2);
        sViewsWithIds.put(R.id.indicator_recyclerView, 3);
        sViewsWithIds.put(R.id.buyer_info_recyclerView, 4);
        sViewsWithIds.put(R.id.price_recyclerView, 5);
        sViewsWithIds.put(R.id.alipay_discount_textView, 6);
        sViewsWithIds.put(R.id.use_coupon_checkBox, 7);
        sViewsWithIds.put(R.id.pay_textView, 8);
        sViewsWithIds.put(R.id.vip_agreement_textView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers root slot 0, include slot 1 and the eight mapped ids at slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Field id 0 is the one onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.brirarel.lib.widget.MarqueeRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleLayout, so a rebind request from the title is
        // handled through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 bit used for title
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so both rebind in the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title binding uses this binding's lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Field id 0 counts as a change to the whole title binding and sets bit 0x1. Other field
        // ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the title binding runs its own pending bindings through
        // executeBindingsOn.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
