/*
 * Runs VirusKillActivity without making it visible and moves the main looper clock by hand to
 * check its timed scan. One test crosses the 5 s mark in two steps, 4900 ms with nothing started
 * and 200 ms more with the result page started, then checks the saved scan time and the
 * LAST_BINDU_TIME value; the other destroys the activity at 2 s and checks that neither happens.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.VirusKillActivity;
import com.dratazo.fast.cleanner.utils.KeepAliveSPUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 7: the virus scan runs 5 s, records itself and opens the result page with type 0.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusKillOneFragmentTest {

    @Test
    public void scanOpensResultTypeZeroAndRecordsTheScan() {
        Activity a = start().get();
        idle(4900);
        // Nothing is started at 4900 ms and the result is started by 5100 ms, which pins the scan
        // delay to that 200 ms window.
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(200);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("exet_type", -1));
        assertEquals("", result.getStringExtra("exet_data"));
        assertTrue(a.isFinishing());
        // Reads false once the scan has been recorded; the second test expects true when the scan
        // was cut short.
        assertFalse(PreferenceUtil.getVirusKillTime());
        // -1 is the default, so any positive value means a time was stored under LAST_BINDU_TIME.
        assertTrue(KeepAliveSPUtils.getL(CleanerUtils.LAST_BINDU_TIME, -1) > 0);
    }

    @Test
    public void leavingDuringTheScanOpensNothingAndRecordsNothing() {
        ActivityController<VirusKillActivity> c = start();
        idle(2000);
        // Destroying at 2 s and then advancing 4 s more takes the clock past 5 s, so a delayed
        // step still pending after destroy would start the result page.
        c.pause().stop().destroy();
        idle(4000);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertTrue(PreferenceUtil.getVirusKillTime());
    }

    /**
     * As the home tab's virus card starts it. Not made visible: Robolectric's visible() plays the
     * endless radar animation ahead for 4 s of clock.
     */
    private static ActivityController<VirusKillActivity> start() {
        // Builds the lifecycle up to resume step by step, stopping short of visible.
        return Robolectric.buildActivity(VirusKillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirusKillActivity.class))
                .create().start().postCreate(null).resume();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
