/*
 * Concrete binding behind FragmentToolBinding. It finds the FrameLayout root and ten id-tagged
 * views in a single pass over the view tree, then hands the ten views to the parent constructor in
 * that constructor's order. Rebind state is one dirty-flag long: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, always under this object's lock.
 * There are no variables or observed fields, so a binding pass changes no view.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class FragmentToolBindingImpl extends FragmentToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is given a slot from 1 to 10, and slot 0 is kept for the root. That gives the
        // array size of 11 used below.
        sViewsWithIds.put(R.id.left_needle_imageView, 1);
        sViewsWithIds.put(R.id.map_operation_layout, 2);
        sViewsWithIds.put(R.id.style_imageView, 3);
        sViewsWithIds.put(R.id.location_imageView, 4);
        sViewsWithIds.put(R.id.map_scale_view, 5);
        sViewsWithIds.put(R.id.behavior_layout, 6);
        sViewsWithIds.put(R.id.search_imageView, 7);
        sViewsWithIds.put(R.id.street_imageView, 8);
        sViewsWithIds.put(R.id.accordant_imageView, 9);
        sViewsWithIds.put(R.id.needle_imageView, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the highest slot plus one. A larger id table with the same count
        // would leave mapBindings no room for the extra views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: slot 9 (accordant_imageView) is the first view argument, slot 6
        // (behavior_layout) the second, and slot 3 (style_imageView) the last. The sequence
        // mirrors the parent's parameter list, not the id table, so the two lists must be changed
        // together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.soldevo.map.home.widget.MapScaleView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag(root) leaves the root view pointing to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is 1 from construction until the first executeBindings, so a freshly built
            // binding reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports true for any id and ignores the value, because there is no variable to store.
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
     * The all-ones initial value is replaced with 1 by the constructor's invalidateAll, which runs
     * after this initialiser.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
