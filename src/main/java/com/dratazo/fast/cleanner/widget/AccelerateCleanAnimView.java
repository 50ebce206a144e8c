/*
 * Inflates view_accelerate_clean_anim into itself and keeps its child views in fields. Callers set
 * the back, colour and end listeners, then call setData for the starting text and startClean for
 * the run. The listeners are only read when their events fire. The count, root colour and title
 * colour animators run as one AnimatorSet, and only the count animator's end leads on to the
 * finish step. No animator is kept or cancelled, so a second startClean runs alongside the first,
 * and each run ends in its own AnimationEnd call.
 */
package com.dratazo.fast.cleanner.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bytedance.applog.tracker.Tracker;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.callback.OnColorChangeListener;
import com.dratazo.fast.cleanner.mvp.ui.interfaces.AnimationEnd;

import java.util.Locale;

/**
 * 加速动画
 * The accelerating animation, as TestingAnimView: startClean counts the size down to 0 during a
 * 2.2 s colour sweep, then plays the finish animation where supported, then calls AnimationEnd.
 * Nothing is reported synchronously from startClean, so listeners set after it still fire.
 */
public class AccelerateCleanAnimView extends RelativeLayout {

    /**
     * Duration in ms shared by the count animator and both colour animators, so all three finish
     * together.
     */
    private static final long CLEAN_TIME = 2200;
    /**
     * The background passes through these four ARGB colours in order, from the first level to the
     * fourth.
     */
    private static final int FirstLevel = 0xFFFF6D58;
    private static final int SecondLevel = 0xFFFFAD00;
    private static final int ThirdLevel = 0xFF22E025;
    private static final int FourLevel = 0xFF376FFF;

    LottieAnimationView mAnimationView;
    LinearLayout mLayoutCount;
    TextView mTextCount;
    TextView mTextUnit;
    RelativeLayout mLayoutRoot;
    LinearLayout mLineTitle;
    TextView mTvAnimTitle;
    FrameLayout mFlAnim;
    /**
     * Set through setListener; while it is null the back button only reaches Tracker.
     */
    onBackClickListener listener;
    private OnColorChangeListener mOnColorChangeListener;
    private AnimationEnd mAnimationEnd;

    public AccelerateCleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    public AccelerateCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.view_accelerate_clean_anim, this, true);
        mLayoutRoot = mView.findViewById(R.id.layout_root);
        mLineTitle = mView.findViewById(R.id.line_title);
        mLayoutCount = mView.findViewById(R.id.layout_count);
        mTextCount = mView.findViewById(R.id.text_count);
        mTextUnit = mView.findViewById(R.id.text_unit);
        mTvAnimTitle = mView.findViewById(R.id.tv_anim_title);
        mFlAnim = mView.findViewById(R.id.fl_anim);
        mAnimationView = mView.findViewById(R.id.view_lottie);
        // Tracker.onClick is given the clicked view before the back listener runs.
        mView.findViewById(R.id.tv_back).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mOnColorChangeListener = listener;
    }

    public void setAnimationEnd(AnimationEnd animationEnd) {
        mAnimationEnd = animationEnd;
    }

    public void setListener(onBackClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null entity is ignored and leaves the texts unchanged.
     */
    public void setData(CountEntity mCountEntity, int currentPage) {
        if (mCountEntity == null) {
            return;
        }
        // The size text is shown exactly as stored in the entity; startClean later parses its own
        // entity's size as a float.
        mTextCount.setText(mCountEntity.getTotalSize());
        mTextUnit.setText(mCountEntity.getUnit());
    }

    public void startClean(CountEntity mFileSize) {
        // A null entity, or a size that Float.valueOf cannot parse (for example "1,5"), starts the
        // count at 0, so it shows 0 for the whole run.
        float size = 0f;
        if (mFileSize != null) {
            try {
                size = Float.valueOf(mFileSize.getTotalSize());
            } catch (NumberFormatException e) {
                size = 0f;
            }
        }
        // Counts the shown number down to 0 (decimals only below 10, as CleanUtil shows it); its
        // end decides the next step.
        final String format = size < 10 ? "%.2f" : "%.0f";
        // The format is chosen once from the starting value: "950" counts down with %.0f as 950,
        // 949 … 0, while "1.5" uses %.2f, starting at 1.50; exactly 10 already takes %.0f.
        ValueAnimator countAnimator = ValueAnimator.ofFloat(size, 0f);
        countAnimator.setDuration(CLEAN_TIME);
        countAnimator.addUpdateListener(animation ->
                mTextCount.setText(String.format(Locale.US, format, (float) animation.getAnimatedValue())));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //android 7.0以上系统
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showFinishLottieView();
                } else {
                    setViewTrans();
                }
            }
        });
        // ObjectAnimator calls setBackgroundColor on mLayoutRoot each frame; ArgbEvaluator is
        // needed because the default int evaluator would blend the packed colours as plain numbers
        // and pass through unrelated colours.
        ValueAnimator rootColorAnimator = ObjectAnimator.ofInt(mLayoutRoot, "backgroundColor", FirstLevel, SecondLevel, ThirdLevel, FourLevel);
        rootColorAnimator.setEvaluator(new ArgbEvaluator());
        rootColorAnimator.setDuration(CLEAN_TIME);
        // The listener is checked on every frame, so it can be set or cleared during the run, and
        // it gets the same ARGB value the root has just received.
        rootColorAnimator.addUpdateListener(animation -> {
            if (mOnColorChangeListener != null)
                mOnColorChangeListener.onColorChange((int) animation.getAnimatedValue());
        });
        ValueAnimator titleColorAnimator = ObjectAnimator.ofInt(mLineTitle, "backgroundColor", FirstLevel, SecondLevel, ThirdLevel, FourLevel);
        titleColorAnimator.setEvaluator(new ArgbEvaluator());
        titleColorAnimator.setDuration(CLEAN_TIME);

        // All three start at once; with the same duration the count reaches 0 just as both
        // backgrounds reach FourLevel.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(countAnimator, rootColorAnimator, titleColorAnimator);
        animatorSet.start();
    }

    /**
     * Replaces the count with the title and plays the finish animation; its end calls
     * AnimationEnd. The animation is loaded at once, so the end does not wait for a background
     * load; one that cannot be loaded ends straight away.
     */
    private void showFinishLottieView() {
        mLayoutCount.setVisibility(View.GONE);
        mTvAnimTitle.setVisibility(View.VISIBLE);
        mFlAnim.setVisibility(View.VISIBLE);
        // fromAssetSync parses on the calling thread, blocking until it is done; a failed parse
        // yields a result whose value is null, which is handled below.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), "yindao2.json").getValue();
        if (composition == null) {
            setViewTrans();
            return;
        }
        // Image assets referenced by the composition are looked up in this assets folder.
        mAnimationView.setImageAssetsFolder("images_game_yindao2");
        mAnimationView.setComposition(composition);
        // This listener is added to the view, not set in place of earlier ones, and its end leads
        // to setViewTrans.
        mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mAnimationView.cancelAnimation();
                mAnimationView.clearAnimation();
                setViewTrans();
            }
        });
        mAnimationView.playAnimation();
    }

    /**
     * 动画结束
     */
    public void setViewTrans() {
        // If AnimationEnd is null when the run finishes, the end of the run is not reported to
        // anyone.
        if (mAnimationEnd != null) {
            mAnimationEnd.onAnimationEnd();
        }
    }

    /**
     * Implemented by the view's owner to handle the back button, and registered with setListener.
     */
    public interface onBackClickListener {
        void onClick();
    }
}
