/*
 * Starts an activity whose class is named at run time, adding an action extra to the intent. A
 * null or empty name does nothing, and any class lookup or start failure is only logged.
 */
package com.dratazo.fast.cleanner.keeplive.utils;

import android.content.Context;
import android.content.Intent;

public class ToActivity {
    public static void toActivity(Context context, String activityName) {
        if (activityName != null && activityName.length() > 0) {
            try {
                Intent intent = new Intent(context,Class.forName(activityName));
                intent.putExtra("action","home02");
                // Needed when context is not an activity, such as a service or application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
