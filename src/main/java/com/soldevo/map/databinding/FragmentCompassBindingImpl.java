/*
 * Connects the fragment_compass views to the twenty typed fields of its abstract parent. The
 * public constructor has mapBindings place the root FrameLayout and twenty id-tagged views into a
 * twenty-one-slot array. The private constructor reorders those slots into the parent's
 * alphabetical parameters. A single dirty word tracks bind passes. It is set to 1 in the
 * constructor and cleared by executeBindings, which writes to no view, so the fields are only
 * handles for callers.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty ids to slots 1 to 20. Slot 0 is taken by the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.degree_textView, 1);
        sViewsWithIds.put(R.id.toward_textView, 2);
        sViewsWithIds.put(R.id.latitude_textView, 3);
        sViewsWithIds.put(R.id.longitude_textView, 4);
        sViewsWithIds.put(R.id.compass_view, 5);
        sViewsWithIds.put(R.id.alpha_layout, 6);
        sViewsWithIds.put(R.id.alpha_seekBar, 7);
        sViewsWithIds.put(R.id.alpha_textView, 8);
        sViewsWithIds.put(R.id.map_operation_layout, 9);
        sViewsWithIds.put(R.id.style_imageView, 10);
        sViewsWithIds.put(R.id.lock_imageView, 11);
        sViewsWithIds.put(R.id.alpha_imageView, 12);
        sViewsWithIds.put(R.id.location_imageView, 13);
        sViewsWithIds.put(R.id.scale_layout, 14);
        sViewsWithIds.put(R.id.zoom_big_view, 15);
        sViewsWithIds.put(R.id.zoom_small_view, 16);
        sViewsWithIds.put(R.id.home_coordinator, 17);
        sViewsWithIds.put(R.id.behavior_layout, 18);
        sViewsWithIds.put(R.id.search_textView, 19);
        sViewsWithIds.put(R.id.compass_recyclerView, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: twenty mapped ids plus the root. The count has to exceed the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order. alphaImageView comes
        // first but sits in slot 12, and zoomSmallView comes last but sits in slot 16. A line out
        // of place sends a view to the wrong field, or throws ClassCastException, for example if
        // the CompassView slot receives a TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.soldevo.map.compass.CompassView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root container's tag once the slot lookup is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so lookups by that view return this instance.
        setRootTag(root);
        // Sets the dirty word to 1, replacing the all-ones initializer, and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the long flag share this lock, because a plain long write can be
        // split.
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
