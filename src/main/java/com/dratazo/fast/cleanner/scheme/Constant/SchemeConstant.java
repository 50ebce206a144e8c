package com.dratazo.fast.cleanner.scheme.Constant;

/**
 * The app's link scheme. A link reads SCHEME://DRATAZO_HOST/path?params, and DispatcherActivity receives
 * it; the paths are /jump, /native and /native_no_params (see DispatcherController).
 */
public class SchemeConstant {

    /**
     * Package prefix of the screens; /native_no_params opens DRATAZO_HOST + ".mvp.ui." + a_name.
     */
    public static final String DRATAZO_HOST = "com.dratazo.fast.cleanner";

    /**
     * isScheme checks for this value followed by "://".
     */
    public static final String SCHEME = "dratazo";

    /**
     * Links opened by the local push notifications.
     */
    public static class LocalPushScheme {

        private static final String NATIVE_NO_PARAMS = SCHEME + "://" + DRATAZO_HOST + "/native_no_params?a_name=";

        public static final String SCHEME_PHONECOOLINGACTIVITY = NATIVE_NO_PARAMS + "activity.CoolingActivity";

        public static final String SCHEME_PHONESUPERPOWERACTIVITY = NATIVE_NO_PARAMS + "activity.PhoneSuperPowerActivity";

        public static final String SCHEME_PHONEACCESSACTIVITY = NATIVE_NO_PARAMS + "activity.AccelerateHomeActivity";

        public static final String SCHEME_NOWCLEANACTIVITY = NATIVE_NO_PARAMS + "activity.GarbageCleanHomeActivity";
    }
}
