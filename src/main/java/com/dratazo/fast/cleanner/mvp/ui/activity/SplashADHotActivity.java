/*
 * Shows a splash ad under the key "hot_kp" and then finishes, which returns to whatever screen
 * lies beneath instead of opening a new one. initData goes straight to nextActivity when there is
 * no network. Otherwise, after a 500 ms delay, it either loads the ad or, when ADUtils.needShow
 * says no, starts the six-second skip countdown. Closing the ad, tapping skip and the countdown's
 * end all lead to nextActivity, which may post SHOW_INSERT_AD through AppValueUtils before
 * finishing. isClickAd and isClickSkip stop the countdown's end from calling it again after a
 * click, a skip or a close.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.di.component.DaggerSplashADHotComponent;
import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.dratazo.fast.cleanner.mvp.presenter.SplashADHotPresenter;
import com.dratazo.fast.cleanner.utils.ADUtils;
import com.dratazo.fast.cleanner.utils.ActivityCollector;
import com.dratazo.fast.cleanner.utils.NetworkUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.RoundProgressBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.SupportAll;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

public class SplashADHotActivity extends BaseActivity<SplashADHotPresenter> implements SplashADHotContract.View {

    /**
     * Length of the skip ring's countdown in milliseconds, passed to
     * RoundProgressBar.startAnimation.
     */
    private static final int COUNT_DOWN_TIME = 6000;

    @BindView(R.id.skip_view)
    RoundProgressBar skipView;
    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.error_ad_iv)
    ImageView errorAdIv;

    private Disposable mSubscription;
    private boolean isClickAd;//是否点击了广告
    /**
     * Keeps the countdown's end from calling nextActivity a second time after a skip or the
     * ad's close.
     */
    private boolean isClickSkip = false;//是否点击跳过了广告
    private String mAdTitle = " ";
    private String mAdSourse = " ";
    private AdManager mAdManager;
    /**
     * Delay in milliseconds before realRequestAd runs, posted on mHandler.
     */
    private long REQUEST_AD_DELAY = 500;
    private Handler mHandler = new Handler();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashADHotComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        return R.layout.activity_splash_a_d_hot; //如果你不需要framework帮你设置setContentView(id),那么此方法可以返回0
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen-inside time is saved here only when getScreenInsideTime returns true.
        // nextActivity also saves it when it posts the interstitial flag.
        if (PreferenceUtil.getScreenInsideTime()) {
            PreferenceUtil.saveScreenInsideTime();
        }
        SupportAll.event(this, "start_page_show");

        // Without a connection no ad is tried: nextActivity runs at once and the activity
        // finishes.
        if (!NetworkUtils.isNetConnected()) {
            nextActivity();
        } else {
            initGeekSdkAD();

        }
    }

    @Override
    protected void onDestroy() {
        // Clearing all pending messages drops a realRequestAd still waiting out its delay, so no
        // ad load starts for a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
        super.onDestroy();
    }

    // 展示开屏广告
    private void initGeekSdkAD() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                realRequestAd();
            }
        }, REQUEST_AD_DELAY);
    }

    private void realRequestAd() {
        String configJson = ((AppApplication) getApplication()).configJson;
        String config_time_start = ((AppApplication) getApplication()).config_time_start;
        String config_time_end = ((AppApplication) getApplication()).config_time_end;

        // A false result means no ad: only the countdown starts. Nothing here guards against
        // repeats, and initData reaches this method once.
        boolean show = ADUtils.needShow("ad_type_other", (AppApplication) getApplication());
        if (!show) {
            showProgressBar();
            return;
        }

        Log.e("aaron", "aaron   show progres initGeekSdkAD");

        mAdManager = GeekAdSdk.getAdsManger();
        // The ad is requested under the key "hot_kp", and the listener below receives the outcome
        // on each path.
        mAdManager.loadSplashAd(SplashADHotActivity.this, "hot_kp", new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                SupportAll.event(SplashADHotActivity.this, "start_page_AD_Re_Su");
                // Without an ad the countdown still leads on.
                if (adInfo == null) {
                    showProgressBar();
                    return;
                }
                // Only this ad source gets the countdown; other sources end with a click or adClose.
                if (adInfo.getAdSource().equals("chuanshanjia")) {
                    showProgressBar();
                }
                // The bound container is used directly, with no lookup fallback or catch, so it
                // must still be bound when the ad arrives.
                splashContainer.removeAllViews();
                splashContainer.addView(adInfo.getAdView());
            }

            @Override
            public void adExposed(AdInfo adInfo) {//广告展示时回调
                Log.d(TAG, "-----adExposed 热启动");
                SupportAll.event(SplashADHotActivity.this, "start_page_AD_show");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d(TAG, "-----adClicked 热启动");
                SupportAll.event(SplashADHotActivity.this, "start_page_AD_click");

                // isClickAd stops the countdown's end from calling nextActivity. This path
                // finishes without it, so SHOW_INSERT_AD is not posted.
                isClickAd = true;
                finish();
            }

            @Override
            public void adError(AdInfo adInfo, int code, String msg) {
                // The log is written only when adInfo is present. The countdown starts in either
                // case, so the screen still moves on.
                if (adInfo != null) {
                    Log.e(TAG, "-----adError 热启动-----" + code + "--" + msg + adInfo.toString());
                }
                showProgressBar();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                // Closing the ad skips the rest of a running countdown too.
                isClickSkip = true;
                nextActivity();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void showProgressBar() {
        // skipView is null once the bindings are cleared. If the view is missing or
        // isActivityEnable is false, no countdown runs and nothing navigates.
        if (skipView != null && isActivityEnable()) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(view -> {
                Tracker.onClick(view);
                // The flag is set before the animation is cleared, so the end that the ring may
                // still report does not call nextActivity a second time.
                isClickSkip = true;
                skipView.clearAnimation();
                nextActivity();
            });
            skipView.startAnimation(COUNT_DOWN_TIME, new LinearInterpolator(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This runs on every end, even after a click, a skip or a close.
                    PreferenceUtil.saveShowAD(false);
                    //如果广告没有被点击，则进入主页
                    if (!isClickAd && !isClickSkip) {
                        nextActivity();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 leads to nextActivity, whatever the resultCode.
        if (requestCode == 100) {
            nextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back does not leave the splash before the ad or the
        // countdown finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {//以下是禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for the interstitial only when no version update is pending and the network is neither
     * 2G, 3G nor absent; finishes in every case.
     */
    public void nextActivity() {
        if (!PreferenceUtil.isHaseUpdateVersion()) {
            // getNetworkType is queried once per comparison. Any type other than 3G, 2G or none
            // passes, including one that is not recognized.
            if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_3G
                    && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_2G
                    && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                PreferenceUtil.saveScreenInsideTime();
                // While a LockActivity is listed in ActivityCollector, the flag is not posted, but
                // the time above has already been saved.
                if (!ActivityCollector.isActivityExist(LockActivity.class)) {
                    Logger.e("aaron  this is  adhot");
                    AppValueUtils.get().putValue("SHOW_INSERT_AD", true);
                }
            }
        }
        // Runs on every path, so the activity always finishes whether or not the interstitial was
        // requested.
        finish();
    }
}
