package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.utils.KeepAliveSPUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 4: the garbage rows fill in over 3 s, btn_scaning cleans the selected rows and opens the
 * result page with type 1 and the size cleaned; the clean and the scan are recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class GarbageScaningFragmentTest {

    @Test
    public void scanThenCleanSelectedRowsOpensResultTypeOne() {
        // The figure the home header stored: 100 MB.
        PreferenceUtil.getInstants().saveInt("rand_garbage_mb_count", 100 * 1024 * 1024);
        // As the home tab's garbage card starts it. Not made visible: Robolectric's visible() plays
        // running animations ahead, which would move the clock past the scan.
        Activity a = Robolectric.buildActivity(GarbageCleanHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GarbageCleanHomeActivity.class))
                .create().start().postCreate(null).resume().get();
        TextView btn = a.findViewById(R.id.btn_scaning);

        // At 2900 ms the scan is still running. The button ignores clicks and the other rows still
        // say scanning.
        idle(2900);
        btn.performClick();
        assertFalse(btn.isEnabled());
        assertEquals(a.getString(R.string.clean_garbage_row_scaning), text(a, R.id.tv_other_garbage));
        // At 3000 ms the scan ends. The button is enabled again and its total is 100MB, 40 of it
        // cache.
        idle(100);
        assertTrue(btn.isEnabled());
        assertEquals("40MB", text(a, R.id.tv_cache_garbage));
        assertEquals(a.getString(R.string.clean_garbage_btn, "100MB"), btn.getText().toString());
        // Finishing the scan records its time.
        assertTrue(KeepAliveSPUtils.getL(CleanerUtils.LAST_LAJI_TIME, -1) > 0);
        assertNull(shadowOf(a).getNextStartedActivity());

        // Unselect the 40 MB cache row, then clean the rest.
        a.findViewById(R.id.linear_cache_garbage).performClick();
        // Unselecting the 40 MB cache row leaves 100 − 40 = 60 MB to clean.
        assertEquals(a.getString(R.string.clean_garbage_btn, "60MB"), btn.getText().toString());
        btn.performClick();
        // The result page opens exactly 1000 ms after the click: nothing at 999 ms, something at
        // 1000 ms.
        idle(999);
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(1);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("exet_type", -1));
        assertEquals("60MB", result.getStringExtra("exet_data"));
        assertTrue(a.isFinishing());
        // The clean time has been saved, so getGarbageCleanTime reads false.
        assertFalse(PreferenceUtil.getGarbageCleanTime());
        // Cleaned just now: the estimate of new garbage starts again from 0.
        assertEquals(0, CleanerUtils.INSTANCE.getTimeApart());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
