// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): receives errors from Rx streams.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
