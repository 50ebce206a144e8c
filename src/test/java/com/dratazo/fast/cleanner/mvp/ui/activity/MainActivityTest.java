/*
 * Drives MainActivity under Robolectric through two runs. In the first, every listed permission is
 * granted, and the test checks tab selection, the home weather card's hand-off to the weather tab,
 * and the notification intent that brings the screen back home. In the second, nothing is granted:
 * two permission dialogs are answered as denied, then the test reads the push settings stored
 * through PreferenceUtil. The helpers do three jobs: idle advances the main looper's clock, await
 * and the days loop poll for views filled by background answers, and shown finds the single
 * visible fragment in the main container. Each test builds its own controller and tears it down at
 * the end.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.bean.PushSettingList;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MainYouhuaFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MeFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WeatherFragment;
import com.dratazo.fast.cleanner.notifition.NotificationService;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * Job 2, the main screen: tabs by position, the home card's way to the weather tab, the
 * notification's way home, MainPresenter's permission rounds and push settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric's application for the running test, used to build intents, grant permissions and
     * read the services the app started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIns.start();
    }

    /**
     * Runs every task posted to the main looper within the next ms milliseconds of its clock;
     * posts due later stay queued.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the localhost weather answer come back until the view shows up. */
    private static void await(View view) throws InterruptedException {
        // At most 100 rounds of 50 ms real sleep plus 10 ms of looper time, so the wait gives up
        // after about 5 s of real time. The sleep lets background threads answer, and the idle
        // runs the callbacks they posted to the main thread. If the view never shows, the caller's
        // next click or assertion fails instead of hanging.
        for (int n = 0; n < 100 && !view.isShown(); n++) {
            Thread.sleep(50);
            idle(10);
        }
    }

    /**
     * Returns the only unhidden fragment in main_container, or null when all are hidden. The
     * assertEquals fails if a second one is visible, so every call also checks that switching tabs
     * hid the previous fragment.
     */
    private static Fragment shown(MainActivity a) {
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    /** The resource of a BottomBarTab's icon (tab > content > icon-and-title column > icon). */
    private static int iconOf(View tab) {
        // Walks fixed child positions (child 0 of the tab, its child 1, then that column's child
        // 0), so a different BottomBarTab layout throws a cast or null error here.
        ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) tab).getChildAt(0)).getChildAt(1);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which is what
        // lets the test compare it with R.drawable constants.
        return shadowOf(((ImageView) column.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeCardOpensWeatherTabTabsGoByPositionNotificationGoesHome() throws Exception {
        // With these granted before setup, no permission dialog is queued; the second test grants
        // nothing and does get dialogs.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.REQUEST_INSTALL_PACKAGES");
        // the intent the splash screen builds
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity a = c.get();
        // getNextStartedService takes the oldest unread started service, so the notification
        // service must be the first one started during setup.
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Four tabs; the me tab is at position 3, which the changeTab(3) call below relies on.
        assertEquals(4, ((ViewGroup) a.findViewById(R.id.main_bottom_bar)).getChildCount());
        assertTrue(a.findViewById(R.id.tab_home).isSelected());
        assertTrue(shown(a) instanceof MainYouhuaFragment);

        View more = a.findViewById(R.id.more_weather);
        // more_weather only shows once the weather answer has been applied, so a click before the
        // wait could hit a view that is not shown.
        await(more);
        more.performClick();
        assertTrue(a.findViewById(R.id.tab_weather).isSelected());
        assertFalse(a.findViewById(R.id.tab_home).isSelected());
        assertTrue(shown(a) instanceof WeatherFragment);
        LinearLayout days = a.findViewById(R.id.weather_days);
        // Same polling as await, up to 100 rounds, until the forecast rows have been added.
        for (int n = 0; n < 100 && days.getChildCount() == 0; n++) {
            Thread.sleep(50);
            idle(10);
        }
        // One row per day, seven in all. Row 0 is today, so its text must contain the home card's
        // weather and temperature.
        assertEquals(7, days.getChildCount());
        // The weather tab's city must match the city the home card shows.
        assertEquals(((TextView) a.findViewById(R.id.city)).getText().toString(),
                ((TextView) a.findViewById(R.id.weather_city)).getText().toString());
        String today = ((TextView) days.getChildAt(0)).getText().toString();
        assertTrue(today, today.contains(((TextView) a.findViewById(R.id.today_weather)).getText()));
        assertTrue(today, today.contains(((TextView) a.findViewById(R.id.today_temperature)).getText()));

        View me = a.findViewById(R.id.tab_me);
        me.performClick();
        assertTrue(shown(a) instanceof MeFragment);
        assertEquals(R.drawable.icon_me_selected, iconOf(me));
        // Asking for the tab that is already selected leaves it selected and keeps MeFragment
        // shown.
        a.changeTab(3);
        assertTrue(me.isSelected());
        assertTrue(shown(a) instanceof MeFragment);

        // Delivered to the running activity through onNewIntent; the NotificationService extra
        // "home" switches it back to the home tab and deselects me.
        c.newIntent(new Intent(app, MainActivity.class).putExtra("NotificationService", "home"));
        assertTrue(a.findViewById(R.id.tab_home).isSelected());
        assertFalse(me.isSelected());
        assertTrue(shown(a) instanceof MainYouhuaFragment);
        // Takes the activity down to destroyed.
        c.pause().stop().destroy();
    }

    /** Answers the next permission dialog of this activity as denied; returns what it asked. */
    private static String[] deny(Activity a) {
        // Runs pending posts first so the permission request, if it is posted rather than sent at
        // once, has been started.
        idle(100);
        ShadowActivity.IntentForResult sent;
        // Passes over other activities started for result until the permission request intent; the
        // assertion fails once the queue runs dry.
        do {
            sent = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("no permission dialog", sent);
        } while (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(sent.intent.getAction()));
        String[] names = sent.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested name is marked PERMISSION_DENIED, and the result is sent as RESULT_OK,
        // so the activity's permission callback sees a full denial.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return names;
    }

    @Test
    public void presenterAsksSecondRoundAfterDenialAndStoresPushConfig() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity a = c.get();
        // The first round asks for three permissions. Only after all three are denied does the
        // presenter ask a second round of two, so the two deny calls must run in this order.
        assertArrayEquals(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE"}, deny(a));
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE",
                "android.permission.REQUEST_INSTALL_PACKAGES"}, deny(a));

        // getCleanLog is keyed by push code. Four entries, push_2 with interval 60 and push_3 with
        // threshold 20, show the settings were stored during setup without any network step in the
        // test.
        Map<String, PushSettingList.DataBean> log = PreferenceUtil.getCleanLog();
        assertEquals(4, log.size());
        assertEquals("push_2", log.get("push_2").getCodeX());
        assertEquals(60, log.get("push_2").getInterValTime());
        assertEquals(20, log.get("push_3").getThresholdNum());
        c.pause().stop().destroy();
    }
}
