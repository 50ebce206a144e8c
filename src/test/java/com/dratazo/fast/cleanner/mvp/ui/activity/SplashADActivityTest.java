/*
 * Walks SplashADActivity through three launch paths under Robolectric. The first is a first launch
 * with the permission tip, its two agreement links and a grant. The second is a later launch that
 * asks at once and is denied. The third is a launch whose ads all fail. The tests answer the
 * permission request through the activity's result queue, advance the main looper by fixed spans
 * with the choreographer paused to reach the splash ad and the 6 s countdown, and read started
 * activities and log tags. tearDown resets the ad failure switch and the choreographer.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.constans.Constant;
import com.dratazo.fast.cleanner.utils.MmkvUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Job 1, the launcher screen: permission tip, permission request, splash ad or countdown, then
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashADActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // animation frames follow the clock, so the 6 s countdown takes 6 s of idleFor
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // setFailAll is static GeekAdSdk state, so it is reset after each test, including a failed
        // one.
        GeekAdSdk.setFailAll(false);
        ShadowChoreographer.setPaused(false);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Uses an ACTION_MAIN, CATEGORY_LAUNCHER intent, as the home screen sends, and runs the
     * activity up to resumed.
     */
    private SplashADActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashADActivity.class);
        return Robolectric.buildActivity(SplashADActivity.class, launcher).setup().get();
    }

    /** Answers the pending permission request as the system dialog would. */
    private void answer(Activity a, boolean grant) {
        // past the next frame: a pending layout pass holds back plain posts until it has run
        idle(100);
        ShadowActivity.IntentForResult sent;
        do {
            sent = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("no permission dialog", sent);
        } while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(sent.intent.getAction()));
        String[] names = sent.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Every request this screen makes must include READ_PHONE_STATE, or the test fails here.
        assertTrue(Arrays.asList(names).contains("android.permission.READ_PHONE_STATE"));
        int[] results = new int[names.length];
        // On grant, the names are also granted app-wide so later permission checks agree. The
        // results stay 0, which is PERMISSION_GRANTED.
        if (grant) {
            shadowOf(app).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The next screen the app started, passing over permission dialogs. */
    private Intent nextScreen() {
        // Permission-request intents also land in the app's started-activity queue. The loop drops
        // them and returns the first other intent, or null when none is left.
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    @Test
    public void firstLaunchTipGrantColdSplashAdThenMain() {
        SplashADActivity a = launch();
        View tip = a.findViewById(R.id.permission_tip);
        // KEY_FIRST_START has not been saved in this test, so the tip is shown.
        assertEquals(View.VISIBLE, tip.getVisibility());

        a.findViewById(R.id.rule_user).performClick();
        Intent web = nextScreen();
        assertEquals(AgentWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals(Constant.URL_USER, web.getStringExtra("web_url"));
        a.findViewById(R.id.rule_secret).performClick();
        web = nextScreen();
        assertEquals("用户隐私政策", web.getStringExtra("title"));
        assertEquals(Constant.URL_SECRET, web.getStringExtra("web_url"));
        // Opening the two agreement pages leaves the tip showing; only agree hides it and sends
        // the request.
        assertEquals(View.VISIBLE, tip.getVisibility());

        a.findViewById(R.id.agree).performClick();
        assertEquals(View.GONE, tip.getVisibility());
        answer(a, true);
        // Umeng's init log appears after the grant; the denial test checks that it is absent.
        assertTrue(ShadowLog.getLogsForTag("Umeng").stream()
                .anyMatch(l -> l.msg.startsWith("UMConfigure.init ")));

        // 600 ms reaches the cold splash ad load. The container holds the one view it added, and
        // no next screen has been started yet.
        idle(600);
        FrameLayout container = a.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("GeekAdSdk").stream()
                .anyMatch(l -> l.msg.equals("loadSplashAd cold_kp -> placeholder")));
        assertTrue(PreferenceUtil.isShowAD());
        assertEquals(View.VISIBLE, a.findViewById(R.id.skip_view).getVisibility());
        assertNull(nextScreen());

        // 6100 ms passes the 6 s countdown with 100 ms to spare. After that MainActivity is
        // started, the splash finishes and isShowAD is cleared.
        idle(6100);
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(PreferenceUtil.isShowAD());
    }

    @Test
    public void laterLaunchAsksAtOnceAndDenialOpensAppSettingsThenMain() {
        // With KEY_FIRST_START false the tip stays gone and the request is sent straight from
        // setup.
        MmkvUtil.saveBool(Constant.KEY_FIRST_START, false);
        SplashADActivity a = launch();
        assertEquals(View.GONE, a.findViewById(R.id.permission_tip).getVisibility());
        answer(a, false);

        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        // Request code 100 is the code the result below is delivered under. Even RESULT_CANCELED
        // then leads on to MainActivity.
        assertEquals(100, settings.requestCode);
        assertFalse(ShadowLog.getLogsForTag("Umeng").stream()
                .anyMatch(l -> l.msg.startsWith("UMConfigure.init ")));

        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** S6: a skip and the end the cleared countdown still reports open MainActivity once. */
    @Test
    public void adErrorCountdownAndSkipOpenMainOnce() {
        // With every ad load failing, the screen falls back to the countdown and the skip view
        // alone.
        GeekAdSdk.setFailAll(true);
        MmkvUtil.saveBool(Constant.KEY_FIRST_START, false);
        SplashADActivity a = launch();
        answer(a, true);
        idle(600);
        View skip = a.findViewById(R.id.skip_view);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // 600 ms plus 3000 ms is 3.6 s into the 6 s countdown, so nothing has been started yet.
        idle(3000);
        assertFalse(a.isFinishing());
        assertNull(nextScreen());

        // The skip starts MainActivity at once. Idling 7 s more passes the countdown's end, and no
        // second MainActivity appears.
        skip.performClick();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        idle(7000);
        assertNull(nextScreen());
    }
}
