package com.dratazo.fast.cleanner.keeplive.receive;

import android.content.Context;
import android.text.TextUtils;

import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.scheme.SchemeProxy;
import com.geek.push.GeekPush;
import com.geek.push.entity.PushCommand;
import com.geek.push.entity.PushMsg;
import com.geek.push.receiver.BasePushReceiver;
import com.jess.arms.utils.SupportAll;

/**
 * Receives push callbacks; a notification click opens the "url" extra through SchemeProxy, and a
 * failed command of type 2021 retries registration.
 */
public class JPushReceiver extends BasePushReceiver {

    @Override
    public void onReceiveMessage(Context context, PushMsg pushMsg) {
    }

    @Override
    public void onReceiveNotificationClick(Context context, PushMsg pushMsg) {
        if (pushMsg.getKeyValue() != null && !pushMsg.getKeyValue().isEmpty()) {
            final String url = pushMsg.getKeyValue().get("url");
            if (!TextUtils.isEmpty(url)) {
                SchemeProxy.openScheme(context, url);
                SupportAll.event(AppApplication.getInstance(), "client_push_click");
            }
        }
    }

    @Override
    public void onCommandResult(Context context, PushCommand pushCommand) {
        // Only a result code 400 for command type 2021 triggers GeekPush.register(); every other
        // type or code is ignored.
        if (pushCommand.getType() == 2021) {
            if (pushCommand.getResultCode() == 400) {
                GeekPush.register();
            }
        }
    }

}
