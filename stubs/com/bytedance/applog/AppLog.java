// Stand-in for the Datarangers AppLog analytics SDK (com.bytedance.applog): logs to logcat, sends nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Each call writes one line to logcat (tag "AppLog") and, after init with a logger, hands the
 * same line to that ILogger. Nothing is sent anywhere. Safe to call before init.
 */
public final class AppLog {

    static final String TAG = "AppLog";

    private static volatile ILogger logger;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        logger = config != null ? config.getLogger() : null;
        log("init " + config);
    }

    public static void setUserUniqueID(String id) {
        log("setUserUniqueID " + id);
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
        log("setHeaderInfo " + header);
    }

    public static void onEventV3(String event) {
        log("onEventV3 " + event);
    }

    public static void onEventV3(String event, JSONObject params) {
        log("onEventV3 " + event + " " + params);
    }

    static void log(String line) {
        Log.d(TAG, line);
        ILogger l = logger;
        if (l != null) {
            l.log(line, null);
        }
    }
}
