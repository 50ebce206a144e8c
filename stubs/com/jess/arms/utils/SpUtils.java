// Stand-in for MVPArms (com.jess.arms): SharedPreferences of the running application.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.integration.AppManager;

public final class SpUtils {

    static final String PREFS_NAME = "arms_sp";

    private SpUtils() {
    }

    private static SharedPreferences prefs() {
        return AppManager.getAppManager().getApplication()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
