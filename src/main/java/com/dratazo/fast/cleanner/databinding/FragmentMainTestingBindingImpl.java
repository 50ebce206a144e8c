/*
 * Concrete binding for the speed test layout. A static table gives each view id a slot number,
 * mapBindings fills an array of views by that table, and the private constructor hands the slots
 * to the parent's fields by position, with slot 0 kept as the root. No variables or observed
 * fields exist, so a bind only clears the dirty flag and the class tracks little more than whether
 * a bind is pending.
 */
package com.dratazo.fast.cleanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainTestingBindingImpl extends FragmentMainTestingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor casts: ad_container is
        // 15, cast to FrameLayout and passed first as adContainer.
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.city, 1);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ip, 2);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.xiazai, 3);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.shangchuan, 4);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ping, 5);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.doudong, 6);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.diubao, 7);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ll_cesu, 8);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.btn_cesu, 9);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ll_loading, 10);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.loading_anim, 11);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ll_jiasu, 12);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.tv_jiasu, 13);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.btn_jiasu, 14);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ad_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index is cast and passed to the parent parameter in the same position, so a
     * mismatch either throws ClassCastException or binds the wrong view.
     */
    private FragmentMainTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores the binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and the flag mapping below ties it to no expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any id and value.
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
            // Clearing the flags is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
