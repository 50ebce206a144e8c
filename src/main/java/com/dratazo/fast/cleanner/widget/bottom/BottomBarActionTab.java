/*
 * Builds a bottom-bar tab that shows only one image filling the whole tab, loaded through Glide,
 * with no title, underline or selection styling. It replaces the parent's view-building step, and
 * because the parent constructor calls init, this layout is built during construction. setSelected
 * is overridden so selection changes only log and never reach the parent's icon arrays or views.
 */
package com.dratazo.fast.cleanner.widget.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dratazo.fast.cleanner.R;
import com.orhanobut.logger.Logger;

/**
 * 注意 单独的
 */
public class BottomBarActionTab extends BottomBarTab {

    private ImageView mIcon;
    /**
     * Field initializers run only after the superclass constructor returns, so this array is still
     * null while init runs.
     */
    private int[] gifs = { R.drawable.qutui1, R.drawable.qutui2,
            R.drawable.qutui3, R.drawable.qutui4 };

    public BottomBarActionTab(Context context, int icon, CharSequence title) {
        super(context, icon, title);
    }

    public BottomBarActionTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr, icon, title);
    }

    public BottomBarActionTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        super(context, attrs, icon, title);
    }

    /**
     * Called from the superclass constructor. It replaces the parent's init, so the parent's icon,
     * title, underline and borderless ripple background are never created for this tab.
     */
    @Override
    protected void init(Context context, int icon, CharSequence title){
        //可以换成gif
        RelativeLayout contentLayout = new RelativeLayout(context);
        LinearLayout iconRow = new LinearLayout(context);
        iconRow.setOrientation(LinearLayout.HORIZONTAL);
        iconRow.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        iconRow.setLayoutParams(layoutParams);
        mIcon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        Glide.with(context)
                .load(R.drawable.qutui1)
                .into(mIcon);
        mIcon.setLayoutParams(iconParams);
        iconRow.addView(mIcon);
        contentLayout.addView(iconRow);
        addView(contentLayout);
    }

    /**
     * Does not call super, so the view's selected state never changes. A setTabPosition call whose
     * position matches also lands here, instead of indexing the parent's icon arrays and touching
     * views the parent never built.
     */
    @Override
    public void setSelected(boolean selected) {
        //不执行此方法中
        Logger.e("aaron..............");
    }
}
