/*
 * Concrete binding for activity_user_store_address, whose title include sits in the root view. The
 * six views with ids take slots 2 to 7 of an 8-entry array filled from the inflated tree. Once the
 * constructor has cast those slots into the parent's fields, the class only tracks a single
 * dirty-flag word under a lock on this. It forwards invalidation, pending checks, the lifecycle
 * owner and rebinds to the included title binding.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivityUserStoreAddressBindingImpl extends ActivityUserStoreAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the title include, and 2 to 7 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Include index 0 places the title layout directly in the root view, and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_editText, 2);
        sViewsWithIds.put(R.id.search_textView, 3);
        sViewsWithIds.put(R.id.list_recyclerView, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.select_all_checkBox, 6);
        sViewsWithIds.put(R.id.cancel_textView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserStoreAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills all eight slots before the casting constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoreAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class for its slot; a mismatch throws
        // ClassCastException. The 1 reserves local field 0 for the title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapping used to locate the root.
        this.mboundView0.setTag(null);
        // Routes the title binding's rebind requests through this container.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 and invalidates the title binding, so both bindings rebind on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or the title binding reports pending work. The
     * lock is released before the child is asked.
     */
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

    /**
     * Hands the title binding the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, flags at 0x2 become 0x3 when fieldId is 0, and true is returned. Any other
     * fieldId returns false with the flags unchanged.
     */
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Neither argument is read; every call returns true and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clearing the flags before running the title binding's work means changes raised during that
     * work leave fresh flags behind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
