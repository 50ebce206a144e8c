/*
 * A home header that inflates its own layout and switches among three looks through setState, each
 * installing a one-key button listener that passes that state to OneKeyClick. State 1 makes up a
 * random junk size, saves it to preferences and calls startAnimation, which counts the size up in
 * the text over two seconds while a background Lottie plays and an ARGB color sweep goes to
 * OnColorChangeListener. Only the two-argument constructor builds the endless button pulse, which
 * is cancelled on detach and started again on attach.
 */
package com.dratazo.fast.cleanner.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.callback.OnColorChangeListener;
import com.dratazo.fast.cleanner.mvp.ui.interfaces.AnimationEnd;
import com.dratazo.fast.cleanner.utils.CleanUtil;
import com.dratazo.fast.cleanner.utils.NumberUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

public class HomeTopCleanAnimView extends RelativeLayout {
    LottieAnimationView mAnimationView;
    LinearLayout mLayoutCount;
    TextView mTextCount;
    TextView mTextUnit;
    RelativeLayout mLayoutRoot;
    onBackClickListener listener;
    ImageView ivOnkey;
    private Context mContext;
    private CountEntity mCountEntity;
    /**
     * Opaque ARGB colors that startAnimation sweeps through in order. Every setState branch sends
     * FourLevel alone, which is the color the sweep ends on.
     */
    private static final int FirstLevel = 0xFFFF6D58;
    private static final int SecondLevel = 0xFFFFAD00;
    private static final int ThirdLevel = 0xFF22E025;
    private static final int FourLevel = 0xFF376FFF;
    /**
     * Last value passed to setState. setData reads it so that in state 2 the fixed texts are not
     * replaced by the entity's size.
     */
    private int state = 0;
    private OnColorChangeListener mOnColorChangeListener;
    TextView textScaning;
    private AnimationEnd mAnimationEnd;
    /**
     * Pulse set made by oneKeyAnimation. It stays null after the one-argument constructor, and the
     * attach and detach hooks then do nothing.
     */
    private AnimatorSet oneKeyAnimator;

    public void setAnimationEnd(AnimationEnd animationEnd) {
        mAnimationEnd = animationEnd;
    }

