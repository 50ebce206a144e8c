/*
 * Registers each activity with ActivityCollector when it is created and removes it when it is
 * destroyed, so the collector holds the activities between those two events; every other lifecycle
 * event is ignored.
 */
package com.dratazo.fast.cleanner.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dratazo.fast.cleanner.utils.ActivityCollector;

/**
 * Keeps ActivityCollector in step with the activities that are alive.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityCollector.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Pairs with the add on create; without it, destroyed activities would stay referenced by
        // the collector.
        ActivityCollector.removeActivity(activity);
    }
}
