/*
 * Broadcast receiver whose onReceive does nothing, so any broadcast delivered to it is dropped
 * without effect.
 */
package com.dratazo.fast.cleanner.quick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Describe 从快应用返回客户的APP,可以看不使用
 */

public class QuickSucessCallbackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
