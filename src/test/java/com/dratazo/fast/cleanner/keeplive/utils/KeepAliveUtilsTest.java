/*
 * Checks keeplive/utils. ToActivity must start the named screen from a plain application context,
 * with the "home02" action and a new task, and start nothing for a name that resolves to no class.
 * KeepAliveUtils' process and service checks are run against process and service lists that the
 * test sets on the shadow ActivityManager.
 */
package com.dratazo.fast.cleanner.keeplive.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job 17, keeplive/utils: ToActivity (what the keep-alive notification's click opens) and the
 * process checks of KeepAliveUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveUtilsTest {

    @Test
    public void toActivityOpensTheNamedScreenFromAPlainContext() {
        Application app = RuntimeEnvironment.getApplication();
        // It starts from the application context, not an activity, which is why the new-task flag
        // is checked.
        ToActivity.toActivity(app, AccelerateHomeActivity.class.getName());

        // S8: started from a receiver's context, the launch needs a new task.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AccelerateHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("home02", intent.getStringExtra("action"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An unknown class name and an empty name both start nothing, and neither call throws.
        ToActivity.toActivity(app, "no.such.Activity");
        ToActivity.toActivity(app, "");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void processChecksMatchTheRunningLists() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Entries use this process's own pid, so they look like this process to the checks.
        int pid = android.os.Process.myPid();

        // A process named exactly as the package makes both checks true; the same pid under a
        // ":remote" name makes both false, so a name that only begins with the package is not
        // counted.
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), pid, null)));
        assertTrue(KeepAliveUtils.isRunning(app));
        assertTrue(KeepAliveUtils.isRunningTaskExist(app, app.getPackageName()));

        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":remote", pid, null)));
        assertFalse(KeepAliveUtils.isRunning(app));
        assertFalse(KeepAliveUtils.isRunningTaskExist(app, app.getPackageName()));

        // A service counts when either its class or its process has the name.
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        // The service's class name and its process name differ; either one matches, and an
        // unrelated name does not.
        service.service = new ComponentName(app, "com.example.KeepService");
        service.process = app.getPackageName() + ":keep";
        shadowOf(am).setServices(Collections.singletonList(service));
        assertTrue(KeepAliveUtils.isServiceRunning(app, "com.example.KeepService"));
        assertTrue(KeepAliveUtils.isServiceRunning(app, app.getPackageName() + ":keep"));
        assertFalse(KeepAliveUtils.isServiceRunning(app, "com.example.Other"));
    }
}
