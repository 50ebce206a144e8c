package com.dratazo.fast.cleanner.scheme.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class ActivityUtils {

    /**
     * This code comes back to the calling activity's onActivityResult.
     */
    private static final int REQUEST_CODE_APPLICATION_INFO = 100;

    /**
     * Opens the system page of this app's details (permissions and so on). A null activity does
     * nothing.
     */
    public static void turn2ApplicationInfoIntent(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // This builds "package:" plus the app id, the form the details action reads.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_APPLICATION_INFO);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
