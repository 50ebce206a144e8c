/*
 * Drives real activity lifecycles under Robolectric and reads the activities the application
 * starts, to check what a return from the background opens. The first test puts MainActivity into
 * the background and brings it back, then checks three things: the stored "isback" flag, the hot
 * splash that the return starts in a new task, and the single ScreenInsideActivity that the main
 * screen starts once that splash has finished. The second test checks three cases that start no
 * hot splash: a screen switch, a cycle while the ad flag is set, and a return through the cold
 * splash. All timing goes through the paused main looper, which idle advances. nextScreen consumes
 * the started-activity queue, so each check sees only the screens started since the last one.
 */
package com.dratazo.fast.cleanner.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.mvp.ui.activity.AgentWebViewActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.ScreenInsideActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADHotActivity;
import com.dratazo.fast.cleanner.utils.MmkvUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * Job 13: the app's return from the background shows the hot splash, which leads the main screen
 * to the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundCallbacksImplTest {

    /**
     * The application whose permissions, connectivity service and started-activity queue the tests
     * set and read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's virtual clock forward by ms and runs every posted or delayed task
     * that falls due, so the splash's timed steps happen without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next screen the app started, passing over permission dialogs. */
    private Intent nextScreen() {
        // Pops started intents one by one and drops each permission request, so the result is the
        // first real screen, or null once the queue is empty.
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    @Test
    public void returnShowsHotSplashThenMainShowsInterstitialOnce() {
        StandIns.start();
        // Starts from an unset SHOW_INSERT_AD key, so no value from an earlier run decides whether
        // the interstitial opens.
        AppValueUtils.get().removeValue("SHOW_INSERT_AD");
        // as after a grant on the splash screen: the main screen asks nothing
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.REQUEST_INSTALL_PACKAGES");
        // With a connected Wi-Fi network and the permissions above granted, setup is expected to
        // start no screen, which the assertNull below checks after 100 ms of posted work.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        idle(100);
        assertNull(nextScreen());

        // Pausing and stopping the only activity is a move to the background; after 10 ms the flag
        // reads 1, and the default of 0 in the getter means the 1 must be stored.
        main.pause().stop();
        idle(10);
        assertEquals(1, MmkvUtil.getInt("isback", 0));
        main.restart().resume();
        // The default of 1 makes this pass only when a 0 is actually stored, not when the key is
        // absent.
        assertEquals(0, MmkvUtil.getInt("isback", 1));
        Intent hot = nextScreen();
        assertEquals(SplashADHotActivity.class.getName(), hot.getComponent().getClassName());
        assertTrue((hot.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // This follows the platform's order for a screen switch: the old screen pauses, the new
        // one is created and resumed, and only then does the old one stop, so at least one
        // activity stays started throughout.
        main.pause();
        ActivityController<SplashADHotActivity> splash = Robolectric.buildActivity(SplashADHotActivity.class, hot).setup();
        main.stop();
        // After 600 ms the splash container holds one view; after a further 6100 ms the splash has
        // called finish.
        idle(600);
        assertEquals(1, ((FrameLayout) splash.get().findViewById(R.id.splash_container)).getChildCount());
        idle(6100);
        assertTrue(splash.get().isFinishing());
        // The switch back also follows platform order, and main's resume after the finished splash
        // is what starts ScreenInsideActivity.
        splash.pause();
        main.restart().resume();
        splash.stop().destroy();
        assertEquals(ScreenInsideActivity.class.getName(), nextScreen().getComponent().getClassName());
        // A second pause and resume starts nothing, so the interstitial opens only once for each
        // return.
        main.pause().resume();
        assertNull(nextScreen());
        main.pause().stop().destroy();
    }

    @Test
    public void noHotSplashOnScreenChangesWhileAnAdIsShownOrForASplash() {
        // The first screen is stopped before the second starts, so for a moment no activity is
        // started; this must not count as a return from the background.
        ActivityController<AgentWebViewActivity> first = Robolectric.buildActivity(AgentWebViewActivity.class).setup();
        // a screen change that stops the old screen before the new one starts, and back
        first.pause().stop();
        ActivityController<AgentWebViewActivity> second = Robolectric.buildActivity(AgentWebViewActivity.class).setup();
        idle(10);
        second.pause().stop().destroy();
        first.restart().resume();
        idle(10);
        assertNull(nextScreen());

        // While the ad flag is true, a full background and foreground cycle starts no splash; the
        // flag is reset afterwards so that later steps see ads off.
        PreferenceUtil.saveShowAD(true);
        first.pause().stop();
        idle(10);
        first.restart().resume();
        assertNull(nextScreen());
        PreferenceUtil.saveShowAD(false);

        // The app is backgrounded and then comes back through the cold SplashADActivity; that
        // return must not start the hot splash as well.
        first.pause().stop();
        idle(10);
        ActivityController<SplashADActivity> cold = Robolectric.buildActivity(SplashADActivity.class).setup();
        assertNull(nextScreen());
        cold.pause().stop().destroy();
        first.pause().stop().destroy();
    }
}
