/*
 * Builds the store-address binding from six slots: the root, the two included bindings in slots 1
 * and 2, then the map, scale view and image view. Both included bindings are contained children,
 * and every invalidation, lifecycle and pending check is forwarded to both. mDirtyFlags gives each
 * child its own bit (0x1 for the title, 0x2 for the detail layout), with 0x4 for full
 * invalidation.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivityStoreAddressInfoBindingImpl extends ActivityStoreAddressInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included under the root in slot 0. The names, slot indexes and layout
        // resources match by position, so title_top_black goes to slot 1 and
        // dialog_theme_poi_detail to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black", "dialog_theme_poi_detail"},
            new int[] {1, 2},
            new int[] {com.brirarel.lib.R.layout.title_top_black, R.layout.dialog_theme_poi_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_mapView, 3);
        sViewsWithIds.put(R.id.map_scale_view, 4);
        sViewsWithIds.put(R.id.location_imageView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots; onFieldChange maps id 0 to the title binding and id 1 to the
        // detail binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.soldevo.map.home.widget.MapScaleView) bindings[4]
            , (com.soldevo.map.databinding.DialogThemePoiDetailBinding) bindings[2]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[3]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // Each included binding is linked to this one as its container, so a rebind request from
        // either goes through this binding.
        setContainedBinding(this.poiInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation; 0x1 and 0x2 are left for changes from the title and
                // detail bindings.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        poiInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked outside the lock; work pending in either one makes this binding
        // pending too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (poiInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        poiInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a catch-all change from the detail binding arrives as local field 1 with
        // fieldId 0, sets 0x2 and returns true. Any other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
            case 1 :
                return onChangePoiInfoLayout((com.soldevo.map.databinding.DialogThemePoiDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiInfoLayout(com.soldevo.map.databinding.DialogThemePoiDetailBinding PoiInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes reported during their
            // execution set bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(poiInfoLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
