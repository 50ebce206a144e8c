/*
 * Shows the cooling progress screen and then opens the result screen. After a short delay,
 * initData starts the top Lottie view, the LeiDaView rotation and a five-second countdown that
 * drives the percentage text and progress bar. When the countdown finishes, showFinishLottie swaps
 * the top area for a second animation. When that animation ends, it stops the first animations,
 * records the cooling time when PreferenceUtil allows it, and opens FunctionRActivity with type 3.
 * onDestroy stops the timer, the delayed start-up and the animations.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.LeiDaView;

//冷却进度
public class CoolingOneFragment extends SimpleFragment {

    @BindView(R.id.lottie)
    LeiDaView lottie;
    @BindView(R.id.txtTips)
    TextView txtTips;
    @BindView(R.id.txtPro)
    TextView txtPro;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.llyContext)
    LinearLayout llyContext;
    @BindView(R.id.fl_anim)
    FrameLayout flAnim;
    @BindView(R.id.tv_anim_title)
    TextView tvAnimTitle;
    @BindView(R.id.flyTop)
    FrameLayout flyTop;
    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;
    @BindView(R.id.view_lottie)
    LottieAnimationView viewLottie;

    /**
     * Created in setProgressBar and held so onDestroy can cancel it.
     */
    CountDownTimer timer;
    /**
     * Holds the delayed start-up so onDestroy can remove it.
     */
    Handler handler;

    /**
     * Takes no arguments, because the screen needs no input.
     */
    public static CoolingOneFragment getIntance() {
        return new CoolingOneFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooling_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), false);
        }
        // The 200 ms delay runs the start-up steps after layout.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLottieView();
                lottie.startRotationAnimation();
                setProgressBar();
            }
        },200);
    }

    private void setProgressBar() {
        // Ticks every 50 ms for 5000 ms, so the value climbs toward 100 in steps of about 1.
        timer = new CountDownTimer(5000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 2500 ms left gives 100 - 50 = 50. The first tick, at 5000 ms left,
                // gives 0.
                long progress = 100 - millisUntilFinished / 50;
                // A tick can arrive after the views are unbound and before onDestroy cancels the
                // timer; txtPro stands in for both views, which are bound and cleared together.
                if (txtPro != null) {
                    txtPro.setText(progress + "");
                    progressBar.setProgress((int) progress);
                }
            }

            @Override
            public void onFinish() {
                // Runs once when the five seconds elapse, unless the timer was cancelled first.
                showFinishLottie();
            }
        };
        timer.start();
    }

    /**
     * Cancels the timer and the pending start-up steps so neither runs on unbound views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lottie != null) {
            lottie.stopRotationAnimation();
        }
        if (viewLottie != null) {
            viewLottie.cancelAnimation();
            viewLottie.clearAnimation();
            viewLottie.setImageAlpha(0);
        }
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showLottieView() {
        // Loads the animation by asset name, with its images looked up under the given assets
        // folder.
        lottieView.setAnimation("cooling_xue.json");
        lottieView.setImageAssetsFolder("images");
        lottieView.playAnimation();
    }
    private void showFinishLottie() {
        // Shows the title and the finish animation area in place of the top progress area.
        tvAnimTitle.setVisibility(View.VISIBLE);
        flyTop.setVisibility(View.GONE);
        flAnim.setVisibility(View.VISIBLE);
        viewLottie.setAnimation("yindao2.json");
        viewLottie.setImageAssetsFolder("images_game_yindao2");
        viewLottie.playAnimation();
        // The listener is added after playAnimation, and only onAnimationEnd does any work.
        viewLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The null checks cover an end that is reported after the views are unbound.
                if (lottie != null) {
                    lottie.stopRotationAnimation();
                }
                if (lottieView != null) {
                    lottieView.clearAnimation();
                }

                // Saves a new cooling time only when getCoolingCleanTime returns true.
                if (PreferenceUtil.getCoolingCleanTime()) {
                    PreferenceUtil.saveCoolingCleanTime();
                }
                // Passes type 3 without a size extra and finishes the host, so Back does not
                // return here.
                Intent intent = new Intent(getActivity(), FunctionRActivity.class);
                intent.putExtra("exet_type",3);
                getActivity().startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
