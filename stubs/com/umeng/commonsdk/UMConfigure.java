// Stand-in for the Umeng common SDK (com.umeng.commonsdk): logs each call to logcat, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Umeng set-up calls; each logs one line (tag "Umeng"). */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("Umeng", "UMConfigure.preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("Umeng", "UMConfigure.init appKey=" + appKey + " channel=" + channel
                + " deviceType=" + deviceType + " pushSecret=" + (pushSecret == null ? "null" : "set"));
    }

    /**
     * Logs either way; Umeng uses it to switch its logging.
     */
    public static void setLogEnabled(boolean enabled) {
        Log.d("Umeng", "UMConfigure.setLogEnabled " + enabled);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.d("Umeng", "UMConfigure.setProcessEvent " + enabled);
    }
}
