/*
 * Uses the same ad listener logic as the before-finish activity but loads the
 * "ad_mid_click_full_video" slot, without the Arms base class or a presenter. onCreate sets the
 * content view, binds views and only then loads the ad, so linAdContainer is bound before any
 * success callback can use it. From there the SDK callbacks decide the outcome: a youlianghui view
 * is embedded, an exposure sets the shown flag in preferences, and an error or a close clears the
 * flag where needed and finishes.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.comm.ftmoonsdk.ad.listener.VideoAdListener;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.SupportAll;

/**
 * Plain AppCompatActivity that shows a full-screen video ad from the "ad_mid_click_full_video"
 * slot.
 */
public class FullScreenVideoActivity extends AppCompatActivity {


    /**
     * Log tag for every Log.d call in this class.
     */
    private static final String TAG = "FullScreenVideoActivity";
    /**
     * Bound by ButterKnife.bind in onCreate and cleared by the generated unbind.
     */
    @BindView(R.id.lin_ad_container)
    LinearLayout linAdContainer;

    /**
     * Set to the SDK manager when loadGeekAd runs.
     */
    private AdManager mAdManager;
    
    private boolean mIsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks the
        // container up in the decor view.
        setContentView(R.layout.activity_full_screen_video);
        ButterKnife.bind(this);
        // The load starts once per onCreate, so a recreated activity requests a new ad.
        loadGeekAd();
       
    }

    private void loadGeekAd() {
        mAdManager = GeekAdSdk.getAdsManger();
        Log.d(TAG, "loadGeekAd");
        // The listener receives the result for this slot, with the activity as the context.
        mAdManager.loadVideoAd(this, "ad_mid_click_full_video", new VideoAdListener() {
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
                // A null result is ignored and the screen stays open for a later callback.
                if (adInfo == null) return;
                LogUtils.debugInfo("zz---before---" + adInfo.getAdId());
                SupportAll.event(FullScreenVideoActivity.this, "loading_ad_fullscreen_re_su");
                Log.d(TAG, "adSuccess 完成页前全屏视频==" + adInfo.toString());
                // Only the "youlianghui" source hands back a view to embed. Clearing the container
                // first keeps a single ad view, and a missing container or view finishes the
                // screen right away.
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
                // Stays true until adClose writes false.
                PreferenceUtil.saveShowAD(true);
                SupportAll.event(FullScreenVideoActivity.this, "loading_ad_fullscreen_show");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                if (adInfo==null){
                    return;
                }
                Log.d(TAG, "adClicked 完成页前全屏视频");
                SupportAll.event(FullScreenVideoActivity.this, "loading_ad_fullscreen_click");
            }

            @Override
            public void adError(AdInfo adInfo, int code, String errorMsg) {
                // Every error finishes the activity whether or not adInfo is null.
                if (adInfo != null) {
                    Log.d(TAG, "adError 完成页前全屏视频");
                }
                proxyFinish();

            }

            @Override
            public void adClose(AdInfo adInfo) {
                // The shown flag is reset before the activity finishes.
                PreferenceUtil.saveShowAD(false);
                if (adInfo != null) {
                    Log.d(TAG, "adClose 完成页前全屏视频");
                }
                proxyFinish();
            }

        });
    }

    /**
     * The common exit for adError and adClose.
     */
    private void proxyFinish() {
        finish();
    }
    

}
