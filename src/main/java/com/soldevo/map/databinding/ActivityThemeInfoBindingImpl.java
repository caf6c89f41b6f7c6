/*
 * Builds the concrete binding for activity_theme_info. A static table maps the one include and
 * every view with an id to a slot in a 25-entry array. The constructor fills that array from the
 * inflated tree and passes each typed slot up to the parent class. After that, all data-binding
 * work is forwarding to the included title binding, tracked by one dirty-flag word that is guarded
 * by synchronizing on this.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldevo.map.R;

public class ActivityThemeInfoBindingImpl extends ActivityThemeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 is the view that holds the include, 2 is the
        // included title binding, and 3 to 24 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view at slot 1, and its binding lands in slot 2. It is built
        // from title_top_black in the library module's R class.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_black"},
            new int[] {2},
            new int[] {com.brirarel.lib.R.layout.title_top_black});
        // Slots 0 and 1 are absent from this map, so mapping finds them by their binding tags
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_mapView, 3);
        sViewsWithIds.put(R.id.top_cover_imageView, 4);
        sViewsWithIds.put(R.id.tips_layout, 5);
        sViewsWithIds.put(R.id.tips_textView, 6);
        sViewsWithIds.put(R.id.tips_close_imageView, 7);
        sViewsWithIds.put(R.id.map_scale_view, 8);
        sViewsWithIds.put(R.id.map_operation_layout, 9);
        sViewsWithIds.put(R.id.location_imageView, 10);
        sViewsWithIds.put(R.id.poi_coordinator, 11);
        sViewsWithIds.put(R.id.behavior_layout, 12);
        sViewsWithIds.put(R.id.scroll_indicator, 13);
        sViewsWithIds.put(R.id.poi_recyclerView, 14);
        sViewsWithIds.put(R.id.result_textView, 15);
        sViewsWithIds.put(R.id.filter_root_layout, 16);
        sViewsWithIds.put(R.id.filter_layout, 17);
        sViewsWithIds.put(R.id.city_layout, 18);
        sViewsWithIds.put(R.id.city_textView, 19);
        sViewsWithIds.put(R.id.range_layout, 20);
        sViewsWithIds.put(R.id.range_textView, 21);
        sViewsWithIds.put(R.id.filter_content_layout, 22);
        sViewsWithIds.put(R.id.parent_recyclerView, 23);
        sViewsWithIds.put(R.id.children_recyclerView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once to fill all 25 slots, then hands the array to the private constructor, which
     * does the casting.
     */
    public ActivityThemeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityThemeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that slot; a mismatch throws
        // here. The 1 reserves one observed-field slot, which onFieldChange treats as local field
        // 0, the title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.soldevo.map.home.widget.MapScaleView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLView) bindings[13]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.brirarel.lib.databinding.TitleTopBlackBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tag that mapping used to find the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this
        // container.
        setContainedBinding(this.titleLayout);
        // The slot-1 view was also found by its tag, so that tag is cleared as well.
        this.topTitleLayout.setTag(null);
        // Tags the root with this binding, so later lookups on that view return this object.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x2, dropping any pending 0x1. Any nonzero value makes
     * hasPendingBindings report true until executeBindings runs.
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
     * Reports true when this binding's flags are nonzero or the title binding has work of its own.
     * The lock is released before the child is queried.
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
     * Gives the title binding the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the title binding, is the only id handled; any other id returns false, which
     * marks no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, with flags at 0x2, a fieldId of 0 ORs in 0x1 to give 0x3 and returns true. Any
     * other fieldId leaves the flags unchanged and returns false.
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
     * Neither argument is read: any call returns true and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Flags are cleared before the title binding's pending work runs, so a change that arrives
     * during that work sets fresh flags instead of being wiped. This class sets no view properties
     * itself.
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
