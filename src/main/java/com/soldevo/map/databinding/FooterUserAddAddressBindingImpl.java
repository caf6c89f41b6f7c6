/*
 * Connects the FrameLayout root and its single id-tagged TextView to the abstract parent.
 * mapBindings fills a two-slot array, and slot 1 becomes addTextView. The dirty word is set to 1
 * in the constructor and cleared by executeBindings, which writes to no view.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class FooterUserAddAddressBindingImpl extends FooterUserAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry: add_textView goes to slot 1, because slot 0 holds the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_textView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FooterUserAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the root and add_textView. The count has to stay above the largest mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FooterUserAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only parent view parameter takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag from the root container after lookup.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so lookups by view return it.
        setRootTag(root);
        // Replaces the all-ones initializer with 1, which makes hasPendingBindings true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the non-volatile long from being read half-written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
