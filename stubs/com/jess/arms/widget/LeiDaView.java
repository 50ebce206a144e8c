// Stand-in for MVPArms (com.jess.arms): a radar view, concentric circles with a rotating sweep.
package com.jess.arms.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Draws three rings and a cross; while rotating, a fading sweep sector with a leading line turns
 * once every two seconds until stopRotationAnimation() (or detaching from the window).
 */
public class LeiDaView extends View {

    private static final long TURN_MILLIS = 2000L;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mAngle;
    private int mShaderWidth = -1;
    private int mShaderHeight = -1;

    public LeiDaView(Context context) {
        this(context, null);
    }

    public LeiDaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeiDaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(density);
        mRingPaint.setColor(0x80FFFFFF);
        mSweepPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mLinePaint.setColor(Color.WHITE);
    }

    public void startRotationAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(TURN_MILLIS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopRotationAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotationAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - mLinePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;

        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, mRingPaint);
        }
        canvas.drawLine(cx - radius, cy, cx + radius, cy, mRingPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, mRingPaint);

        if (mAnimator == null) {
            return;
        }
        if (mShaderWidth != getWidth() || mShaderHeight != getHeight()) {
            // Transparent behind the sweep line (angle 0), brightest just before it.
            mSweepPaint.setShader(new SweepGradient(cx, cy,
                    new int[]{Color.TRANSPARENT, Color.TRANSPARENT, 0x66FFFFFF},
                    new float[]{0f, 0.75f, 1f}));
            mShaderWidth = getWidth();
            mShaderHeight = getHeight();
        }
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        canvas.drawCircle(cx, cy, radius, mSweepPaint);
        canvas.drawLine(cx, cy, cx + radius, cy, mLinePaint);
        canvas.restore();
    }
}
