/*
 * Reads and writes booleans, ints and strings in one private preferences file, which each call
 * looks up again through AppApplication.getInstance() instead of keeping it in a field.
 */
package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratazo.fast.cleanner.app.AppApplication;

/**
 * Small key-value store, kept in the SharedPreferences file "mmkv".
 */
public class MmkvUtil {

    private static SharedPreferences getPreferences() {
        return AppApplication.getInstance().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static boolean getBool(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void saveBool(String key, boolean value) {
        // apply writes to disk in the background and reports no failure, but a getBool made
        // straight after still sees the new value from memory.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }
}
