/*
 * Concrete binding behind ItemCompassCompassBinding. It collects the FrameLayout root and two
 * id-tagged image views into a three-slot array, hands the views to the parent constructor, and
 * keeps one dirty-flag long, read and written under this object's lock, to report pending binding
 * passes. There are no variables or observed fields, so each pass only clears that flag.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class ItemCompassCompassBindingImpl extends ItemCompassCompassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids are given slots 1 and 2, and slot 0 is the root, which gives the array size of 3.
        sViewsWithIds.put(R.id.compass_imageView, 1);
        sViewsWithIds.put(R.id.vip_imageView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCompassCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCompassCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both arguments are ImageView, so the order is the only thing that separates them. Slot 1
        // (compass_imageView) must come first and slot 2 (vip_imageView) second, or the two fields
        // are swapped without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared and setRootTag(root) then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block, and the flag is cleared when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports true from construction until the first pass, because the constructor
                // leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and drops the value, reporting success, since there is nothing to hold
        // it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value never survives construction, because invalidateAll runs after this
     * initialiser and sets the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
