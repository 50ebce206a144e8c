package com.dratazo.fast.cleanner.app;

import com.jess.arms.base.BaseApplication;

/**
 * The process's Application, named in the manifest. The framework base class applies
 * GlobalConfiguration; the start-up work itself lives in AppLifecyclesImpl.
 */
public class AppApplication extends BaseApplication {

    private static AppApplication instance;

    /**
     * True once the ad SDK is ready; screens that start later read it instead of waiting for the
     * "geek_adsdk_init_success" value.
     */
    public boolean adNotify;

    /**
     * The ad switch config (VersionCfg JSON) and its time window; null shows every ad.
     */
    public String configJson;
    public String config_time_start;
    public String config_time_end;

    public int version;
    public String channel;

    /**
     * Null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so getInstance is not null during the start-up work the base
        // class runs from there.
        instance = this;
        super.onCreate();
    }
}
