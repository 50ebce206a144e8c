/*
 * Checks the battery saver screen under Robolectric. A sticky ACTION_BATTERY_CHANGED broadcast
 * sets the level to 50 out of 100, and the screen's level and time-left texts are compared with
 * formatted resources. Clicking btn_power must finish the screen and start FunctionRActivity with
 * type 6 and the gained minutes. A second start then shows a gain of 0, sends the earlier figure
 * again and leaves the stored figure unchanged. start, save and text are helpers shared by both
 * rounds.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 8: the battery saver shows the PowerUtils figures; btn_power saves and opens the result page
 * with type 6 and the minutes gained. A second saving within ten minutes gains nothing and keeps
 * the stored figure.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSuperPowerActivityTest {

    @Test
    public void saveOpensResultTypeSixWithTheMinutesGained() {
        // Sticky, so any lookup of the battery state during setup reads level 50 on scale 100.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));

        Activity a = start();
        assertEquals(a.getString(R.string.clean_power_level, 50), text(a, R.id.tv_power_level));
        // 50 % with at most 20 user apps: 50 * 15 minutes.
        assertEquals(a.getString(R.string.clean_power_time_left, "12h 30min"), text(a, R.id.tv_power_time_left));
        Intent result = save(a);
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(6, result.getIntExtra("exet_type", -1));
        long gained = Long.parseLong(result.getStringExtra("exet_data"));
        // The gained minutes are not a fixed value, so only the range 40 to 80 is checked, and the
        // stored figure must equal the string that was sent.
        assertTrue(gained >= 40 && gained <= 80);
        assertEquals(PreferenceUtil.getPowerNum(), result.getStringExtra("exet_data"));
        // Right after a save getPowerCleanTime reads false; the second start depends on this state
        // to show a gain of 0.
        assertFalse(PreferenceUtil.getPowerCleanTime());

        Activity again = start();
        assertEquals(a.getString(R.string.clean_power_prolong, 0), text(again, R.id.tv_power_prolong));
        // The second save sends the first save's figure again rather than 0, and the stored figure
        // stays the same.
        assertEquals(String.valueOf(gained), save(again).getStringExtra("exet_data"));
        assertEquals(String.valueOf(gained), PreferenceUtil.getPowerNum());
    }

    /** As the notification bar's battery shortcut starts it. */
    private static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneSuperPowerActivity.class);
        // The NotificationService extra "clean" mirrors the intent the notification shortcut
        // sends.
        intent.putExtra("NotificationService", "clean");
        return Robolectric.buildActivity(PhoneSuperPowerActivity.class, intent).setup().get();
    }

    private static Intent save(Activity a) {
        a.findViewById(R.id.btn_power).performClick();
        // The click must finish the screen. getNextStartedActivity then returns the oldest started
        // activity not yet read.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
