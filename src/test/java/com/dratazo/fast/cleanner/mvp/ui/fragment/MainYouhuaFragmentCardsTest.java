/*
 * Checks that each of four home cards in MainActivity opens its job screen or that job's
 * FunctionRActivity result page, chosen by the last-run time kept in the clean_preference shared
 * preferences. The four arrays are read by one index: card i, its screen, its result type and its
 * time key. Times are written straight into the preferences for the never-ran and six-minutes-ago
 * cases, and through PreferenceUtil's save methods for the just-ran case.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.VirusKillActivity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 4-7 from the home tab: a card opens its job screen, unless the job ran within the last five
 * minutes (PreferenceUtil's "may run again" checks): then the result page of that job opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainYouhuaFragmentCardsTest {

    /**
     * Index-aligned with SCREENS, TYPES and TIME_KEYS; for example index 1 is the bingdu card,
     * VirusKillActivity, result type 0 and key virus_kill_time.
     */
    private static final int[] CARDS = {R.id.qingli111, R.id.bingdu, R.id.jiasu, R.id.jiangwen};
    private static final Class<?>[] SCREENS = {GarbageCleanHomeActivity.class, VirusKillActivity.class,
            AccelerateHomeActivity.class, CoolingActivity.class};
    private static final int[] TYPES = {1, 0, 2, 3};
    private static final String[] TIME_KEYS = {"garbage_clean_time", "virus_kill_time",
            "ram_accelerate_time", "cooling_clean_time"};

    @Test
    public void cardsOpenTheJobOrItsResultPageByTheLastRunTime() {
        StandIns.start();
        // Granted before MainActivity is built, so its start-up runs with these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity MainActivity started on its own, so each later
        // getNextStartedActivity returns only what a card tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // nothing but the cards' screens counts below
        }

        long now = System.currentTimeMillis();
        // Never ran, and ran six minutes ago: the job screen opens.
        for (long last : new long[]{0, now - 6 * 60 * 1000}) {
            for (int i = 0; i < CARDS.length; i++) {
                setLastRun(TIME_KEYS[i], last);
                Intent next = click(main, CARDS[i]);
                assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
            }
        }
        // The boost card names its entry, so the boost ends in result type 2.
        setLastRun(TIME_KEYS[2], 0);
        assertEquals("home02", click(main, R.id.jiasu).getStringExtra("action"));

        // Just ran (the times the job screens save): the job's result page opens straight away.
        PreferenceUtil.saveGarbageCleanTime();
        PreferenceUtil.saveVirusKillTime();
        PreferenceUtil.saveRamAccelerateTime();
        PreferenceUtil.saveCoolingCleanTime();
        for (int i = 0; i < CARDS.length; i++) {
            Intent next = click(main, CARDS[i]);
            assertEquals(FunctionRActivity.class.getName(), next.getComponent().getClassName());
            // TYPES gives the expected exet_type per card, e.g. the jiasu card at index 2 expects
            // 2; exet_from must name the home tab as the source.
            assertEquals(TYPES[i], next.getIntExtra("exet_type", -1));
            assertEquals("home", next.getStringExtra("exet_from"));
        }
    }

    /**
     * commit() writes synchronously, so the very next tap reads the new time.
     */
    private static void setLastRun(String key, long time) {
        RuntimeEnvironment.getApplication().getSharedPreferences("clean_preference", Context.MODE_PRIVATE)
                .edit().putLong(key, time).commit();
    }

    /**
     * Idling lets a click handler that posts its work run before the started intent is read; a
     * null intent fails here rather than on use.
     */
    private static Intent click(Activity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
