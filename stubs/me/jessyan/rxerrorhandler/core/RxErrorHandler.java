// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): holds the listener errors go to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {

    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mListener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }
}
