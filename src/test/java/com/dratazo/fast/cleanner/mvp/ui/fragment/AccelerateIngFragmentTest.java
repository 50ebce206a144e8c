/*
 * Runs AccelerateHomeActivity from two kinds of start intent and checks the result page it opens.
 * Before each test, storeFigure saves 500 MB as a byte count in PreferenceUtil. runToResult sets
 * up the activity, advances the main looper 100 ms at a time for up to 8 s until an activity is
 * started, and checks that the screen finishes. The result must carry "500MB" and either type 2
 * for the home02 action or the exet_type given in the start intent.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 5: the boost counts the stored figure down, saves the boost time and opens the result page,
 * type 2 from the home tab's action entry (S10) or the type the result page's card asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AccelerateIngFragmentTest {

    @Before
    public void storeFigure() {
        // What the home tab's boost card stores before it opens the screen.
        PreferenceUtil.getInstants().saveInt("rand_phone_accelerate_mb_count", 500 * 1024 * 1024);
    }

    @Test
    public void homeCardEntryEndsInResultTypeTwo() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AccelerateHomeActivity.class);
        // The action extra home02 alone yields type 2. Afterwards getRamAccelerateTime reads
        // false.
        start.putExtra("action", "home02");
        Intent result = runToResult(start);
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("exet_type", -1));
        // The stored 500 * 1024 * 1024 bytes come out as the text "500MB".
        assertEquals("500MB", result.getStringExtra("exet_data"));
        assertFalse(PreferenceUtil.getRamAccelerateTime());
    }

    @Test
    public void resultCardTypeFourIsKept() {
        // FunctionRActivity's type 4 card.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AccelerateHomeActivity.class);
        // An exet_type in the start intent is carried through unchanged to the result.
        start.putExtra("exet_type", 4);
        Intent result = runToResult(start);
        assertEquals(4, result.getIntExtra("exet_type", -1));
        assertEquals("500MB", result.getStringExtra("exet_data"));
    }

    private static Intent runToResult(Intent start) {
        Activity a = Robolectric.buildActivity(AccelerateHomeActivity.class, start).setup().get();
        Intent result = null;
        // At most 80 rounds of 100 ms. The loop stops at the first started activity, and
        // assertNotNull fails if none came within 8 s.
        for (int t = 0; t < 8000 && result == null; t += 100) {
            idle(100);
            result = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(result);
        assertTrue(a.isFinishing());
        return result;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
