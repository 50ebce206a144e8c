package com.dratazo.fast.cleanner.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * Called by NotificationClickReceiver when the keep-alive notification is tapped.
 */
public interface ForegroundNotificationClickListener {

    /**
     * Runs inside the receiver on the main thread, so it must return quickly.
     */
    void foregroundNotificationClick(Context context, Intent intent);
}
