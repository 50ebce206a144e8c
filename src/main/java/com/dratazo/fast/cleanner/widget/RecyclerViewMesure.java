/*
 * A RecyclerView that measures its height against a huge AT_MOST limit so it can grow to fit its
 * content.
 */
package com.dratazo.fast.cleanner.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMesure extends RecyclerView {
    public RecyclerViewMesure(Context context) {
        super(context);
    }

    public RecyclerViewMesure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMesure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // measure with unbounded height so every item is laid out
         int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting by two keeps the size out of the top two bits, which MeasureSpec uses for the
        // mode.
        super.onMeasure(widthSpec, expandSpec);
    }
}
