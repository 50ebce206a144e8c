package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.bean.PushSettingList;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's own settings and job times, in the application's SharedPreferences.
 *
 * The get...Time() checks answer "may the job run again": true when the job never ran or last ran
 * more than its interval ago. When false the screens open the result page directly.
 */
public class PreferenceUtil {

    /**
     * This file is apart from MmkvUtil's "mmkv" and SPUtil's "sp_util", so equal keys do not
     * collide.
     */
    private static final String PREFERENCE_NAME = "clean_preference";

    /**
     * A job run within this time counts as recent, so the result page opens instead.
     */
    private static final long JOB_INTERVAL = 5 * 60 * 1000;
    /**
     * After this time the home screen warns again about garbage and viruses.
     */
    private static final long WARNING_INTERVAL = 60 * 60 * 1000;
    /**
     * Smallest gap between two interstitial ad screens.
     */
    private static final long SCREEN_INSIDE_INTERVAL = 3 * 60 * 1000;

    private static final String KEY_SHOW_AD = "show_ad";
    private static final String KEY_COOL_START_TIME = "cool_start_time";
    private static final String KEY_SCREEN_INSIDE_TIME = "screen_inside_time";
    private static final String KEY_HAS_UPDATE_VERSION = "has_update_version";
    private static final String KEY_COOLING_NUM = "cooling_num";
    private static final String KEY_POWER_NUM = "power_num";
    private static final String KEY_VIRUS_KILL_TIME = "virus_kill_time";
    private static final String KEY_GARBAGE_CLEAN_TIME = "garbage_clean_time";
    private static final String KEY_RAM_ACCELERATE_TIME = "ram_accelerate_time";
    private static final String KEY_COOLING_CLEAN_TIME = "cooling_clean_time";
    private static final String KEY_WECHAT_CLEAN_TIME = "wechat_clean_time";
    private static final String KEY_POWER_CLEAN_TIME = "power_clean_time";
    private static final String KEY_CLEAN_LOG = "clean_log";

    private static PreferenceUtil sInstance;

    private PreferenceUtil() {
    }

    /**
     * Created lazily under a lock. The instance holds no state; all values live in the preferences
     * file.
     */
    public static synchronized PreferenceUtil getInstants() {
        if (sInstance == null) {
            sInstance = new PreferenceUtil();
        }
        return sInstance;
    }

