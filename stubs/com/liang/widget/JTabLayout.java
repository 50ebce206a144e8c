// Stand-in for the JTabLayout library (com.liang.widget): a scrollable row of text tabs with an underline.
package com.liang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.liang.jtab.Tab;
import com.liang.jtab.indicator.JIndicator;
import com.liang.jtab.listener.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A HorizontalScrollView holding a row of tabs. No tab is selected until setCurrentItem or a tap.
 * Selecting a tab (setCurrentItem or a tap) marks it selected first and then notifies the
 * listeners: onTabSelected(new), or onTabReselected when it was already selected. The indicator
 * is drawn as an underline under the selected tab.
 */
public class JTabLayout extends HorizontalScrollView {

    private final Strip strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private JIndicator indicator;
    private int selected = -1;

    public JTabLayout(Context context) {
        this(context, null);
    }

    public JTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new Strip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab) {
        final int position = tabs.size();
        tabs.add(tab);
        View view = tab.getView();
        view.setOnClickListener(v -> setCurrentItem(position));
        strip.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setIndicator(JIndicator indicator) {
        this.indicator = indicator;
        strip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The tab at a position, or null when there is none. */
    public Tab getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    /** Selects the tab at a position and notifies the listeners; an invalid position is ignored. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int old = selected;
        if (old == position) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(position);
            }
            return;
        }
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getView().setSelected(i == position);
        }
        strip.invalidate();
        final View target = tabs.get(position).getView();
        post(() -> smoothScrollTo(Math.max(0, target.getLeft() - (getWidth() - target.getWidth()) / 2), 0));
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(position);
        }
    }

    /** The row of tab views; draws the underline under the selected one. */
    private final class Strip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Strip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (indicator == null || selected < 0 || selected >= getChildCount()) {
                return;
            }
            View tab = getChildAt(selected);
            float width = indicator.getWidth() > 0
                    ? indicator.getWidth() : tab.getWidth() * indicator.getWidthScale();
            float height = indicator.getHeight() > 0 ? indicator.getHeight() : 2f;
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            rect.set(center - width / 2f, getHeight() - height, center + width / 2f, getHeight());
            paint.setColor(indicator.getColor());
            float r = indicator.getRadius();
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
