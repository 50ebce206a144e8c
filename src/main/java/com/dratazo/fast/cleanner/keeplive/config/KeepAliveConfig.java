package com.dratazo.fast.cleanner.keeplive.config;

/**
 * Static settings shared across the process; a change applies to every later tap.
 */
public class KeepAliveConfig {

    /**
     * Read by NotificationClickReceiver. The default has no click listener: the receiver opens the
     * boost screen on its own after the listener, so a listener doing the same would open it twice.
     */
    public static ForegroundNotification foregroundNotification = new ForegroundNotification();
}
