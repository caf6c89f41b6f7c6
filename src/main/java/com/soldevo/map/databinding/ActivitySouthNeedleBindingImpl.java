/*
 * Builds the south-needle binding from an eight-slot array: slot 0 is the root, slot 1 the
 * included white title binding, and slots 2 to 7 the map, needle view and four text views. The
 * title binding is the one contained child. mDirtyFlags holds bit 0x1 for a title change and 0x2
 * for full invalidation, and invalidation, lifecycle and pending checks are passed on to the
 * child.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivitySouthNeedleBindingImpl extends ActivitySouthNeedleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 7, leaving slot 1 to the include entry above.
        sViewsWithIds.put(R.id.needle_mapView, 2);
        sViewsWithIds.put(R.id.south_needleView, 3);
        sViewsWithIds.put(R.id.degree_textView, 4);
        sViewsWithIds.put(R.id.location_textView, 5);
        sViewsWithIds.put(R.id.latitude_textView, 6);
        sViewsWithIds.put(R.id.longitude_textView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySouthNeedleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySouthNeedleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example,
        // degreeTextView comes from slot 4 and latitudeTextView from slot 6. Reordering either
        // list swaps views or fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[2]
            , (com.soldevo.map.home.widget.SouthNeedleView) bindings[3]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title binding's container, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is kept for changes reported by the title
                // binding.
                mDirtyFlags = 0x2L;
        }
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so both bindings observe under one
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only the catch-all change id 0 is handled; returning true tells the base class to
        // schedule a rebind.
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
        // Flags are cleared first, so a change the child reports while binding sets them again
        // rather than being lost.
        executeBindingsOn(titleLayout);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
