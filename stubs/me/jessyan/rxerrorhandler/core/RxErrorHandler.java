// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): hands errors to the configured listener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {

    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mListener;
    }
}
