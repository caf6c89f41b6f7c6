/*
 * Connects the views of one inflated layout to typed fields and tracks whether a bind pass is
 * pending. The public constructor has mapBindings collect the root container and ten id-tagged
 * views into an array, and the private constructor passes them to the abstract parent in that
 * parent's parameter order. Pending work is held only in mDirtyFlags. invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it without writing to any view.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class DialogThemePoiDetailBindingImpl extends DialogThemePoiDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root container, so the ids use slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_textView, 1);
        sViewsWithIds.put(R.id.score_textView, 2);
        sViewsWithIds.put(R.id.nearest_textView, 3);
        sViewsWithIds.put(R.id.label_textView, 4);
        sViewsWithIds.put(R.id.icon_imageView, 5);
        sViewsWithIds.put(R.id.address_textView, 6);
        sViewsWithIds.put(R.id.store_textView, 7);
        sViewsWithIds.put(R.id.share_textView, 8);
        sViewsWithIds.put(R.id.navigate_textView, 9);
        sViewsWithIds.put(R.id.line_textView, 10);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public DialogThemePoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten mapped ids plus the root in slot 0. This count has to stay larger
        // than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThemePoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not in slot order. The first argument is slot
        // 6 (address_textView) and the fourth is slot 10 (line_textView). If either side is
        // reordered, views land in the wrong fields, or a cast fails when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the tag left on the root container after lookup, so the container carries no
        // leftover marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups by view can return this same
        // object.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1, so hasPendingBindings
        // reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a non-volatile long, which Java may write in two halves. Locking on this
        // binding keeps readers in hasPendingBindings from seeing a torn value.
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
