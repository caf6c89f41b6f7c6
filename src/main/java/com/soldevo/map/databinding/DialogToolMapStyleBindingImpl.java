/*
 * Connects the views of dialog_tool_map_style to the thirteen typed fields of its abstract parent
 * and keeps a single dirty word for bind passes. The public constructor has mapBindings place the
 * root container and thirteen id-tagged views into a fourteen-slot array. The private constructor
 * reorders those slots into the parent's parameter order. After construction the dirty word is 1,
 * and it drops to 0 only when executeBindings runs. That method writes nothing to the views, so a
 * pass simply marks the binding as current.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class DialogToolMapStyleBindingImpl extends DialogToolMapStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot, from 1 to 13. Slot 0 is taken by the root
     * BLLinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.basic_layout, 2);
        sViewsWithIds.put(R.id.satellite_layout, 3);
        sViewsWithIds.put(R.id.bus_layout, 4);
        sViewsWithIds.put(R.id.city_3d_layout, 5);
        sViewsWithIds.put(R.id.setting_layout, 6);
        sViewsWithIds.put(R.id.road_state, 7);
        sViewsWithIds.put(R.id.traffic_state, 8);
        sViewsWithIds.put(R.id.accident_state, 9);
        sViewsWithIds.put(R.id.vip_imageView, 10);
        sViewsWithIds.put(R.id.error_state, 11);
        sViewsWithIds.put(R.id.rotation_state, 12);
        sViewsWithIds.put(R.id.cross_state, 13);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public DialogToolMapStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen mapped ids plus the root. The count has to stay larger than the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogToolMapStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. accidentState
        // comes first but sits in slot 9, and crossState comes sixth but sits in slot 13. Moving a
        // line here puts a view in the wrong field, or throws ClassCastException when a
        // SwitchButton slot receives a LinearLayout.
        super(bindingComponent, root, 0
            , (com.brirarel.lib.widget.SwitchButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.brirarel.lib.widget.SwitchButton) bindings[13]
            , (com.brirarel.lib.widget.SwitchButton) bindings[11]
            , (com.brirarel.lib.widget.SwitchButton) bindings[7]
            , (com.brirarel.lib.widget.SwitchButton) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (com.brirarel.lib.widget.SwitchButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root container's tag once lookup is finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so lookups by that view find this instance.
        setRootTag(root);
        // Sets the dirty word to 1, overriding the all-ones initializer, and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written only under this lock, because a non-volatile long
        // write need not be atomic.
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
