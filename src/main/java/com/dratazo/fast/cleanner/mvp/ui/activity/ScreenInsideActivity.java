/*
 * Full-window activity that shows an interstitial ad and then closes. initData makes the window
 * transparent and gets the ad manager. Once the window is attached and the activity isn't
 * finishing, the ad is requested. The listener records in preferences whether an ad is showing,
 * and finishes the activity on a click, an error or a close. Leaving the screen (onStop) also
 * finishes it.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.jess.arms.base.SimpleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.StatusBarUtil;

public class ScreenInsideActivity extends SimpleActivity {

    private String TAG = "ScreenInsideActivity";
    private AdManager mAdManager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_screen_insede;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.e("aaron","aaron     initdata  screeninside ");
        StatusBarUtil.setTransparentForWindow(this);
        // loadTemplateInsertScreenAd returns early while this is null, so no ad is requested if
        // the manager can't be obtained.
        mAdManager = GeekAdSdk.getAdsManger();
    }


    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ad is loaded only once the window is attached, and the load is skipped if finish was
        // already requested.
        if (!isFinishing()){
            loadTemplateInsertScreenAd();
        }
    }

    /**
     * 加载自定义内部插屏
     */
    private void loadTemplateInsertScreenAd(){
        if (mAdManager == null) {
            return;
        }
        Log.e(TAG, "aaron   loadCustomInsertScreenAd");
        mAdManager.loadInsertScreenAd(this,"inside_advertising_ad",3, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {

            }

            @Override
            public void adExposed(AdInfo adInfo) {
                Log.e("aaron", "aaron   loadCustomInsertScreenAd");
                // The flag is set true when the ad is shown and reset to false on a click or
                // close. An error finishes the activity without resetting it.
                PreferenceUtil.saveShowAD(true);
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                Log.d(TAG, "adClicked 内部插屏");
                PreferenceUtil.saveShowAD(false);
                // A click with null adInfo clears the flag but leaves the activity open. Only a
                // click with non-null adInfo finishes it.
                if (adInfo == null) {
                    return;
                }
                finish();
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String msg) {
                Log.d(TAG, "-----adError 内部插屏错误 errorCode:" + errorCode + "    errorMsg:" + msg);
                finish();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                Log.d(TAG, "adClose 内部插屏");
                PreferenceUtil.saveShowAD(false);
                finish();
            }
        }, "80");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity finishes as soon as it is no longer visible, for example when the user
        // switches apps, unless it is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }
}
