/*
 * Tests SplashADHotActivity under Robolectric in two ways. First, the shadow ConnectivityManager's
 * active network is set to none and then to a 2G EDGE connection. Second, GeekAdSdk's static
 * adManager field is swapped for one that only records the splash listener, so the test can hand
 * it an ad or null. In every case the screen must finish, either on its own or when the ad closes.
 * The SHOW_INSERT_AD value in AppValueUtils must not end up true.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.comm.ftmoonsdk.ad.listener.AdManager;
import com.comm.ftmoonsdk.ad.listener.VideoAdListener;

import com.dratazo.fast.cleanner.app.utils.AppValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Job 13, the hot splash on a poor connection (S5): it still closes back to the screen beneath,
 * without asking for the interstitial; and with an ad that has no countdown, or no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashADHotActivityTest {

    @Test
    public void withoutNetworkOrOn2gItStillFinishesWithoutInterstitial() {
        // Cleared first so that no value left by earlier code can decide the final check.
        AppValueUtils.get().removeValue("SHOW_INSERT_AD");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // A null active network means no connection; the screen is already finishing when setup
        // returns.
        network.setActiveNetworkInfo(null);
        ActivityController<SplashADHotActivity> offline = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        assertTrue(offline.get().isFinishing());
        offline.pause().stop().destroy();

        // A connected mobile network of type EDGE, a 2G type. Here the screen stays open after
        // setup and finishes within 7000 ms.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        ActivityController<SplashADHotActivity> slow = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        assertFalse(slow.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertTrue(slow.get().isFinishing());
        // Read with false as the default, so the check passes whether the value was never set or
        // was set to false.
        assertFalse(AppValueUtils.get().getValue("SHOW_INSERT_AD", false));
        slow.pause().stop().destroy();
    }

    /** An ad of another source has no countdown and leads on when closed; no ad gets the countdown. */
    @Test
    public void anAdWithoutCountdownLeadsOnWhenClosedAndNoAdCountsDown() {
        // A one-element array so the anonymous AdManager can hand the listener it receives back to
        // the test.
        AdListener[] listener = new AdListener[1];
        // Replaces the private static adManager by reflection. Only loadSplashAd does anything: it
        // stores the listener. The other loads are empty.
        ReflectionHelpers.setStaticField(GeekAdSdk.class, "adManager", new AdManager() {
            public void loadSplashAd(Activity activity, String positionId, AdListener l) {
                listener[0] = l;
            }
            public void loadNativeTemplateAd(Activity activity, String positionId, float value, AdListener l) { }
            public void loadVideoAd(Activity activity, String positionId, VideoAdListener l) { }
            public void loadInsertScreenAd(Activity activity, String positionId, int value, AdListener l, String extra) { }
            public void loadAd(Activity activity, String positionId, AdListener l) { }
        });
        ActivityController<SplashADHotActivity> other = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        // 600 ms lets the activity call loadSplashAd, which fills listener[0].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // An ad with source "youlianghui". After 7000 ms the screen is still open, so it runs no
        // countdown for this ad and waits for adClose.
        AdInfo ad = new AdInfo("hot_kp", "youlianghui", new View(other.get()));
        listener[0].adSuccess(ad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertFalse(other.get().isFinishing());
        listener[0].adClose(ad);
        assertTrue(other.get().isFinishing());
        other.pause().stop().destroy();

        // The recorder is still installed, so listener[0] is overwritten with this second
        // activity's listener.
        ActivityController<SplashADHotActivity> none = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A null ad makes the screen count down and finish within 7000 ms.
        listener[0].adSuccess(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertTrue(none.get().isFinishing());
    }
}
