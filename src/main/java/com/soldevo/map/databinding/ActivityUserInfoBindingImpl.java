/*
 * Concrete binding for activity_user_info, whose title include sits directly in the root view. A
 * static table assigns the root to slot 0, the included title binding to slot 1 and the five views
 * with ids to slots 2 to 6. The constructor fills a 7-entry array from the inflated tree and casts
 * each slot into the parent's fields. Later calls only update one dirty-flag word, guarded by
 * this, and forward to the title binding.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the title include, and 2 to 6 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Include index 0 means the title layout is placed directly in the root view, and its
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 2);
        sViewsWithIds.put(R.id.avatar_imageView, 3);
        sViewsWithIds.put(R.id.username_layout, 4);
        sViewsWithIds.put(R.id.username_textView, 5);
        sViewsWithIds.put(R.id.id_textView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One walk of root fills all seven slots before the casting constructor runs.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class for that slot; a mismatch throws
        // ClassCastException. The 1 reserves local field 0, which onFieldChange treats as the
        // title binding.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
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
     * Overwrites the flags with 0x2 and also invalidates the title binding, so both bindings
     * rebind on the next pass.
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
     * Returns true while either this binding's flags or the title binding's flags are nonzero.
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
     * For example, flags at 0x2 become 0x3 when fieldId is 0, and the method returns true. Other
     * ids return false and leave the flags as they are.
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
     * The id and value are not read; every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flags first, then runs the title binding's pending work; no view property is set
     * here.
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
