/*
 * Builds the concrete fragment binding. It turns the inflated view tree into an indexed array of
 * 37 slots, hands the slots to the parent constructor, then tracks a single dirty-flag word to
 * decide whether binding work is pending. Two static tables, built once for the class, drive the
 * mapping: one places the included weather layout, and the other maps each view id to its slot.
 * Construction ends with invalidateAll, which marks everything dirty and schedules the first
 * executeBindings. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the nested moreWeather binding.
 */
package com.dratazo.fast.cleanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainYouhuaFragmentBindingImpl extends MainYouhuaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count, and it must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include sits inside the view at slot 1, which is mboundView1. Its binding is created
        // from R.layout.view_weather and stored in slot 2, which the private constructor casts to
        // ViewWeatherBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_weather"},
            new int[] {2},
            new int[] {com.dratazo.fast.cleanner.R.layout.view_weather});
        // Maps resource ids to slots 3 to 36. Slots 0 and 1 are found through their tags instead,
        // and slot 2 is filled from the includes table. For example, R.id.ad_container maps to 16,
        // so adContainer receives bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.scroll, 3);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.head_layout, 4);
        sViewsWithIds.put(com.tcmt.cleaner.R.id.scan_anim, 5);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.llllll, 6);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.bingdu, 7);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.iv_virus_img, 8);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.iv_virus_warning, 9);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.bingdutext, 10);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.bingdutip, 11);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.qingli111, 12);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.iv_garbage_clean, 13);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.iv_garbage_warning, 14);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.garbage, 15);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ad_container, 16);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiasu, 17);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiasu_btn1, 18);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiasu_btn2, 19);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.anquan, 20);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.anquan_btn1, 21);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.anquan_btn2, 22);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiangwen, 23);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiangwen_btn1, 24);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.jiangwen_btn2, 25);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.linear_weixin, 26);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.weixin_btn1, 27);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.weixin_btn2, 28);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.shengdian, 29);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.shengdian_icon, 30);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.shengdian_btn1, 31);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.shengdian_btn2, 32);
        sViewsWithIds.put(com.tcmt.cleaner.R.id.ad_float, 33);
        sViewsWithIds.put(com.dratazo.fast.cleanner.R.id.ad_link_text_container, 34);
        sViewsWithIds.put(com.tcmt.cleaner.R.id.banner_container, 35);
        sViewsWithIds.put(com.tcmt.cleaner.R.id.banner, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Neither this field nor mboundView0 has an id-based field in the parent class. They are kept
     * so their tags can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainYouhuaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a fresh Object[37] using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainYouhuaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed object, moreWeather, has local field
        // id 0. Each cast picks the slot assigned in the static tables. For example, scroll is
        // bindings[3] because R.id.scroll maps to 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dratazo.fast.cleanner.databinding.ViewWeatherBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dratazo.fast.cleanner.widget.HomeTopCleanAnimView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slot 0 is the layout root itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use. The same is done for mboundView1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first binding pass run for a freshly built binding.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), the flag not tied to any child, and replaces any earlier flags. It then
     * invalidates moreWeather so the child rebinds too, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        moreWeather.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty flag or if the nested weather binding
     * still has pending bindings. The flags are read under the same lock that writes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreWeather.hasPendingBindings()) {
            return true;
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
     * Passes the same owner to moreWeather, so the parent and the child observe against one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreWeather.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the only observed object, moreWeather. Any other id is reported as
     * unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreWeather((com.dratazo.fast.cleanner.databinding.ViewWeatherBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole child object changed. That sets flag 0 (0x1) and returns true so
     * a rebind follows. Changes to any other single field are ignored.
     */
    private boolean onChangeMoreWeather(com.dratazo.fast.cleanner.databinding.ViewWeatherBinding MoreWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work, so a change that arrives during
     * execution sets them again and is not lost. This binding has no expressions of its own; it
     * only runs the nested binding's pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(moreWeather);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreWeather
        flag 1 (0x2L): null
    flag mapping end*/
}