    /**
     * Switches the header between layouts: 0 and 2 show fixed texts at size 40, 1 shows an
     * animated size with a unit at size 70. Any other value changes only the stored state. Each
     * call replaces the one-key click listener.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 0://安全页面
                ivOnkey.setVisibility(View.VISIBLE);
                textScaning.setVisibility(View.VISIBLE);
                mTextCount.setVisibility(View.VISIBLE);
                mTextUnit.setVisibility(View.GONE);
                mTextCount.setText("存在病毒");
                textScaning.setText("危险手机隐私安全");
                mTextCount.setTextSize(40);
                ivOnkey.setImageResource(R.drawable.btn_onekey_shadu);
                mLayoutRoot.setBackgroundResource(R.drawable.bg_gradient_header_shadu);
                if (mOnColorChangeListener != null) {
                    mOnColorChangeListener.onColorChange(FourLevel);
                }
                // Inside this listener, state is the setState parameter, not the field, so a tap
                // reports the value given to the call that installed it.
                ivOnkey.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (oneKeyClick != null)
                            oneKeyClick.onClick(state);
                    }
                });
                break;
            case 1://垃圾清理
                ivOnkey.setVisibility(View.VISIBLE);
                textScaning.setVisibility(View.GONE);
                mTextCount.setVisibility(View.VISIBLE);
                mTextUnit.setVisibility(View.VISIBLE);
                ivOnkey.setImageResource(R.drawable.btn_onekey_qingli);
                mLayoutRoot.setBackgroundResource(R.drawable.bg_gradient_header_qingli);
                // Size 70 matches where textAnim ends, so when the count-up finishes the text
                // first drops to 40 and then grows back to 70.
                mTextCount.setTextSize(70);
                if (mOnColorChangeListener != null)
                    mOnColorChangeListener.onColorChange(FourLevel);
                ivOnkey.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (oneKeyClick != null)
                            oneKeyClick.onClick(state);
                    }
                });
                // The size is random, not measured: whole megabytes from
                // NumberUtils.mathRandomInt(500, 1024), converted to bytes. Even 1024 gives 1024 *
                // 1024 * 1024 = 1,073,741,824, which still fits in an int.
                int megabytes = NumberUtils.mathRandomInt(500, 1024);
                int randCount = megabytes * 1024 * 1024;
                CountEntity garbageSize = CleanUtil.formatShortFileSize(randCount);
                // The byte count, not the megabyte figure, is what is saved under this key.
                PreferenceUtil.getInstants().saveInt("rand_garbage_mb_count", randCount);
                startAnimation(garbageSize);
                break;
            case 2://加速页面
                ivOnkey.setVisibility(View.VISIBLE);
                textScaning.setVisibility(View.VISIBLE);
                mTextCount.setVisibility(View.VISIBLE);
                mTextUnit.setVisibility(View.GONE);
                // These texts survive later setData calls, which skip the size while state is 2.
                mTextCount.setText("存在缓存垃圾");
                textScaning.setText("清清更干净");
                mTextCount.setTextSize(40);
                ivOnkey.setImageResource(R.drawable.btn_onekey_jiasu);
                mLayoutRoot.setBackgroundResource(R.drawable.bg_gradient_header_jiasu);
                if (mOnColorChangeListener != null)
                    mOnColorChangeListener.onColorChange(FourLevel);
                ivOnkey.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (oneKeyClick != null)
                            oneKeyClick.onClick(state);
                    }
                });
                break;

        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mOnColorChangeListener = listener;
    }

    public HomeTopCleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Only this constructor, which layout inflation uses, starts the button pulse. Views made in
     * code with one argument never pulse.
     */
    public HomeTopCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        oneKeyAnimation();
    }

    public void initView(Context context) {
        mContext = context;
        // With attachToRoot true, the inflated children are added to this view and the call
        // returns this view, so each lookup searches them.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_home_top_anim, this, true);
        mAnimationView = mView.findViewById(R.id.view_lottie);
        mLayoutCount = mView.findViewById(R.id.layout_count);
        mTextCount = mView.findViewById(R.id.text_count);
        mTextUnit = mView.findViewById(R.id.text_unit);
        mLayoutRoot = mView.findViewById(R.id.layout_root);
        textScaning = mView.findViewById(R.id.text_scaning);
        ivOnkey = mView.findViewById(R.id.iv_onekey);
    }

    /**
     * A null entity is ignored and the old texts stay. In state 2 the cache-junk texts stay.
     */
    public void setData(CountEntity mCountEntity) {
        if (mCountEntity == null) {
            return;
        }
        this.mCountEntity = mCountEntity;
        if (state == 2) {
            mTextCount.setText("存在缓存垃圾");
            textScaning.setText("清清更干净");
        } else {
            mTextCount.setText(mCountEntity.getTotalSize());
            mTextUnit.setText(this.mCountEntity.getUnit());
        }
    }

    /**
     * Plays the background Lottie each time a count-up starts. Each call replaces the view's
     * listener.
     */
    private void showBackgroundLottieView() {
        mAnimationView.setAnimation("home_top.json");
        mAnimationView.playAnimation();
        mAnimationView.removeAllAnimatorListeners();
        mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }


            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void startAnimation(CountEntity mFileSize) {
        showBackgroundLottieView();
        // Float.valueOf parses the size string, so a value that is not a plain number throws here,
        // after the background Lottie has already started.
        ValueAnimator animator = ObjectAnimator.ofFloat(0.0f, Float.valueOf(mFileSize.getTotalSize()));
        animator.setDuration(2000);
        final String unit = mFileSize.getUnit();
        // Each frame formats by unit. For MB the value is rounded, so 734.6 shows 735. For GB,
        // values under 1 show in MB, so 0.5 shows 512 MB, and from 1 up one decimal is shown, so
        // 1.46 shows 1.5 GB. Any other unit leaves both texts unchanged during the count.
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (unit.equals(AppApplication.getInstance().getString(R.string.mega_byte_short))) {
                mTextCount.setText(String.format("%s", Math.round(value)));
                mTextUnit.setText(unit);
            } else if (unit.equals(AppApplication.getInstance().getString(R.string.giga_byte_short))) {
                if (value < 1) {
                    mTextCount.setText(String.format("%s", Math.round(value * 1024)));
                    mTextUnit.setText(AppApplication.getInstance().getString(R.string.mega_byte_short));
                } else {
                    mTextCount.setText(String.format("%.1f", value));
                    mTextUnit.setText(unit);
                }
            }
        });


        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the count reaches its total, the text size animates from 40 to 70 over 500
                // ms and the button is made visible.
                textAnim(mTextCount, 40, 70, 500);
                ivOnkey.setVisibility(VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // ArgbEvaluator blends each color channel between the four stops instead of interpolating
        // the ints numerically. The 100 ms delay makes the sweep end at 2100 ms, after the count
        // stops at 2000 ms.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(FirstLevel, SecondLevel, ThirdLevel, FourLevel);
        mValueAnimator.setEvaluator(new ArgbEvaluator());
        mValueAnimator.setDuration(2000);
        mValueAnimator.setStartDelay(100);
        mValueAnimator.addUpdateListener(animation -> {
                    int animatedValue = (int) animation.getAnimatedValue();
                    if (mOnColorChangeListener != null)
                        mOnColorChangeListener.onColorChange(animatedValue);
                }
        );

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, mValueAnimator);
        // No reference to the set is kept, so nothing here can cancel a running count-up, and a
        // second call runs alongside the first.
        animatorSet.start();
    }

    /**
     * setTextSize with a float takes scaled pixels, so start and end are sp values.
     */
    public void textAnim(final TextView view, float start, float end, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> view.setTextSize((float) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Pulses the one-key button 1.1 → 1.0 → 1.1 every 500 ms while the view is attached. Both axes
     * run together so the button keeps its aspect ratio.
     */
    private void oneKeyAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivOnkey, "scaleX", 1.1f, 1.0f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivOnkey, "scaleY", 1.1f, 1.0f, 1.1f);
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
        // The set is already running when stored, so the first attach sees isStarted true and does
        // not start it twice.
        oneKeyAnimator = animatorSet;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (oneKeyAnimator != null && !oneKeyAnimator.isStarted()) {
            oneKeyAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (oneKeyAnimator != null) {
            // Cancelling stops the infinite repeats while off-screen and resets isStarted, which
            // lets the next attach start the pulse again.
            oneKeyAnimator.cancel();
        }
    }

    /**
     * The button listeners read this at tap time, so it can be set before or after setState.
     */
    private OneKeyClick oneKeyClick;

    public void setOneKeyClick(OneKeyClick oneKeyClick) {
        this.oneKeyClick = oneKeyClick;
    }

    public void setViewTrans() {
        if (mAnimationEnd != null) {
            mAnimationEnd.onAnimationEnd();
        }

    }

    public void setListener(onBackClickListener listener) {
        this.listener = listener;
    }

    public interface onBackClickListener {
        void onClick();
    }

    /**
     * Receives 0, 1 or 2. After setState with any other value the button keeps the previous
     * listener and still reports the earlier state.
     */
    public interface OneKeyClick {
        void onClick(int state);
    }
}
