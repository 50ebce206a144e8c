package com.dratazo.fast.cleanner.app;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import timber.log.Timber;

/**
 * Receives the errors of requests made through the framework's error handler; they are logged.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged at warn level with the stack trace; nothing is shown to the user.
        Timber.w(t, "response error");
    }
}
