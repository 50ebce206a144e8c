package com.dratazo.cleaner.repository.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dratazo.fast.cleanner.utils.BaseUtils;
import com.dratazo.fast.cleanner.utils.KeepAliveSPUtils;
import com.dratazo.fast.cleanner.utils.UnitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The garbage figure of the home tab and the garbage scan: a fixed part plus a per-app part,
 * both whole megabytes of 1048576 bytes (S20), by the minutes since the last clean.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanerUtilsTest {

    private static final long MIB = 1048576L;
    private static final long MINUTE = 60 * 1000L;

    /** Checks total = fixedMb MiB + k MiB per app with k in lo..hi, and that it shows as whole MB. */
    private static void assertBand(long total, int apps, long fixedMb, int lo, int hi) {
        // The fixed part is taken off first. What is left must be whole MiB and an equal share per
        // app. Example: 3 apps, fixed 150 and 2 MiB each give 156 MiB in total.
        long perApps = total - fixedMb * MIB;
        assertEquals(0, perApps % MIB);
        long mb = perApps / MIB;
        if (apps > 0) {
            assertEquals(0, mb % apps);
            assertTrue(mb / apps >= lo && mb / apps <= hi);
        } else {
            assertEquals(0, mb);
        }
        // The total shows as whole megabytes with two decimals. For example, 156 MiB shows as
        // "156.00".
        assertEquals(String.format("%.2f", (double) (fixedMb + mb)), UnitUtils.byte2FitMemorySize(total, 2));
    }

    @Test
    public void totalGarbageByMinutesSinceTheLastClean() {
        Context context = RuntimeEnvironment.getApplication();
        // The per-app part scales with this count. With no apps, it must be zero.
        int apps = BaseUtils.getAppsInfo(context, true).size();
        CleanerUtils utils = CleanerUtils.INSTANCE;
        long now = System.currentTimeMillis();

        // No clean time stored yet (the getter's -1), as on a fresh install: it counts from 30
        // minutes back.
        KeepAliveSPUtils.putL(CleanerUtils.LAST_CLEAN_TIME, -1);
        // A stored -1 reads as 30 minutes since the last clean.
        assertEquals(30, utils.getTimeApart());

        utils.updateLastCleanTime(now - 3 * MINUTE);
        // Three minutes after a clean there is nothing to report yet.
        assertEquals(0, utils.getTotalGarbage(context));

        utils.updateLastCleanTime(now - 60 * MINUTE);
        // At an hour, the fixed part is 150 MiB plus 1 to 3 MiB per app.
        assertBand(utils.getTotalGarbage(context), apps, 150, 1, 3);

        utils.updateLastCleanTime(now - 700 * MINUTE);
        // At 700 minutes, the fixed part is 250 MiB plus 5 to 7 MiB per app.
        assertBand(utils.getTotalGarbage(context), apps, 250, 5, 7);
    }
}
