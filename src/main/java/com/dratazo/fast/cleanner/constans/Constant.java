package com.dratazo.fast.cleanner.constans;

public class Constant {

    /**
     * MMKV flag, true until the first launch has shown the permission tip.
     */
    public static final String KEY_FIRST_START = "key_first_start";

    /**
     * Privacy policy and user agreement pages, shipped in assets and opened in the web view.
     */
    public static final String URL_SECRET = "file:///android_asset/privacy_policy.html";
    /**
     * android_asset URLs load from the APK, so these pages open without a network.
     */
    public static final String URL_USER = "file:///android_asset/user_agreement.html";
}
