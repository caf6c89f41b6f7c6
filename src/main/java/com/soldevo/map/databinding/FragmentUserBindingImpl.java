/*
 * Concrete binding behind FragmentUserBinding. It maps a LinearLayout root and thirteen id-tagged
 * views into a fourteen-slot array in one traversal, then passes the thirteen views to the parent
 * constructor in its parameter order. One dirty-flag long, guarded by this object's lock, records
 * whether a binding pass is pending. There are no variables or observed fields, so invalidateAll
 * only schedules a pass that clears the flag.
 */
package com.soldevo.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 hold the tagged views and slot 0 holds the root, so mapBindings is given a
        // size of 14.
        sViewsWithIds.put(R.id.user_info_layout, 1);
        sViewsWithIds.put(R.id.avatar_imageView, 2);
        sViewsWithIds.put(R.id.username_textView, 3);
        sViewsWithIds.put(R.id.user_id_textView, 4);
        sViewsWithIds.put(R.id.login_tips_textView, 5);
        sViewsWithIds.put(R.id.vip_info_layout, 6);
        sViewsWithIds.put(R.id.vip_state_textView, 7);
        sViewsWithIds.put(R.id.expired_textView, 8);
        sViewsWithIds.put(R.id.open_textView, 9);
        sViewsWithIds.put(R.id.store_layout, 10);
        sViewsWithIds.put(R.id.store_count_textView, 11);
        sViewsWithIds.put(R.id.operation_layout, 12);
        sViewsWithIds.put(R.id.version_textView, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root plus thirteen ids. If the id table grows, this count must
        // grow with it so that every slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: slot 2 (avatar_imageView) comes first, then slot 8 (expired_textView),
        // slot 5 (login_tips_textView) and slot 9 (open_textView). Slot 7 (vip_state_textView)
        // comes last. The sequence follows the parent constructor, so reordering either list alone
        // misassigns views of the same type without any error.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag(root) then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the pass is requested after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings first runs, because the constructor
                // leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted and reported as set, while the value is dropped, since
        // nothing is held.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no views are driven by expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 1 by invalidateAll in the constructor body, which runs after this
     * initialiser, so the all-ones value is never observed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
