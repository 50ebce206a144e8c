// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The placeholder ad: a solid block showing its position id, with a small "×" close mark in the
 * top-right corner. A tap on the block runs onClick, a tap on the mark runs onClose, and the
 * first attachment to a window runs onFirstShow (posted to the main looper, so it comes after
 * the callback that handed the view out). The block has id android.R.id.primary and the close
 * mark android.R.id.closeButton.
 */
public final class PlaceholderAdView extends FrameLayout {

    private static final int BLOCK_COLOR = 0xFFB0BEC5;
    private static final int CLOSE_COLOR = 0x99000000;

    private boolean shown;

    public PlaceholderAdView(Context context, String label, int width, int height,
                             final Runnable onClick, final Runnable onClose, final Runnable onFirstShow) {
        super(context);
        setId(android.R.id.primary);
        setBackgroundColor(BLOCK_COLOR);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setClickable(true);
        setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });

        TextView text = new TextView(context);
        text.setText("AD " + label);
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(context);
        close.setId(android.R.id.closeButton);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setGravity(Gravity.CENTER);
        close.setBackgroundColor(CLOSE_COLOR);
        close.setClickable(true);
        close.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        int side = dp(context, 20);
        addView(close, new LayoutParams(side, side, Gravity.TOP | Gravity.END));

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                if (onFirstShow != null) {
                    new Handler(Looper.getMainLooper()).post(onFirstShow);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
