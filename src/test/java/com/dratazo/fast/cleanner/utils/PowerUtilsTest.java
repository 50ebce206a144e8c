/*
 * Sends sticky ACTION_BATTERY_CHANGED broadcasts to set the battery level that PowerUtils reads,
 * and installs packages through the shadow package manager to change the user-app count that
 * BaseUtils.getAppsInfo returns. The first test checks how the time left follows the level and
 * that count; the second checks the prolong gain against the last-prolong time stored in SpUtils.
 */
package com.dratazo.fast.cleanner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;

import com.jess.arms.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 17 (PowerUtils, with BaseUtils.getAppsInfo): the battery figures the battery saver shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerUtilsTest {

    private static void battery(Context app, int level) {
        // Sticky, so a reader that asks for the current battery state afterwards still gets this
        // level.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private static void install(Context app, String name, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // FLAG_SYSTEM marks a system app, which the app count below leaves out.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void timeLeftFollowsLevelAndUserAppCount() {
        Context app = RuntimeEnvironment.getApplication();
        battery(app, 50);
        assertEquals(50, PowerUtils.INSTANCE.getLevel(app));
        assertEquals(100, PowerUtils.INSTANCE.getScale(app));
        int apps = BaseUtils.getAppsInfo(app, true).size();
        assertTrue(apps <= 20);
        // At 50% with at most 20 user apps the time left is 750 minutes.
        assertEquals(750, PowerUtils.INSTANCE.getPowerTimeLeft(app));

        // System apps do not count: 21..50 user apps give the middle factor.
        for (int i = apps; i < 30; i++) {
            install(app, "com.example.user" + i, false);
            install(app, "com.example.system" + i, true);
        }
        assertEquals(30, BaseUtils.getAppsInfo(app, true).size());
        // The level is still 50%, so the drop from 750 to 660 comes only from the count moving
        // into 21..50.
        assertEquals(660, PowerUtils.INSTANCE.getPowerTimeLeft(app));
        // 660 minutes is 11 hours and 0 minutes.
        assertEquals("11h 0min", PowerUtils.INSTANCE.min2h(660));
    }

    @Test
    public void prolongTimeGrowsOnlyAfterTenMinutes() {
        Context app = RuntimeEnvironment.getApplication();
        String key = PowerUtils.INSTANCE.getLAST_PROLONG_TIME();
        // The first reading stores "a day ago" for the next one.
        assertTrue(PowerUtils.INSTANCE.getTimeApart() > 1440);
        // The first call exceeds a day, and the "a day ago" it stores makes this second call
        // exactly 1440.
        assertEquals(1440, PowerUtils.INSTANCE.getTimeApart());

        battery(app, 90);
        long gain = PowerUtils.INSTANCE.getPowerProlongTime(app);
        // Bounds rather than exact values are checked: 90% gives 120..160 minutes and 20% gives
        // 20..40.
        assertTrue(String.valueOf(gain), gain >= 120 && gain <= 160);
        battery(app, 20);
        gain = PowerUtils.INSTANCE.getPowerProlongTime(app);
        assertTrue(String.valueOf(gain), gain >= 20 && gain <= 40);

        SpUtils.putLong(key, System.currentTimeMillis() - 9 * 60_000L);
        // A stored time 9 minutes ago is inside the ten-minute gap, so there is no gain.
        assertEquals(0, PowerUtils.INSTANCE.getPowerProlongTime(app));
        PowerUtils.INSTANCE.updateLastProlongTime();
        // updateLastProlongTime stores the current time, so the gap read right after it is 0
        // minutes.
        assertEquals(0, PowerUtils.INSTANCE.getTimeApart());
    }
}
