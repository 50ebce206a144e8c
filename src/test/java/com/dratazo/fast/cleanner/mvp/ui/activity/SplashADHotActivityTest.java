package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dratazo.fast.cleanner.app.utils.AppValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * Job 13, the hot splash on a poor connection (S5): it still closes back to the screen beneath,
 * without asking for the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashADHotActivityTest {

    @Test
    public void withoutNetworkOrOn2gItStillFinishesWithoutInterstitial() {
        AppValueUtils.get().removeValue("SHOW_INSERT_AD");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setActiveNetworkInfo(null);
        ActivityController<SplashADHotActivity> offline = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        assertTrue(offline.get().isFinishing());
        offline.pause().stop().destroy();

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        ActivityController<SplashADHotActivity> slow = Robolectric.buildActivity(SplashADHotActivity.class).setup();
        assertFalse(slow.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertTrue(slow.get().isFinishing());
        assertFalse(AppValueUtils.get().getValue("SHOW_INSERT_AD", false));
        slow.pause().stop().destroy();
    }
}
