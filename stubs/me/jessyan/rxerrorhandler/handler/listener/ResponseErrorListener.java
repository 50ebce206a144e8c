// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): receives errors from Rx streams.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    /** A listener that ignores every error; used when the configuration sets none. */
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
