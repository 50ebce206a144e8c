// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.comm.ftmoonsdk.ad.listener.VideoAdListener;

/**
 * Serves every load with a {@link PlaceholderAdView}. Callbacks run on the main looper:
 * adSuccess(info), then adExposed(info) once the view is attached to a window (for video ads
 * followed by onVideoComplete(info)); a tap on the block reports adClicked(info), a tap on its
 * close mark adClose(info). An interstitial shows itself in a dialog over the activity, whose back key
 * reports adClose(info) too. With {@link GeekAdSdk#isFailAll()} on, a load answers
 * adError(info, ERROR_CODE, message) instead. Loads for an already destroyed activity are dropped.
 */
final class PlaceholderAdManager implements AdManager {

    /** The source name the placeholder ads report; splash ads come from the other network. */
    static final String AD_SOURCE = "youlianghui";
    static final String SPLASH_AD_SOURCE = "chuanshanjia";
    static final int ERROR_CODE = -1;
    static final String ERROR_MESSAGE = "placeholder ad SDK: all loads set to fail";

    private final Context appContext;
    private final Handler main = new Handler(Looper.getMainLooper());

    PlaceholderAdManager(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void loadSplashAd(Activity activity, String positionId, AdListener listener) {
        serve("loadSplashAd", SPLASH_AD_SOURCE, activity, positionId,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, listener, null, false);
    }

    @Override
    public void loadNativeTemplateAd(Activity activity, String positionId, float value, AdListener listener) {
        serve("loadNativeTemplateAd", AD_SOURCE, activity, positionId,
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 120), listener, null, false);
    }

    @Override
    public void loadVideoAd(Activity activity, String positionId, VideoAdListener listener) {
        serve("loadVideoAd", AD_SOURCE, activity, positionId,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, listener, listener, false);
    }

    @Override
    public void loadInsertScreenAd(Activity activity, String positionId, int value, AdListener listener, String extra) {
        serve("loadInsertScreenAd", AD_SOURCE, activity, positionId,
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 250), listener, null, true);
    }

    @Override
    public void loadAd(Activity activity, String positionId, AdListener listener) {
        serve("loadAd", AD_SOURCE, activity, positionId,
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 250), listener, null, false);
    }

    private int dp(Activity activity, float dp) {
        return PlaceholderAdView.dp(activity != null ? activity : appContext, dp);
    }

    private void serve(String call, final String source, final Activity activity, final String positionId,
                       final int width, final int height, final AdListener listener,
                       final VideoAdListener video, final boolean interstitial) {
        final boolean fail = GeekAdSdk.isFailAll();
        Log.i(GeekAdSdk.TAG, call + " " + positionId + (fail ? " -> error" : " -> placeholder"));
        if (listener == null) {
            return;
        }
        main.post(() -> {
            if (activity != null && activity.isDestroyed()) {
                Log.i(GeekAdSdk.TAG, call + " " + positionId + ": activity destroyed, dropped");
                return;
            }
            if (fail) {
                listener.adError(new AdInfo(positionId, source, null), ERROR_CODE, ERROR_MESSAGE);
                return;
            }
            final AdInfo[] info = new AdInfo[1];
            final Dialog[] shown = new Dialog[1];
            Context context = activity != null ? activity : appContext;
            PlaceholderAdView view = new PlaceholderAdView(context, positionId, width, height,
                    () -> {
                        dismiss(shown[0]);
                        listener.adClicked(info[0]);
                    },
                    () -> {
                        dismiss(shown[0]);
                        listener.adClose(info[0]);
                    },
                    () -> {
                        listener.adExposed(info[0]);
                        if (video != null) {
                            video.onVideoComplete(info[0]);
                        }
                    });
            info[0] = new AdInfo(positionId, source, view);
            listener.adSuccess(info[0]);
            // An interstitial shows itself over the activity, as such SDKs do.
            if (interstitial && view.getParent() == null && activity != null && !activity.isFinishing()) {
                shown[0] = new Dialog(activity);
                shown[0].setContentView(view);
                shown[0].setOnCancelListener(dialog -> listener.adClose(info[0]));
                shown[0].show();
            }
        });
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
