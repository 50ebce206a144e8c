/*
 * Wraps one static SharedPreferences file named "cleaner". The static getX/putX helpers read and
 * write that file directly, and instances from getInstance forward their put/getString/getInt
 * calls to those helpers. init must run before any accessor, since every accessor dereferences
 * mPreferences. getInstance calls init, but the static helpers used alone do not. Writes use
 * apply(), so they reach disk asynchronously.
 */
package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratazo.fast.cleanner.R;

public final class KeepAliveSPUtils {

    /**
     * Shared by all instances and assigned only on the first init call; later calls with another
     * Context keep the first preferences.
     */
    private static SharedPreferences mPreferences;
    private static Context mContext;

    /**
     * Keeps the application context and returns a fresh instance on each call; every instance
     * reads the same shared preferences.
     */
    public static KeepAliveSPUtils getInstance(Context context, String filename) {
        mContext = context.getApplicationContext();
        KeepAliveSPUtils.init(context);
        return new KeepAliveSPUtils();
    }


    public void put(String key, String value) {
        putS(key, value);
    }


    public String getString(String key) {
        return getS(key);
    }


    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        putI(key, value);
    }

    public int getInt(String key) {
        // With no default given, a missing key yields the int value of R.drawable.ic_launcher.
        return getI(key, R.drawable.ic_launcher);
    }

    public int getInt(String key, int defaultValue) {
        return getI(key, defaultValue);
    }

    public static void init(Context context) {
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences("cleaner", Context.MODE_PRIVATE);
        }
    }

    public static String getS(final String key) {
        return mPreferences.getString(key, "");
    }

    public static void putS(final String key, final String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public static int getI(final String key, final int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public static void putI(final String key, final int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public static long getL(final String key, final long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public static void putL(final String key, final long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public static float getF(final String key, final float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public static void putF(final String key, final float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public static boolean getB(final String key, final boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public static void putB(final String key, final boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }


}
