package com.dratazo.fast.cleanner.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADHotActivity;
import com.dratazo.fast.cleanner.utils.MmkvUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

/**
 * Tells when the app goes to the background and comes back, by counting started activities.
 * "isback" is 1 while the app is in the background. Coming back shows the hot-start splash,
 * unless an ad was on screen or a splash is the screen coming up.
 */
public class ForegroundCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    /**
     * Set once no activity is started any more after the last one stopped (a move from one
     * screen to the next may stop the old one first), so the first start of the process and
     * screen changes are not taken for a return.
     */
    private boolean inBackground;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the first start after the count
        // reached 0 gets past here.
        if (startedCount++ == 0) {
            MmkvUtil.saveInt("isback", 0);
            if (inBackground) {
                inBackground = false;
                // No hot splash while an ad is showing, and none when the screen coming up is
                // itself a splash, which would open a second one.
                if (!PreferenceUtil.isShowAD() && !(activity instanceof SplashADActivity)
                        && !(activity instanceof SplashADHotActivity)) {
                    Intent intent = new Intent(activity, SplashADHotActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement makes 0 here mean that the last started activity has just stopped.
        if (--startedCount == 0) {
            MmkvUtil.saveInt("isback", 1);
            // A rotation restarts the activity at once, so it does not mark the app as gone to the
            // background.
            if (!activity.isChangingConfigurations()) {
                // Decided one main-loop turn later. If another activity has started by then,
                // startedCount is above 0 and inBackground becomes false.
                mHandler.post(() -> inBackground = startedCount == 0);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
