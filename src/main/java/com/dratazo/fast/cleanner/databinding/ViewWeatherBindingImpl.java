/*
 * Builds the concrete weather binding. It maps the root to slot 0 and nine ids to slots 1 to 9,
 * then hands the slots to the parent constructor. It has no includes, no variables and no observed
 * fields, so one dirty flag is enough: invalidateAll sets it, and executeBindings only clears it.
 */
package com.dratazo.fast.cleanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tcmt.cleaner.R;

public class ViewWeatherBindingImpl extends ViewWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the weather layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 9. Slot 0 is the root, found by its tag, which gives the total of 10 used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_weather, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.today_weather, 4);
        sViewsWithIds.put(R.id.today_temperature, 5);
        sViewsWithIds.put(R.id.today_air, 6);
        sViewsWithIds.put(R.id.tomorrow_weather, 7);
        sViewsWithIds.put(R.id.tomorrow_temperature, 8);
        sViewsWithIds.put(R.id.tomorrow_air, 9);
    }

    public ViewWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an Object[10] from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed child objects. For example, the city view comes from bindings[3]
        // because R.id.city maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // content is the root, so its tag is cleared here before setRootTag stores this binding on
        // the same view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0 (0x1), the only flag, and schedules executeBindings. When this binding is
     * nested, the fragment binding's invalidateAll also calls this method.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, so no change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so execution only clears the dirty flag under the
     * lock. After that, hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
