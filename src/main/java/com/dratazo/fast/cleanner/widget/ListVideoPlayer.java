/*
 * A JZVideoPlayerStandard whose automatic-completion callback, after the base handling, also
 * notifies one optional CompletionListener. A null listener is skipped.
 */
package com.dratazo.fast.cleanner.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * @desc : Video player
 */


public class ListVideoPlayer extends JZVideoPlayerStandard {

    private CompletionListener listener;

    public ListVideoPlayer(Context context) {
        super(context);
    }

    public ListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        // The base class runs its own completion handling before the listener is called.
        super.onAutoCompletion();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    public void setOnCompletion(CompletionListener listener) {
        this.listener = listener;
    }

    public interface CompletionListener {
        void onCompletion();
    }

}
