package com.dratazo.fast.cleanner.scheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dratazo.fast.cleanner.scheme.controller.DispatcherController;

/**
 * Entry points for the app's scheme links: opening a link, and dispatching one that was received.
 */
public class SchemeProxy {

    private static final String TAG = "SchemeProxy";

    /**
     * Hands a received link to the dispatcher, which opens the screen it names.
     */
    public static void dispatcher(Activity activity, Intent intent) {
        DispatcherController.getInstance().dispatch(activity, intent);
    }

    /**
     * Opens a link of the app's scheme. The intent is limited to this app, so DispatcherActivity
     * receives it; NEW_TASK lets it start from a receiver or service context.
     */
    public static void openScheme(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // This keeps other apps that register the same scheme from taking the link.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + url);
        }
    }
}
