package com.dratazo.fast.cleanner.utils;

import android.widget.Toast;

import com.dratazo.fast.cleanner.app.AppApplication;

public class ToastUtils {

    /**
     * A short toast on the application context; call it on the main thread.
     */
    public static void showShort(String message) {
        // The application context keeps the toast from holding on to an activity.
        Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
