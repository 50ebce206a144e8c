package com.dratazo.fast.cleanner.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratazo.fast.cleanner.keeplive.config.KeepAliveConfig;
import com.dratazo.fast.cleanner.keeplive.utils.ToActivity;

public final class NotificationClickReceiver extends BroadcastReceiver {
    public static final String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; the home activity opens only for this action.
        if (CLICK_NOTIFICATION.equals(intent.getAction())) {
            if (null != KeepAliveConfig.foregroundNotification) {
                if (null != KeepAliveConfig.foregroundNotification.getForegroundNotificationClickListener()) {
                    KeepAliveConfig.foregroundNotification.getForegroundNotificationClickListener().foregroundNotificationClick(context, intent);
                }
            }
            // The home activity opens even when no click listener is configured, after the
            // listener runs.
            ToActivity.toActivity(context, "com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity");
        }
    }
}
