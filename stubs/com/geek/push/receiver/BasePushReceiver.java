// Stand-in for the GeekPush SDK (com.geek.push): routes push broadcasts to the abstract callbacks.
package com.geek.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.geek.push.entity.PushCommand;
import com.geek.push.entity.PushMsg;

/**
 * Routes by action: ACTION_RECEIVE_MESSAGE and ACTION_RECEIVE_NOTIFICATION_CLICK with a PushMsg
 * in EXTRA_PUSH_DATA, ACTION_RECEIVE_COMMAND_RESULT with a PushCommand in EXTRA_PUSH_COMMAND.
 * A broadcast with another action or without its extra is logged and ignored.
 */
public abstract class BasePushReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.geek.push.ACTION_RECEIVE_MESSAGE";
    public static final String ACTION_RECEIVE_NOTIFICATION_CLICK = "com.geek.push.ACTION_RECEIVE_NOTIFICATION_CLICK";
    public static final String ACTION_RECEIVE_COMMAND_RESULT = "com.geek.push.ACTION_RECEIVE_COMMAND_RESULT";
    public static final String EXTRA_PUSH_DATA = "push_data";
    public static final String EXTRA_PUSH_COMMAND = "push_command";

    private static final String TAG = "GeekPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        intent.setExtrasClassLoader(BasePushReceiver.class.getClassLoader());
        switch (action) {
            case ACTION_RECEIVE_MESSAGE: {
                PushMsg msg = intent.getParcelableExtra(EXTRA_PUSH_DATA);
                if (msg != null) {
                    onReceiveMessage(context, msg);
                    return;
                }
                break;
            }
            case ACTION_RECEIVE_NOTIFICATION_CLICK: {
                PushMsg msg = intent.getParcelableExtra(EXTRA_PUSH_DATA);
                if (msg != null) {
                    onReceiveNotificationClick(context, msg);
                    return;
                }
                break;
            }
            case ACTION_RECEIVE_COMMAND_RESULT: {
                PushCommand command = intent.getParcelableExtra(EXTRA_PUSH_COMMAND);
                if (command != null) {
                    onCommandResult(context, command);
                    return;
                }
                break;
            }
            default:
                break;
        }
        Log.w(TAG, "ignored broadcast " + action);
    }

    public abstract void onReceiveMessage(Context context, PushMsg msg);

    public abstract void onReceiveNotificationClick(Context context, PushMsg msg);

    public abstract void onCommandResult(Context context, PushCommand command);
}
