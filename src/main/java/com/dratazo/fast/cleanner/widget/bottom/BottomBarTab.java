/*
 * Builds one tab of a bottom navigation bar as a FrameLayout holding an icon, an optional title
 * and a bottom underline, and restyles them when selection changes. The constructors chain into
 * init, which creates the views once. setTabPosition stores the tab's index, which setSelected
 * then uses to pick the normal or selected drawable from two parallel arrays, recolor the title
 * and show or hide the underline. The index must be set before any setSelected call, because the
 * default of -1 cannot index the arrays.
 */
package com.dratazo.fast.cleanner.widget.bottom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dratazo.fast.cleanner.R;
import com.jess.arms.utils.ArmsUtils;

public class BottomBarTab extends FrameLayout {

    private static final int TEXT_TOP_MARGIN = 1;

    private static final int TEXT_SIZE = 14;

    private TextView mTvTitle;
    private TextView mTvUnreadCount;
    private TextView mBottomLine;
    private ImageView mIcon;
    private ObjectAnimator mObjectAnimator;
    private Context mContext;

    /**
     * Indexed by tab position, so valid positions are 0 to 4. Entries 2 and 3 share a drawable,
     * and iconsSelect must keep the same order and length.
     */
    private int[] icons = new int[] {
        R.drawable.icon_bottom_accelerate_normal,
        R.drawable.icon_bottom_weather_normal,
        R.drawable.icon_bottom_testing_normal,
        R.drawable.icon_bottom_testing_normal,
        R.drawable.icon_me_normal,
    };

    private int[] iconsSelect = new int[] {
        R.drawable.icon_bottom_accelerate_selected,
        R.drawable.icon_bottom_weather_selected,
        R.drawable.icon_bottom_testing_selected,
        R.drawable.icon_bottom_testing_selected,
        R.drawable.icon_me_selected,
    };

    /**
     * Stays -1 until setTabPosition runs.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        // Runs during construction, so a subclass's init override runs before that subclass's own
        // field initializers.
        init(context,  icon, title);
    }

    protected void init(Context context, int icon, CharSequence title){
        mContext = context;
        // Reads the theme's borderless selectable background for touch feedback. The TypedArray is
        // recycled only after the drawable has been taken from it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();
        //可以换成gif
        RelativeLayout contentLayout = new RelativeLayout(context);
        LinearLayout iconColumn = new LinearLayout(context);
        iconColumn.setOrientation(LinearLayout.VERTICAL);
        iconColumn.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        iconColumn.setLayoutParams(layoutParams);
        //图标
        mIcon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(iconParams);
        iconColumn.addView(mIcon);

        //添加底部文字
        if (!"".equals(title)) {
            mTvTitle = new TextView(context);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts 1 dp to pixels; at a density of 3.0 this gives 3 px, and the int cast drops
            // any fraction.
            titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_TOP_MARGIN,
                    getResources().getDisplayMetrics());
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
            mTvTitle.setText(title);
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            mTvTitle.setLayoutParams(titleParams);
            iconColumn.addView(mTvTitle);
        }
        mBottomLine = new TextView(context);
        // The underline spans the full width and is pinned to the bottom of the RelativeLayout; it
        // stays invisible until the tab is selected.
        RelativeLayout.LayoutParams lineParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        ArmsUtils.dip2px(mContext, 4));
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBottomLine.setLayoutParams(lineParams);
        mBottomLine.setBackground(mContext.getResources().getDrawable(R.drawable.home_bottom_line_bg));
        mBottomLine.setVisibility(View.INVISIBLE);
        // The underline is added before the icon column, so the column is drawn over it.
        contentLayout.addView(mBottomLine);
        contentLayout.addView(iconColumn);
        addView(contentLayout);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // mTabPosition indexes the arrays directly: position 1 gives
            // icon_bottom_weather_selected, while the default -1 throws
            // ArrayIndexOutOfBoundsException.
            mIcon.setImageResource(iconsSelect[mTabPosition]);
            // the title view only exists when a non-empty title was given
            if (mTvTitle != null) {
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_00bdd2));
            }
            mBottomLine.setVisibility(View.VISIBLE);
        } else {
            mIcon.setImageResource(icons[mTabPosition]);
            if (mTvTitle != null) {
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_82838C));
            }
            mBottomLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps the icon without changing mTabPosition, so the next setSelected call puts back the
     * drawable from the arrays.
     */
    public void setRejectIcon(int icon) {
        mIcon.setImageResource(icon);
    }

    /**
     * Selects the tab only when position matches selectedPosition. A position that does not match
     * leaves the current look as it is, rather than calling setSelected(false).
     */
    public void setTabPosition(int position, int selectedPosition) {
        mTabPosition = position;
        if (position == selectedPosition) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
