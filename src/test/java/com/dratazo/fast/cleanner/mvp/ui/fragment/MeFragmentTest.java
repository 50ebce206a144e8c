/*
 * Checks two behaviours of tabs hosted in MainActivity: the Me tab's about line starts
 * AboutActivity, which shows the expected name and version text, and the Me and network test tabs
 * each show one ad that its close button removes. The tab helper finds a hosted fragment by type
 * so each test reads that fragment's own view.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.mvp.ui.activity.AboutActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11, the Me tab: line_about opens the About screen with the app's name and version; and the
 * tab ads (Me and network test) close without a crash (S11).
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Returns the first hosted fragment of the given type; the AssertionError makes a missing tab
     * fail the test with its type named.
     */
    private static Fragment tab(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type + " not hosted");
    }

    @Test
    public void aboutLineOpensAboutWithNameAndVersion() {
        StandIns.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        tab(main, MeFragment.class).getView().findViewById(R.id.line_about).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real AboutActivity so its text views are read
        // after a full setup.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertEquals("Fast Cleaner", ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void tabAdsShowAndClose() {
        StandIns.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pair holds a tab button id and a selector: 0 picks MeFragment, 1 picks
        // MainTestingFragment.
        for (int[] t : new int[][]{{R.id.tab_me, 0}, {R.id.tab_testing, 1}}) {
            main.findViewById(t[0]).performClick();
            // Idling after the tap lets posted work, such as adding the ad view, run before the
            // container is counted.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = tab(main, t[1] == 0 ? MeFragment.class : MainTestingFragment.class);
            ViewGroup ads = f.getView().findViewById(R.id.ad_container);
            assertEquals(1, ads.getChildCount());
            // The close button is sought inside the single ad child, and the container must be
            // empty afterwards.
            ads.getChildAt(0).findViewById(android.R.id.closeButton).performClick();
            assertEquals(0, ads.getChildCount());
        }
    }
}
