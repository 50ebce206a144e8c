package com.dratazo.fast.cleanner.keeplive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

/**
 * Posts local notifications on a low-importance channel.
 */
public class KeepAliveManager {

    /**
     * The channel NotificationService also posts to.
     */
    private static final String CHANNEL_ID = "1";
    private static final String CHANNEL_NAME = "推送通知";

    /**
     * Each local notification gets its own id and request code, so a later one neither replaces
     * an earlier one nor rewrites the extras of its click intent.
     */
    private static int sNotificationId = 0x0C01;

    /**
     * Posts a local notification. Tapping it, or its button when buttonText is not empty,
     * broadcasts clickIntent (an explicit intent to a receiver of this app).
     */
    public static void sendNotification(Context context, String title, String content, int icon,
                                        Intent clickIntent, String buttonText) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no notification service, the notification is dropped without error.
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from Android O. The channel is created once when missing, so
        // settings the user later changes on it are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }

        int id;
        // The lock stops two concurrent callers from taking the same id.
        synchronized (KeepAliveManager.class) {
            id = sNotificationId++;
        }
        // The id is also the request code. With distinct codes, FLAG_UPDATE_CURRENT never
        // overwrites the extras of an earlier notification's intent. FLAG_IMMUTABLE sends
        // clickIntent exactly as given.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, clickIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        if (!TextUtils.isEmpty(buttonText)) {
            // The button reuses the content intent, so tapping the button or the body does the
            // same thing.
            builder.addAction(0, buttonText, pendingIntent);
        }
        // A fresh id for each call, so a post never replaces an earlier one.
        notificationManager.notify(id, builder.build());
    }
}
