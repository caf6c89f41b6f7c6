/*
 * Concrete binding behind FragmentThemeBinding. It walks the view tree once to find eleven
 * id-tagged views plus the FrameLayout root, and passes the children to the parent constructor. It
 * also keeps a single dirty-flag word, shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's lock, to report whether a binding pass is pending. Nothing
 * is observed or bound from variables, so a pass only clears that flag.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class FragmentThemeBindingImpl extends FragmentThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 11 in this table. Slot 0 is the root, so the bindings array needs 12
        // entries, which is the size passed to mapBindings below.
        sViewsWithIds.put(R.id.map_operation_layout, 1);
        sViewsWithIds.put(R.id.style_imageView, 2);
        sViewsWithIds.put(R.id.location_imageView, 3);
        sViewsWithIds.put(R.id.scale_layout, 4);
        sViewsWithIds.put(R.id.zoom_big_view, 5);
        sViewsWithIds.put(R.id.zoom_small_view, 6);
        sViewsWithIds.put(R.id.home_coordinator, 7);
        sViewsWithIds.put(R.id.behavior_layout, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.search_textView, 10);
        sViewsWithIds.put(R.id.theme_recyclerView, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array in a single traversal of root. Adding an id to the
        // table without raising this count would leave no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts do not follow slot order. They follow the parent constructor's parameter
        // order, for example slot 8 (behavior_layout) first and slots 5 and 6 (the zoom views)
        // last. Both zoom views are plain View, and three arguments are LinearLayout, so a swap
        // among the same type would compile and still bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and setRootTag(root) then records this binding on it, so
        // lookups from the root view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag marks a pass as pending. requestRebind is then called outside
                // the lock to schedule it.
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
        // Accepts and reports success for every variable id without storing anything, since the
        // class keeps no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after super() but before the rest of the constructor, so
     * invalidateAll there overwrites this all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
