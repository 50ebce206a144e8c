// Stand-in for the Datarangers AppLog analytics SDK (com.bytedance.applog): logs to logcat, sends nothing.
package com.bytedance.applog.tracker;

import android.util.Log;
import android.view.View;

/** Click tracking: logs the clicked view (tag "AppLog"); accepts null. */
public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
        Log.d("AppLog", "Tracker.onClick " + describe(view));
    }

    private static String describe(View view) {
        if (view == null) {
            return "null";
        }
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                return name + " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return name + " #" + Integer.toHexString(view.getId());
            }
        }
        return name;
    }
}
