// Stand-in for the JTabLayout library (com.liang.jtab): one tab, shown as a TextView.
package com.liang.jtab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A tab of a JTabLayout; get one from JTabLayout.newTab(). */
public class Tab {

    private final TextView view;

    public Tab(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics()));
        view.setPadding(pad, 0, pad, 0);
    }

    public void setTitle(String title) {
        view.setText(title);
    }

    /** Title colour when not selected and when selected. */
    public void setTitleColor(int normalColor, int selectedColor) {
        view.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor}));
    }

    /** Text size in pixels. */
    public void setTextSize(int px) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /** The tab's view (used by JTabLayout). */
    public TextView getView() {
        return view;
    }
}
