/*
 * Checks the ad pages around the result page: their ad views, the stored ad flag while an ad is
 * shown, how the close and back controls finish each page, and that every page finishes itself
 * when its ad fails. Time moves only through idle, which runs the delayed work each page posts,
 * and back sends the back key straight to onKeyDown.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 12's pages around the result page: the video ad before it, the interstitial after it and
 * the one MainActivity opens on return; each closes itself when its ad fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    /**
     * The fail switch lives in the SDK class and outlives a test, so it is turned off after each
     * one to let other tests load ads.
     */
    @After
    public void ads() {
        GeekAdSdk.setFailAll(false);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends a back key-down straight to onKeyDown and returns whether the page consumed it.
     */
    private static boolean back(Activity a) {
        return a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void videoAdBeforeTheResultPageShowsAndClosesWithItsAd() {
        // After 100 ms the ad container holds one view and the ad flag is set; clicking that
        // view's close finishes the page and clears the flag.
        FullScreenAdBeforeFinishActivity a = Robolectric.buildActivity(FullScreenAdBeforeFinishActivity.class).setup().get();
        idle(100);
        LinearLayout box = a.findViewById(R.id.lin_ad_container);
        assertEquals(1, box.getChildCount());
        assertFalse(a.isFinishing());
        assertTrue(PreferenceUtil.isShowAD());
        box.findViewById(android.R.id.closeButton).performClick();
        assertTrue(a.isFinishing());
        assertFalse(PreferenceUtil.isShowAD());
    }

    @Test
    public void insideAdAfterTheResultPageUnlocksCloseAndBackAfterThreeSeconds() {
        // During the first three seconds, back is consumed and the page stays open; at 3100 ms the
        // close control is visible, the countdown text is gone, and a click finishes the page.
        ScreenInsideFinishActivity a = Robolectric.buildActivity(ScreenInsideFinishActivity.class).setup().get();
        idle(100);
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.llyTop)).getChildCount());
        View close = a.findViewById(R.id.full_screen_insert_ad_close);
        assertTrue(back(a));
        assertFalse(a.isFinishing());
        idle(3100);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.full_screen_insert_ad_show_time_txt).getVisibility());
        close.performClick();
        assertTrue(a.isFinishing());
        idle(10); // lets ButterKnife's click debouncing (static) take taps again
    }

    @Test
    public void interstitialOnReturnShowsOverItsPageAndItsCloseEndsThePage() {
        // The ad opens as a dialog over the page; its close finishes the page as well and clears
        // the ad flag.
        ScreenInsideActivity a = Robolectric.buildActivity(ScreenInsideActivity.class).setup().get();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(PreferenceUtil.isShowAD());
        ad.findViewById(android.R.id.closeButton).performClick();
        assertTrue(a.isFinishing());
        assertFalse(PreferenceUtil.isShowAD());
    }

    @Test
    public void eachAdPageClosesWhenItsAdFails() {
        // With the switch on, each of the four pages has finished within 100 ms.
        GeekAdSdk.setFailAll(true);
        Activity before = Robolectric.buildActivity(FullScreenAdBeforeFinishActivity.class).setup().get();
        Activity video = Robolectric.buildActivity(FullScreenVideoActivity.class).setup().get();
        Activity inside = Robolectric.buildActivity(ScreenInsideFinishActivity.class).setup().get();
        Activity insert = Robolectric.buildActivity(ScreenInsideActivity.class).setup().get();
        idle(100);
        assertTrue(before.isFinishing());
        assertTrue(video.isFinishing());
        assertTrue(inside.isFinishing());
        assertTrue(insert.isFinishing());
    }
}
