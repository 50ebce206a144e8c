package com.dratazo.fast.cleanner.keeplive.config;

/**
 * The keep-alive notification. Its click listener runs before NotificationClickReceiver opens the
 * boost screen itself; null means no extra work.
 */
public class ForegroundNotification {

    /**
     * It has no setter here, so it stays null and a tap does no extra work.
     */
    private ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
