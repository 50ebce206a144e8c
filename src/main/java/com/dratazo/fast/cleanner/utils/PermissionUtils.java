/*
 * Checks the usage-statistics app-op for this app's own uid and package with the non-throwing
 * variant.
 */
package com.dratazo.fast.cleanner.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public class PermissionUtils {

    /**
     * True when the user allowed this app usage access (app usage statistics).
     */
    public static boolean isUsageAccessAllowed(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
