/*
 * Checks ADUtils.needShow for the banner, float and other ad types against the configJson string
 * held on AppApplication. Each test writes configJson before calling, so the results depend only
 * on that string and the app's own version and channel. The three helpers each wrap one ad type.
 */
package com.dratazo.fast.cleanner.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratazo.fast.cleanner.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad switch the home tab, the result page and the ad pages rest on (ADUtils.needShow).
 */
@RunWith(RobolectricTestRunner.class)
public class ADUtilsTest {

    private static boolean banner(AppApplication app) {
        return ADUtils.needShow(ADUtils.AD_TYPE_BANNER, app);
    }

    private static boolean floating(AppApplication app) {
        return ADUtils.needShow(ADUtils.AD_TYPE_FLOAT, app);
    }

    private static boolean other(AppApplication app) {
        return ADUtils.needShow(ADUtils.AD_TYPE_OTHER, app);
    }

    @Test
    public void noConfigShowsEverything() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // With no config string every type is shown, and the next line shows that a null
        // application also gives true for all three.
        app.configJson = null;
        assertTrue(banner(app) && floating(app) && other(app));
        assertTrue(banner(null) && floating(null) && other(null));
    }

    @Test
    public void bannerAndFloatFollowTheirSwitches() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // showBanner and showFloat each govern only their own type, and "other" stays shown
        // whichever of them is false.
        app.configJson = "{\"showBanner\":false,\"showFloat\":true}";
        assertFalse(banner(app));
        assertTrue(floating(app));
        app.configJson = "{\"showBanner\":true,\"showFloat\":false}";
        assertTrue(banner(app));
        assertFalse(floating(app));
        assertTrue(other(app));
    }

    @Test
    public void otherAdsCloseOnlyWhenVersionAndChannelAreBothListed() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        String channel = "\"" + app.channel + "\"";
        // The close lists are built from the app's own values: the version goes in unquoted as a
        // JSON number and the channel quoted as a JSON string.
        app.configJson = "{\"closeVersion\":[" + app.version + "],\"closeChannel\":[" + channel + "]}";
        assertFalse(other(app));
        // A matching version with a different channel keeps other ads on, and the next case does
        // the reverse with version + 1, so both lists must match to close them.
        app.configJson = "{\"closeVersion\":[" + app.version + "],\"closeChannel\":[\"other\"]}";
        assertTrue(other(app));
        app.configJson = "{\"closeVersion\":[" + (app.version + 1) + "],\"closeChannel\":[" + channel + "]}";
        assertTrue(other(app));
    }
}
