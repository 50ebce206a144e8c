package com.dratazo.fast.cleanner.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.utils.KeepAliveSPUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * Start-up work of the process, called by the framework from the Application's lifecycle.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        KeepAliveSPUtils.init(application);
        // Both casts require the process Application to be an AppApplication; any other class
        // throws ClassCastException here.
        AppValueUtils.init((BaseApplication) application);

        AppApplication app = (AppApplication) application;
        app.channel = AppValueUtils.getChannel();
        try {
            // Flag 0 asks for no extra package data, since only versionCode is read. If the lookup
            // fails, version stays 0.
            app.version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Screens that come up later read adNotify; those already waiting get the value, so the
        // flag is set before the value is put.
        GeekAdSdk.init(application);
        app.adNotify = true;
        AppValueUtils.get().putValue("geek_adsdk_init_success", "success");
    }

    @Override
    public void onTerminate(Application application) {
    }
}
