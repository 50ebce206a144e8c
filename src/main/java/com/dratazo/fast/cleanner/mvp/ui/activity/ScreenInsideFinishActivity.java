/*
 * Shows a loaded ad view under a countdown, and shows a close icon when the countdown ends.
 * initData gets the ad manager and builds the timer. When the window attaches, loadGeekSdk
 * requests the ad. On success the timer starts and the ad's view is added to llyTop. When the
 * timer ends, the countdown text is hidden and the close icon appears. The activity finishes on
 * the ad's click, close or error callbacks, on a tap on the close icon, or when it stops, and
 * onDestroy cancels the timer.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.dratazo.fast.cleanner.R;
import com.jess.arms.base.SimpleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.StatusBarUtil;
import com.orhanobut.logger.Logger;

public class ScreenInsideFinishActivity extends SimpleActivity {

    private String TAG = "ScreenInsideFinishActivity";
    @BindView(R.id.full_screen_insert_ad_show_time_txt)
    TextView adShowTime;
    @BindView(R.id.full_screen_insert_ad_close)
    ImageView adClose;
    private AdManager mAdManager;
    @BindView(R.id.full_screen_insert_ad_header_layout)
    RelativeLayout fullScreenInsertAdHeaderLayout;
    @BindView(R.id.llyTop)
    LinearLayout llyTop;


    /**
     * Countdown length in seconds. The timer's total is this value times 1000 ms, with a tick
     * every 1000 ms.
     */
    private int showTimeSecond = 3;
    private CountDownTimer countDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_screen_insede;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
        mAdManager = GeekAdSdk.getAdsManger();
        countDownTimer = new CountDownTimer(showTimeSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2400 ms left shows "2s".
                adShowTime.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Showing the close icon here also lets the back key finish the activity, see
                // onKeyDown.
                adShowTime.setVisibility(View.GONE);
                adClose.setVisibility(View.VISIBLE);
            }
        };
    }

    @OnClick(R.id.full_screen_insert_ad_close)
    public void onclickViews(View view) {
        // The id is checked even though the binding attaches this handler only to the close icon.
        if (view.getId() == R.id.full_screen_insert_ad_close) {
            finish();
        }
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
    public void finish() {
        super.finish();
        Logger.i("由于没有广告id 配置 此时会直接finish");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isFinishing()) {
            loadGeekSdk();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks or onFinish from touching the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void loadGeekSdk() {
        Log.e(TAG,"loadGeekSdk   start:"+System.currentTimeMillis());
        // mAdManager is used without a null check, so initData must have set it before the window
        // attaches.
        mAdManager.loadAd(this, "cp_ad_2", new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                Log.e(TAG,"loadGeekSdk   adSuccess:"+System.currentTimeMillis());
                if (adInfo == null) {
                    return;
                }
                // The timer starts only when a non-null ad arrives, so until then the close icon
                // stays hidden and back does nothing.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                if (adInfo.getAdView() != null) {
                    llyTop.addView(adInfo.getAdView());
                }
            }
            @Override
            public void adExposed(AdInfo adInfo) {
                Log.e(TAG,"loadGeekSdk   adExposed:"+System.currentTimeMillis());
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                finish();
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String msg) {
                Log.e(TAG,"loadGeekSdk   adError:"+System.currentTimeMillis());
                LogUtils.debugInfo("--zz---" + errorCode + "-msg:--" + msg);
                finish();
            }

            @Override
            public void adClose(AdInfo adInfo) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It finishes the activity only when the close icon is visible,
        // that is after the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adClose.getVisibility() == View.VISIBLE) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
