/*
 * Each test builds an ACTION_VIEW intent for a link, checks that the package manager resolves it
 * to DispatcherActivity, and runs that activity through setup. The helper then drains every
 * activity start the dispatcher made, drops MainActivity and returns the rest keyed by class name,
 * so an empty map means no target screen opened. The tests cover the two link paths that name a
 * screen, the extras passed on, and links that name no existing activity.
 */
package com.dratazo.fast.cleanner.scheme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.PhoneSuperPowerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 16, scheme links: a link of the app's scheme reaches DispatcherActivity, and
 * DispatcherController opens the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link as the system would; returns the screens started (not MainActivity) by class name. */
    private Map<String, Intent> open(String link) {
        // setPackage limits resolution to this app, so the check below is about this app's own
        // intent filter.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
        // Fails when no activity of the app declares a filter for this link.
        assertEquals(DispatcherActivity.class.getName(), info.activityInfo.name);
        view.setComponent(new ComponentName(app, info.activityInfo.name));
        // As on a phone, starting a class that is no declared activity throws.
        shadowOf(app).checkActivities(true);
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, view).setup().get();
        // The dispatcher must finish itself during setup for every link here, whether or not it
        // found a target.
        assertTrue(dispatcher.isFinishing());
        Map<String, Intent> started = new HashMap<>();
        // The loop pops starts until the queue is empty; MainActivity is left out, so a link that
        // opened only MainActivity still counts as opening nothing.
        for (Intent i; (i = shadowOf(dispatcher).getNextStartedActivity()) != null; ) {
            if (!MainActivity.class.getName().equals(i.getComponent().getClassName())) {
                started.put(i.getComponent().getClassName(), i);
            }
        }
        return started;
    }

    @Test
    public void nativeNoParamsLinkOpensItsScreen() {
        // native_no_params takes its target from a_name; exactly one screen besides MainActivity
        // must start.
        Map<String, Intent> started = open("dratazo://com.dratazo.fast.cleanner/native_no_params?a_name=activity.CoolingActivity");
        assertEquals(1, started.size());
        assertTrue(started.containsKey(CoolingActivity.class.getName()));
    }

    @Test
    public void nativeLinkOpensItsScreenWithTheOtherParamsAsExtras() {
        // native takes its target from name, and every other query parameter must arrive as a
        // string extra while name itself is not passed on.
        Intent target = open("dratazo://com.dratazo.fast.cleanner/native?name=activity.PhoneSuperPowerActivity&from=push&k=v")
                .get(PhoneSuperPowerActivity.class.getName());
        assertEquals("push", target.getStringExtra("from"));
        assertEquals("v", target.getStringExtra("k"));
        assertFalse(target.hasExtra("name"));
    }

    @Test
    public void linksNamingNoScreenOpenNothing() {
        assertTrue(open("dratazo://com.dratazo.fast.cleanner/native?name=activity.NoSuchActivity").isEmpty());
        // A fragment name, a jump link and a link with no path also start no screen.
        assertTrue(open("dratazo://com.dratazo.fast.cleanner/native?name=fragment.MeFragment").isEmpty());
        assertTrue(open("dratazo://com.dratazo.fast.cleanner/native_no_params?a_name=activity.NoSuchActivity").isEmpty());
        assertTrue(open("dratazo://com.dratazo.fast.cleanner/jump?url=http%3A%2F%2Flocalhost%2F").isEmpty());
        assertTrue(open("dratazo://com.dratazo.fast.cleanner").isEmpty());
    }
}
