// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk.ad.listener;

import android.app.Activity;

/**
 * Loads ads by position id. Results come to the listener on the main looper, never during the
 * load call itself.
 */
public interface AdManager {

    void loadSplashAd(Activity activity, String positionId, AdListener listener);

    /** value: accepted and not interpreted by the stand-in. */
    void loadNativeTemplateAd(Activity activity, String positionId, float value, AdListener listener);

    void loadVideoAd(Activity activity, String positionId, VideoAdListener listener);

    /** value and extra: accepted and not interpreted by the stand-in. */
    void loadInsertScreenAd(Activity activity, String positionId, int value, AdListener listener, String extra);

    void loadAd(Activity activity, String positionId, AdListener listener);
}
