package com.dratazo.fast.cleanner.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, from creation to destruction; fed by
 * ActivityLifecycleCallbacksImpl.
 */
public class ActivityCollector {

    /**
     * This holds the activities strongly, so each one must be removed when destroyed.
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * True while an activity of exactly this class is alive.
     */
    public static synchronized boolean isActivityExist(Class<?> clazz) {
        for (Activity activity : sActivities) {
            // The class must match exactly; an instance of a subclass does not count.
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }
}
