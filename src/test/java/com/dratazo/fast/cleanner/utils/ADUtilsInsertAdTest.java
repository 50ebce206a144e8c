/*
 * Makes every GeekAdSdk request fail, asks ADUtils for an interstitial on a fresh activity and
 * runs the main looper so the failure and its toast are handled. It then checks the toast text and
 * that PreferenceUtil.isShowAD stays false.
 */
package com.dratazo.fast.cleanner.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.comm.ftmoonsdk.GeekAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17, ADUtils.showInsertAd: a failed interstitial load is told in a toast in a non-release
 * build and leaves the "ad showing" mark alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ADUtilsInsertAdTest {

    @After
    public void adsBack() {
        // The fail switch is set on the SDK class, so it is reset here to keep it from reaching
        // later tests.
        GeekAdSdk.setFailAll(false);
    }

    @Test
    public void failedInsertAdIsToldInAToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeekAdSdk.setFailAll(true);
        ADUtils.INSTANCE.showInsertAd(activity);
        // The assertions only see the toast after the queued main-thread tasks have run.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text is also the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("内部插屏错误 errorCode:-1"));
        assertFalse(PreferenceUtil.isShowAD());
    }
}
