/*
 * A cleaning-progress view. startClean runs a cleaning Lottie in the background together with a
 * 2.2 s timer and two ARGB color sweeps on the root and title backgrounds, and the root sweep also
 * goes to OnColorChangeListener. When the timer ends, Android 7.0 and later hide the count, show
 * the title and play a finish Lottie whose end calls setViewTrans, while earlier versions call
 * setViewTrans at once. setViewTrans hands the end to the AnimationEnd callback.
 */
package com.dratazo.fast.cleanner.widget;

import android.animation.Animator;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.callback.OnColorChangeListener;
import com.dratazo.fast.cleanner.mvp.ui.interfaces.AnimationEnd;

/**
 * 清理动画
 */

public class TestingAnimView extends RelativeLayout {
    LottieAnimationView mAnimationView;
    LinearLayout mLayoutCount;
    TextView mTextCount;
    TextView mTextUnit;
    RelativeLayout mLayoutRoot;
    RelativeLayout viewt;
    onBackClickListener listener;
    private Context mContext;
    private CountEntity mCountEntity;
    /**
     * Opaque ARGB stops that both background sweeps in startClean pass through in order.
     */
    private static final int FirstLevel = 0xFFFF6D58;
    private static final int SecondLevel = 0xFFFFAD00;
    private static final int ThirdLevel = 0xFF22E025;
    private static final int FourLevel = 0xFF376FFF;
    private OnColorChangeListener mOnColorChangeListener;
    private int currentPage = 0;

    public static final int page_junk_clean = 0;
    public static final int page_file_clean = 1;
    public static final int page_file_wxclean = 2;
    LinearLayout mLineTitle;
    LottieAnimationView mAnimationViewBg;
    ConstraintLayout mLayoutCleanFinish;
    TextView mTvAnimTitle;
    FrameLayout mFlAnim;
    private AnimationEnd mAnimationEnd;

    public void setAnimationEnd(AnimationEnd animationEnd) {
        mAnimationEnd = animationEnd;
    }

    public TestingAnimView(Context context) {
        super(context);
        initView(context);
    }

    public TestingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mOnColorChangeListener = listener;
    }

    public void initView(Context context) {
        mContext = context;
        // With attachToRoot true the children join this view, so each lookup finds them.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_testing_anim, this, true);
        viewt = mView.findViewById(R.id.viewt);
        mLineTitle = mView.findViewById(R.id.line_title);
        mAnimationView = mView.findViewById(R.id.view_lottie);
        mAnimationViewBg = mView.findViewById(R.id.view_lottie_bg);
        mLayoutCount = mView.findViewById(R.id.layout_count);
        mTextCount = mView.findViewById(R.id.text_count);
        mTextUnit = mView.findViewById(R.id.text_unit);
        mLayoutRoot = mView.findViewById(R.id.layout_root);
        mLayoutCleanFinish = mView.findViewById(R.id.layout_clean_finish);
        mTvAnimTitle = mView.findViewById(R.id.tv_anim_title);
        mFlAnim = mView.findViewById(R.id.fl_anim);
    }

    public void setData(CountEntity mCountEntity, int currentPage) {
        // A null entity returns before anything is stored, so currentPage also keeps its old
        // value.
        if (mCountEntity == null) {
            return;
        }
        this.currentPage = currentPage;
        this.mCountEntity = mCountEntity;
        mTextCount.setText(mCountEntity.getTotalSize());
        mTextUnit.setText(this.mCountEntity.getUnit());
    }

    private void showLottieView() {
        // Loaded from the app's assets by name and started on the background Lottie view.
        mAnimationViewBg.setAnimation("cleaning.json");
        mAnimationViewBg.playAnimation();
    }

    private void showFinishLottieView() {

        // The background animation is stopped and hidden through zero image alpha, which keeps its
        // place in the layout, before the count gives way to the title.
        mAnimationViewBg.cancelAnimation();
        mAnimationViewBg.clearAnimation();
        mAnimationViewBg.setImageAlpha(0);
        mLayoutCount.setVisibility(View.GONE);
        mTvAnimTitle.setVisibility(View.VISIBLE);
        mAnimationView.setAnimation("yindao2.json");
        // Images referenced by the finish animation are read from this assets folder.
        mAnimationView.setImageAssetsFolder("images_game_yindao2");
        mAnimationView.playAnimation();
        mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The animation is stopped and cleared before the end is reported, so the callback
                // sees a stopped view.
                mAnimationView.cancelAnimation();
                mAnimationView.clearAnimation();
                setViewTrans();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }


    public void startClean(CountEntity mFileSize) {

        showLottieView();

        // Both ends are 0, so the value never changes. This animator serves only as a 2200 ms
        // timer whose end starts the finish step.
        ValueAnimator animator = ObjectAnimator.ofFloat(0.0f, 0.0f);
        animator.setDuration(2200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //android 7.0以上系统
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showFinishLottieView();
                } else {
                    setViewTrans();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // ObjectAnimator calls setBackgroundColor on the root each frame with the ARGB blend. With
        // its 100 ms delay it ends at 2300 ms, after the timer has already triggered the finish
        // step at 2200 ms.
        ValueAnimator rootColorAnimator = ObjectAnimator.ofInt(mLayoutRoot, "backgroundColor", FirstLevel, SecondLevel, ThirdLevel, FourLevel);
        rootColorAnimator.setEvaluator(new ArgbEvaluator());
        rootColorAnimator.setDuration(2200);
        rootColorAnimator.setStartDelay(100);

        ValueAnimator titleColorAnimator = ObjectAnimator.ofInt(mLineTitle, "backgroundColor", FirstLevel, SecondLevel, ThirdLevel, FourLevel);
        titleColorAnimator.setEvaluator(new ArgbEvaluator());
        // The title sweep is 200 ms shorter, so the title reaches FourLevel at 2100 ms, before the
        // root does.
        titleColorAnimator.setDuration(2000);
        titleColorAnimator.setStartDelay(100);
        // Only the root sweep reports colors, so listeners follow the root background rather than
        // the title.
        rootColorAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            if (mOnColorChangeListener != null)
                mOnColorChangeListener.onColorChange(animatedValue);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // All three start together, and each start delay counts from that moment.
        animatorSet.playTogether(animator, rootColorAnimator, titleColorAnimator);
        animatorSet.start();
    }

    /**
     * 动画结束
     */
    public void setViewTrans() {
        // Without a registered AnimationEnd, the end of the run is not reported anywhere.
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
}