    private static SharedPreferences getPreferences() {
        // Every call reaches the same cached preferences, so the static and instance methods share
        // one store.
        return AppApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 when the key is absent.
     */
    public int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public void saveInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String get(String key) {
        return getPreferences().getString(key, "");
    }

    public void save(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Whether an ad is on screen now.
     */
    public static void saveShowAD(boolean isShow) {
        // Kept on disk, so a true left behind survives a restart until it is saved false.
        getPreferences().edit().putBoolean(KEY_SHOW_AD, isShow).apply();
    }

    public static boolean isShowAD() {
        return getPreferences().getBoolean(KEY_SHOW_AD, false);
    }

    /**
     * Time of the last cold start.
     */
    public static void saveCoolStartTime() {
        saveNow(KEY_COOL_START_TIME);
    }

    public static boolean getScreenInsideTime() {
        // True once 180,000 ms (3 minutes) have passed since saveScreenInsideTime, or when it was
        // never saved.
        return isTimeOver(KEY_SCREEN_INSIDE_TIME, SCREEN_INSIDE_INTERVAL);
    }

    public static void saveScreenInsideTime() {
        saveNow(KEY_SCREEN_INSIDE_TIME);
    }

    /**
     * Whether a newer version is waiting to be installed; false until something stores it.
     */
    public static boolean isHaseUpdateVersion() {
        return getPreferences().getBoolean(KEY_HAS_UPDATE_VERSION, false);
    }

    /**
     * Degrees the last cooling took off, as shown on the result page; "" before the first one.
     */
    public static void saveCoolingNum(String num) {
        // Kept as text, so it reads back exactly as it was shown.
        getPreferences().edit().putString(KEY_COOLING_NUM, num).apply();
    }

    public static String getCoolingNum() {
        return getPreferences().getString(KEY_COOLING_NUM, "");
    }

    /**
     * Minutes the last battery saving gained, as shown on the result page; "" before the first
     * one.
     */
    public static void savePowerNum(String num) {
        getPreferences().edit().putString(KEY_POWER_NUM, num).apply();
    }

    public static String getPowerNum() {
        return getPreferences().getString(KEY_POWER_NUM, "");
    }

    public static boolean getVirusKillTime() {
        // JOB_INTERVAL is 300,000 ms (5 minutes); the same window serves every get...Time check
        // below.
        return isTimeOver(KEY_VIRUS_KILL_TIME, JOB_INTERVAL);
    }

    public static void saveVirusKillTime() {
        saveNow(KEY_VIRUS_KILL_TIME);
    }

    public static boolean getGarbageCleanTime() {
        return isTimeOver(KEY_GARBAGE_CLEAN_TIME, JOB_INTERVAL);
    }

    public static void saveGarbageCleanTime() {
        saveNow(KEY_GARBAGE_CLEAN_TIME);
    }

    public static boolean getRamAccelerateTime() {
        return isTimeOver(KEY_RAM_ACCELERATE_TIME, JOB_INTERVAL);
    }

    public static void saveRamAccelerateTime() {
        saveNow(KEY_RAM_ACCELERATE_TIME);
    }

    public static boolean getCoolingCleanTime() {
        return isTimeOver(KEY_COOLING_CLEAN_TIME, JOB_INTERVAL);
    }

    public static void saveCoolingCleanTime() {
        saveNow(KEY_COOLING_CLEAN_TIME);
    }

    public static boolean getWechatCleanTime() {
        return isTimeOver(KEY_WECHAT_CLEAN_TIME, JOB_INTERVAL);
    }

    public static boolean getPowerCleanTime() {
        return isTimeOver(KEY_POWER_CLEAN_TIME, JOB_INTERVAL);
    }

    public static void savePowerCleanTime() {
        saveNow(KEY_POWER_CLEAN_TIME);
    }

    /**
     * True when the garbage clean is more than 60 minutes old (or never ran).
     */
    public static boolean getGarbageCleanTime60Min() {
        // This shares its key with getGarbageCleanTime, so one saveGarbageCleanTime restarts both
        // the 5-minute and the 60-minute window.
        return isTimeOver(KEY_GARBAGE_CLEAN_TIME, WARNING_INTERVAL);
    }

    /**
     * True when the virus scan is more than 60 minutes old (or never ran).
     */
    public static boolean getVirusKillTime60Min() {
        // This shares its key with getVirusKillTime, so one saveVirusKillTime restarts both
        // windows.
        return isTimeOver(KEY_VIRUS_KILL_TIME, WARNING_INTERVAL);
    }

    /**
     * The push settings keyed by codeX (push_1..push_4). Never null; an empty map when nothing
     * is stored or the stored text is not such a map. Changes are kept by saveCleanLogMap.
     */
    public static Map<String, PushSettingList.DataBean> getCleanLog() {
        String json = getPreferences().getString(KEY_CLEAN_LOG, "");
        Map<String, PushSettingList.DataBean> map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Stored text "null" makes Gson return null. A JSON array or another mismatch
                // throws JsonSyntaxException, a JsonParseException. Both cases end as an empty
                // map.
                map = new Gson().fromJson(json, new TypeToken<HashMap<String, PushSettingList.DataBean>>() {
                }.getType());
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        // The map is rebuilt from the text on each call, so changes to it are lost unless they are
        // passed to saveCleanLogMap.
        return map == null ? new HashMap<>() : map;
    }

    public static void saveCleanLogMap(Map<String, PushSettingList.DataBean> map) {
        // A null map is written as "null", which reads back as an empty map.
        saveCleanLog(new Gson().toJson(map));
    }

    /**
     * Stores the push settings as JSON, an object keyed by codeX; null or "" is ignored.
     */
    public static void saveCleanLog(String json) {
        // So "" cannot clear the stored value. Text that is not a map is stored anyway and reads
        // back as an empty map.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        getPreferences().edit().putString(KEY_CLEAN_LOG, json).apply();
    }

    private static void saveNow(String key) {
        // This uses wall-clock time, so changing the device clock moves every window.
        getPreferences().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /**
     * True when nothing is stored under key or the stored time is more than interval ms ago.
     */
    private static boolean isTimeOver(String key, long interval) {
        long last = getPreferences().getLong(key, 0);
        // An absent key reads as 0. The test is strictly greater: a time saved at t is still
        // recent at t + 300,000 ms. A clock set back before last makes the gap negative, and the
        // check stays false until the clock catches up.
        return last == 0 || System.currentTimeMillis() - last > interval;
    }
}
