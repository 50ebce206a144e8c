/*
 * Broadcast receiver whose onReceive does nothing. It exposes a public static action string and a
 * defaultValue of -2, both non-final.
 */
package com.dratazo.fast.cleanner.bean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WxNotifyRefrshReceiver extends BroadcastReceiver {
    public static String refreshAction = "wx_refresh_action";
    public static int defaultValue = -2;

    public WxNotifyRefrshReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
