package com.dratazo.fast.cleanner.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;

import com.dratazo.fast.cleanner.R;

/**
 * Skip button of the splash screens: a round countdown ring around the "skip" label. The ring
 * empties over the time given to startAnimation.
 */
public class RoundProgressBar extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private String mText;
    private float mRingWidth;
    /**
     * Part of the countdown that has run, 0 to 1.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mText = context.getString(R.string.main_skip);
        // 2 dp in pixels; at density 3 this is 6 px.
        mRingWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.main_skip_bg));
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.color_00bdd2));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Runs the countdown over ms milliseconds. The listener gets the animator's callbacks; its
     * onAnimationEnd comes when the time is up, and also after clearAnimation.
     */
    public void startAnimation(int ms, Interpolator interpolator, Animator.AnimatorListener listener) {
        if (mAnimator != null) {
            // Listeners are removed first, so cancelling the replaced countdown reaches no caller.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // A negative ms throws IllegalArgumentException; 0 jumps straight to the end.
        mAnimator.setDuration(ms);
        // A null interpolator makes ValueAnimator run linearly.
        mAnimator.setInterpolator(interpolator);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.start();
    }

    /**
     * Stops the countdown; as with Animator.cancel, the listener gets onAnimationCancel and then
     * onAnimationEnd.
     */
    @Override
    public void clearAnimation() {
        // This keeps the View's own animation clearing. The listener stays attached, so it hears
        // the cancel.
        super.clearAnimation();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /**
     * A view taken off the screen stops its countdown without telling the listener.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            // Set to null so that a later clearAnimation finds nothing to cancel.
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the smaller side and is centred.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, mBgPaint);
        // The stroke is centred on the arc, so an inset of half its width keeps the ring inside
        // the circle: a 6 px ring gets a 3 px inset.
        float inset = mRingWidth / 2f;
        // At progress 0.25 the arc starts at 0 degrees (3 o'clock) and sweeps 270 degrees to the
        // top; at 0 the full ring shows.
        mRingRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // The ring shrinks clockwise from the top as the time runs out.
        canvas.drawArc(mRingRect, -90f + 360f * mProgress, 360f * (1f - mProgress), false, mRingPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so this centres the glyphs: an ascent of -11 and a descent of 3 put
        // the baseline 4 px below cy.
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
