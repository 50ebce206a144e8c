package com.dratazo.cleaner.repository.utils;

import static org.junit.Assert.assertEquals;

import com.jess.arms.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17, CoolingUtils: whole minutes since the last cooling was recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class CoolingUtilsTest {

    @Test
    public void timeApartCountsMinutesSinceTheLastCooling() {
        // Nothing stored yet reads as "just now".
        assertEquals(0, CoolingUtils.INSTANCE.getTimeApart());

        // Minutes are counted down to whole ones, so 30 min 5 s reads as 30. The extra 5 s keeps
        // the result steady while the test runs.
        SpUtils.putLong(CoolingUtils.INSTANCE.getLAST_COOLING_TIME(), System.currentTimeMillis() - 30 * 60_000L - 5_000L);
        assertEquals(30, CoolingUtils.INSTANCE.getTimeApart());

        // Recording a cooling now brings the count back to zero.
        CoolingUtils.INSTANCE.updateLastCollingTime();
        assertEquals(0, CoolingUtils.INSTANCE.getTimeApart());
    }
}
