// Stand-in for MVPArms (com.jess.arms): app-wide helpers that need no Context of their own.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows {@code text} as a short Toast through the application context, on the main thread. */
    public static void snackbarText(String text) {
        // Shows a Toast, unlike MVPArms, which shows a Snackbar on the top activity.
        final Context app = AppManager.getAppManager().getApplication();
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Starts from the top activity, or from the application in a new task when none is alive. */
    public static void startActivity(@NonNull Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** Starts {@code activityClass} as {@link #startActivity(Intent)} does. */
    public static void startActivity(@NonNull Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
