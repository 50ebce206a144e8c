// Stand-in for MVPArms (com.jess.arms): one entry point for the app's analytics
// (com.calronix Umeng and Datarangers adapters).
package com.jess.arms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calronix.core.support.ISupportDatarangers;
import com.calronix.core.support.ISupportUmeng;
import com.calronix.datarangers.SupportDatarangersImpl;
import com.calronix.umeng.SupportUmengImpl;

/**
 * init runs the Umeng pre-initialisation; afterInit starts Umeng and Datarangers (running init
 * first if needed). Each runs once per application; a null context is ignored. Events reach both
 * SDKs only after afterInit; before that they are only logged.
 */
public final class SupportAll {

    private static final String TAG = "SupportAll";

    private static final ISupportUmeng UMENG = new SupportUmengImpl();
    private static final ISupportDatarangers DATARANGERS = new SupportDatarangersImpl();

    /** The application the step was done for (a new application, as in each test, starts over). */
    private static Context sPreInitApp;
    private static volatile Context sStartedApp;

    private SupportAll() {
    }

    public static synchronized void init(Context context, String channel) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (sPreInitApp == app) {
            return;
        }
        UMENG.preInit(app, channel == null ? "" : channel);
        sPreInitApp = app;
    }

    public static synchronized void afterInit(Context context, String channel) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (sStartedApp == app) {
            return;
        }
        init(app, channel);
        UMENG.initConfig(channel, app, null, null);
        DATARANGERS.InitConfig(channel, app, false, true, true);
        sStartedApp = app;
    }

    public static void event(Context context, String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (context == null || sStartedApp == null || sStartedApp != context.getApplicationContext()) {
            Log.d(TAG, "analytics not started, event not sent: " + eventId);
            return;
        }
        UMENG.onEvent(context, eventId);
        DATARANGERS.onEventV3(eventId);
    }
}
