/*
 * Runs the splash screen shown at launch: on the first launch it shows a permission notice, then
 * asks for runtime permissions and, once the ad SDK reports that it is ready, loads a splash ad
 * into the container. When no ad is to be shown, when the ad fails, or when the ad comes from one
 * particular source, showProgressBar starts a six-second countdown on the skip ring. Closing the
 * ad, tapping skip or letting the countdown end each call jumpActivity, which opens MainActivity
 * and finishes. A click on the ad finishes without it. The flags isClickAd and isClickSkip are
 * shared by the ad callbacks, the skip tap and the countdown's end, so that the end of the
 * animation does not navigate a second time.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.Manifest;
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
import android.widget.RelativeLayout;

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
import com.dratazo.fast.cleanner.app.utils.AppValueObserver;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.constans.Constant;
import com.dratazo.fast.cleanner.di.component.DaggerSplashADComponent;
import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.dratazo.fast.cleanner.mvp.presenter.SplashADPresenter;
import com.dratazo.fast.cleanner.scheme.utils.ActivityUtils;
import com.dratazo.fast.cleanner.utils.ADUtils;
import com.dratazo.fast.cleanner.utils.MmkvUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.RoundProgressBar;
import com.dratazo.fast.cleanner.widget.UserAgreementDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.SupportAll;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashADActivity extends BaseActivity<SplashADPresenter> implements SplashADContract.View {

    /**
     * Length of the skip ring's countdown in milliseconds, passed to
     * RoundProgressBar.startAnimation. Its end opens the main screen unless the ad was clicked or
     * skipped.
     */
    private static final int COUNT_DOWN_TIME = 6000;

    @BindView(R.id.linear_sp_content)
    RelativeLayout linearSpContent;
    @BindView(R.id.skip_view)
    RoundProgressBar skipView;
    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.error_ad_iv)
    ImageView errorAdIv;

    private UserAgreementDialog userAgreementDialog;

    /**
     * Set only by coolStartActivity; onDestroy disposes it.
     */
    private Disposable mSubscription;
    private boolean isClickAd;//是否点击了广告
    private boolean isClickSkip;//是否点击了跳过
    private AdManager mAdManager;
    private View permission_tip;
    private View rule_user;
    private View rule_secret;
    private View agree;
    private View unagree;
    private int mBottomAdShowCount = 0;//底部广告展示次数
    private boolean mIsOpen;
    /**
     * All of these are requested in one RxPermissions call, which emits a single true only when
     * every one of them is granted.
     */
    private String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private boolean firstRunApp = false;
    /**
     * Set by the first realRequestAd call that passes the show check. Both optADObserver and the
     * permission callback can reach realRequestAd, and this flag makes the splash ad load at most
     * once per activity instance.
     */
    private boolean lastShow = false;
    /**
     * Delay in milliseconds before realRequestAd runs, posted on mHandler.
     */
    private long REQUEST_AD_DELAY = 500;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper.
     */
    private Handler mHandler = new Handler();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashADComponent //如找不到该类,请编译一下项目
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
        return R.layout.activity_splash_ad; //如果你不需要framework帮你设置setContentView(id),那么此方法可以返回0
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PreferenceUtil.saveCoolStartTime();
        SupportAll.event(this, "start_page_show");
        permission_tip = findViewById(R.id.permission_tip);
        rule_user = findViewById(R.id.rule_user);
        rule_secret = findViewById(R.id.rule_secret);
        agree = findViewById(R.id.agree);
        unagree = findViewById(R.id.unagree);
        // The flag defaults to true when it is absent, so a fresh install takes the first-launch
        // branch. It is written false before the tip shows, so the tip appears only once, even if
        // the user leaves before answering.
        boolean isFirstOpen = MmkvUtil.getBool(Constant.KEY_FIRST_START, true);
        //如果是第一次启动，则先显示权限提示
        if (isFirstOpen) {
            firstRunApp = true;
            MmkvUtil.saveBool(Constant.KEY_FIRST_START, false);
            showPermissionsTip();
        } else {
            // On later launches the wait for the ad SDK and the permission request start together.
            // Both can lead to realRequestAd, where lastShow keeps a second load from starting.
            optADObserver();
            requestPermission();
        }
    }

    /**
     * 融合广告
     */
    private void optADObserver() {
        // adNotify on the application tells whether the ad SDK has finished starting. If it has
        // not, an observer on the "geek_adsdk_init_success" key defers optAD until a value is
        // posted, and the value itself is ignored. optAD then checks adNotify again on its own.
        boolean geeksdkInitSuccess = ((AppApplication) getApplication()).adNotify;
        if (geeksdkInitSuccess) {
            optAD();
        } else {
            AppValueUtils.get().addObserver(new AppValueObserver<String>("geek_adsdk_init_success") {
                @Override
                public void onChanged(String value) {
                    optAD();
                }
            });
        }
    }

    private void showPermissionsTip() {
        // The tip stays visible until agree or unagree is tapped.
        permission_tip.setVisibility(View.VISIBLE);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                permission_tip.setVisibility(View.GONE);
                requestPermission();
            }
        });
        // Declining takes the same path as agreeing: the tip hides and the system permission
        // request still follows.
        unagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                permission_tip.setVisibility(View.GONE);
                requestPermission();
            }
        });
        // Both policy links open AgentWebViewActivity with the title and URL passed as extras. The
        // tip stays in place beneath it.
        rule_secret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                startActivity(new Intent(SplashADActivity.this, AgentWebViewActivity.class)
                        .putExtra("title", "用户隐私政策")
                        .putExtra("web_url", Constant.URL_SECRET));
            }
        });
        rule_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                startActivity(new Intent(SplashADActivity.this, AgentWebViewActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("web_url", Constant.URL_USER));
            }
        });
    }

    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // If every permission is granted, SupportAll is initialized (init, then afterInit).
        // Otherwise the call is handed to ActivityUtils.turn2ApplicationInfoIntent. optAD runs in
        // both cases, so the ad flow goes on with or without the permissions.
        rxPermissions.request(needPermissions).subscribe(granted -> {
            if (granted) {
                SupportAll.init(this, "xiaomi");
                SupportAll.afterInit(this, "xiaomi");
            } else {
                ActivityUtils.turn2ApplicationInfoIntent(this);
            }

            optAD();
        });
    }

    private void optAD() {
        // Each call made while the SDK is not ready registers one more observer on the same key.
        boolean geeksdkInitSuccess = ((AppApplication) getApplication()).adNotify;
        if (geeksdkInitSuccess) {
            initGeekSdkAD();
        } else {
            AppValueUtils.get().addObserver(new AppValueObserver<String>("geek_adsdk_init_success") {
                @Override
                public void onChanged(String value) {
                    initGeekSdkAD();
                }
            });
        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 leads straight to the main screen, whatever the resultCode.
        if (requestCode == 100) {
            jumpActivity();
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

    // 展示开屏广告
    private void initGeekSdkAD() {
        // realRequestAd runs REQUEST_AD_DELAY (500 ms) later on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                realRequestAd();
            }
        }, REQUEST_AD_DELAY);
    }

    private void realRequestAd() {
        // A false result means no ad: only the countdown starts, and the screen moves on when it
        // ends.
        boolean show = ADUtils.needShow("ad_type_other", (AppApplication) getApplication());
        Logger.e("aaron   initGeekSdkAD :" + show);
        String configJson = ((AppApplication) getApplication()).configJson;
        String config_time_start = ((AppApplication) getApplication()).config_time_start;
        String config_time_end = ((AppApplication) getApplication()).config_time_end;
        if (!show) {
            showProgressBar();
            return;
        }

        if (lastShow) return;
        lastShow = true;

        mAdManager = GeekAdSdk.getAdsManger();
        // The ad is requested under the key "cold_kp", and the listener below receives the outcome
        // on each path.
        mAdManager.loadSplashAd(SplashADActivity.this, "cold_kp", new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                Logger.e("aaron   initGeekSdkAD 1111111:" + show);
                SupportAll.event(SplashADActivity.this, "start_page_AD_Re_Su");
                // Without an ad the countdown still leads on.
                if (adInfo == null) {
                    showProgressBar();
                    return;
                }
                // Only for this ad source does a countdown start alongside the ad. For other
                // sources the screen waits for adClose or adClicked.
                if (adInfo.getAdSource().equals("chuanshanjia")) {
                    showProgressBar();
                }
                try {
                    // The bound container can be null after unbind, so the code falls back to
                    // looking up ad_container directly. The catch keeps a failure to add the ad
                    // view from crashing the screen, and a countdown that has already started
                    // still runs.
                    if (splashContainer == null) {
                        splashContainer = findViewById(R.id.ad_container);
                    }
                    splashContainer.removeAllViews();
                    splashContainer.addView(adInfo.getAdView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void adExposed(AdInfo adInfo) {//广告展示时回调
                SupportAll.event(SplashADActivity.this, "start_page_AD_show");
                Log.d(TAG, "adExposed 冷启动");
                // Records that an ad was shown. The countdown's end writes it back to false.
                PreferenceUtil.saveShowAD(true);
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                SupportAll.event(SplashADActivity.this, "start_page_AD_click");
                Log.d(TAG, "adClicked 冷启动");
                PreferenceUtil.saveShowAD(true);
                // isClickAd stops the countdown's end from opening the main screen. This path
                // finishes without starting MainActivity.
                isClickAd = true;
                finish();
            }

            @Override
            public void adError(AdInfo adInfo, int code, String msg) {
                // The log, with a stack trace from iStack, is written only when adInfo is present.
                // The countdown starts in either case, so the splash still moves on.
                if (adInfo != null) {
                    Log.e(TAG, "adError 冷启动-----" + code + "---" + msg + "--" + adInfo.toString() + "    \n\n" + iStack("", 100));
                }
                showProgressBar();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                jumpActivity();
            }
        });
    }

    /**
     * Stack to String.
     *
     * @param head   The head.
     * @param maxNum The max num.
     * @return String.
     */
    public static String iStack(String head, int maxNum) {
        // The stack comes from a new Throwable, so element 0 is iStack itself. maxNum is capped at
        // the trace length: asking for 100 with a 30-frame trace appends 30 lines, each ending in
        // "::" and a newline. A maxNum of zero or less appends none. The result is head, then
        // "-->", then the text starting "stack::".
        StringBuilder stringBuilder = new StringBuilder("stack::\n");
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        if (maxNum > stackTrace.length) {
            maxNum = stackTrace.length;
        }

        for (int i = 0; i < maxNum; i++) {
            stringBuilder.append(stackTrace[i].toString() + "::\n");
        }
        return head + "-->" + stringBuilder;
    }

    private void showProgressBar() {
        Logger.e("aaron     showProgressBar");
        // skipView is null once the bindings are cleared. If the view is missing or
        // isActivityEnable is false, nothing is shown and no navigation is scheduled.
        if (skipView != null && isActivityEnable()) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(view -> {
                Tracker.onClick(view);
                // Skipping clears the animation and jumps at once; isClickSkip keeps the end the
                // cleared animator still reports from jumping again.
                isClickSkip = true;
                skipView.clearAnimation();
                jumpActivity();
            });
            // The ring animates for COUNT_DOWN_TIME (6000 ms) at a constant rate. Only
            // onAnimationEnd acts; the other callbacks are empty.
            skipView.startAnimation(COUNT_DOWN_TIME, new LinearInterpolator(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This runs on every end, even after a click on the ad or a skip.
                    PreferenceUtil.saveShowAD(false);
                    //如果广告没有被点击，则进入主页
                    if (!isClickAd && !isClickSkip) {
                        jumpActivity();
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


    public void coolStartActivity() {
        Logger.e("aaron     coolStartActivity");
        // Waits 1000 ms on an RxJava timer observed on the main thread, then posts another 100 ms
        // on a new Handler, so jumpActivity runs about 1.1 s after the call. Only the timer
        // subscription is kept in mSubscription.
        mSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            jumpActivity();
                        }
                    }, 100);
                });
    }

    public void jumpActivity() {
        Logger.e("aaron     jumpActivity");
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        startActivity(new Intent(SplashADActivity.this, MainActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        // Disposing the timer stops coolStartActivity's callback from running after the activity
        // is destroyed.
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
        super.onDestroy();
    }

}
