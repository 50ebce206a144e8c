/*
 * Shows a full-screen video ad from the "full_video_all_ad" slot and closes itself once the ad
 * flow ends. The Arms base activity calls setupActivityComponent to inject the presenter, then
 * takes the layout id from initView, then calls initData, which starts the load. After that the
 * SDK listener drives the screen. A successful load may place the ad view in the bound container,
 * an exposure sets a shown flag in preferences, and an error or a close finishes the activity.
 * Analytics events go through SupportAll on load success, exposure and click.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calronix.core.support.ISupportDatarangers;
import com.calronix.core.support.ISupportUmeng;
import com.calronix.datarangers.SupportDatarangersImpl;
import com.calronix.umeng.SupportUmengImpl;
import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.comm.ftmoonsdk.ad.listener.VideoAdListener;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.di.component.DaggerFullScreenAdBeforeFinishComponent;
import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.dratazo.fast.cleanner.mvp.presenter.FullScreenAdBeforeFinishPresenter;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.SupportAll;

/**
 * View side of the FullScreenAdBeforeFinish contract, whose presenter is supplied by the generated
 * members injector.
 */
public class FullScreenAdBeforeFinishActivity extends BaseActivity<FullScreenAdBeforeFinishPresenter> implements FullScreenAdBeforeFinishContract.View {

    /**
     * Set by the generated view binding after the layout is inflated and set back to null by
     * unbind, which is why adSuccess checks it before use.
     */
    @BindView(R.id.lin_ad_container)
    LinearLayout linAdContainer;
    /**
     * Replaced with the SDK's manager on every loadGeekAd call.
     */
    private AdManager mAdManager;

    ISupportUmeng supportUmeng = new SupportUmengImpl();
    ISupportDatarangers datarangers = new SupportDatarangersImpl();
    private boolean mIsLoaded = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app-wide component and this view, then injects
        // the presenter field; this has to run before anything reads the presenter.
        DaggerFullScreenAdBeforeFinishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Log.e("corwin", "corwin  this is   before finish  ac " );
        // The base class inflates this layout and binds views before initData, so linAdContainer
        // is already set when the ad load begins.
        return R.layout.activity_full_screen_ad_before_finish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each initData call requests a new ad and registers a new listener.
        loadGeekAd();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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
        // Goes through proxyFinish, as adError and adClose do, so every path out of the screen
        // ends in the same call.
        proxyFinish();
    }





    private void loadGeekAd() {
        mAdManager = GeekAdSdk.getAdsManger();
        Log.d(TAG, "loadGeekAd");
        // The activity passes itself as the context, and the SDK reports the load's progress
        // through the callbacks below.
        mAdManager.loadVideoAd(this,"full_video_all_ad", new VideoAdListener() {
            @Override
            public void onVideoResume(AdInfo adInfo) {
                Log.d(TAG, "onVideoResume 完成页前全屏视频==" + adInfo.toString());
            }

            @Override
            public void onVideoRewardVerify(AdInfo adInfo, boolean verify, int amount, String name) {
                Log.d(TAG, "onVideoRewardVerify 完成页前全屏视频==" + adInfo.toString());
            }

            @Override
            public void onVideoComplete(AdInfo adInfo) {
                Log.d(TAG, "onVideoComplete 完成页前全屏视频==" + adInfo.toString());

            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                // A null result is ignored and the activity stays open waiting for another
                // callback.
                if (adInfo == null) return;
                LogUtils.debugInfo("zz---before---" + adInfo.getAdId());
                SupportAll.event(FullScreenAdBeforeFinishActivity.this, "loading_ad_fullscreen_re_su");
                Log.d(TAG, "adSuccess 完成页前全屏视频==" + adInfo.toString());
                // For the "youlianghui" source the ad comes back as a view to embed. The container
                // is cleared first, so a second success still leaves only one ad view. If the
                // container or the view is missing, the screen finishes because there is nothing
                // to show.
                if ("youlianghui".equals(adInfo.getAdSource())) {
                    View adView = adInfo.getAdView();
                    if (linAdContainer != null && adView != null) {
                        linAdContainer.removeAllViews();
                        linAdContainer.addView(adView);
                    } else {
                        finish();
                    }

                } else if ("chuanshanjia".equals(adInfo.getAdSource())) {

                }


            }

            @Override
            public void adExposed(AdInfo adInfo) {
                if (adInfo==null){
                    return;
                }
                Log.d(TAG, "adExposed 完成页前全屏视频");
                // The flag stays true in preferences until adClose writes false, so it reads true
                // from exposure until close.
                PreferenceUtil.saveShowAD(true);
                SupportAll.event(FullScreenAdBeforeFinishActivity.this, "loading_ad_fullscreen_show");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                if (adInfo==null){
                    return;
                }
                Log.d(TAG, "adClicked 完成页前全屏视频");
                SupportAll.event(FullScreenAdBeforeFinishActivity.this, "loading_ad_fullscreen_click");
            }

            @Override
            public void adError(AdInfo adInfo, int code, String errorMsg) {
                // adInfo only decides whether a log line is written. Every error finishes the
                // activity, including one that comes with null info, and code and errorMsg are not
                // read.
                if (adInfo != null) {
                    Log.d(TAG, "adError 完成页前全屏视频");
                }
                proxyFinish();

            }

            @Override
            public void adClose(AdInfo adInfo) {
                // The flag is cleared before finishing so it does not stay true after the ad is
                // gone.
                PreferenceUtil.saveShowAD(false);
                if (adInfo != null) {
                    Log.d(TAG, "adClose 完成页前全屏视频");
                }
                proxyFinish();
            }

        });
    }

    /**
     * The shared exit used by killMyself, adError and adClose.
     */
    private void proxyFinish() {
        finish();
    }



}
