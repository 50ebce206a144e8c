package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 6: the cooling progress runs 5 s, its finish animation ends in the result page with type 3
 * and the cooling time saved; back before its start-up steps leaves without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class CoolingOneFragmentTest {

    @Test
    public void coolingOpensResultTypeThreeAndSavesTheTime() throws InterruptedException {
        // As the home tab's cooling card starts it.
        Activity a = Robolectric.buildActivity(CoolingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoolingActivity.class)).setup().get();
        // Up to 15 s of looper time in 100 ms steps, 150 rounds, covering the 5 s progress plus
        // the finish animation.
        Intent result = null;
        for (int t = 0; t < 15000 && result == null; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The finish animation loads on a background thread.
            Thread.sleep(5);
            result = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("exet_type", -1));
        assertTrue(a.isFinishing());
        // The cooling time has been saved, so getCoolingCleanTime reads false.
        assertFalse(PreferenceUtil.getCoolingCleanTime());
    }

    @Test
    public void backWithinTheStartDelayLeavesWithoutACrash() {
        ActivityController<CoolingActivity> c = Robolectric.buildActivity(CoolingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoolingActivity.class)).setup();
        // 100 ms is still before the 200 ms start-up steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        c.get().onBackPressed();
        // Destroyed before the delayed start-up steps come due, so they would meet unbound views.
        c.pause().stop().destroy();
        // The start-up steps would have run at 200 ms on the unbound views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertTrue(c.get().isDestroyed());
        // The steps that came due afterwards must not have opened the result page.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
