/*
 * Combines static helpers that need the Application set by init (package lookup, APK install,
 * channel metadata) with a singleton key/value store that has observers. Values go into an
 * ObservableArrayMap whose change callback, registered in the constructor, calls notifyValue; that
 * hands the value to each observer with a matching key and drops one-shot observers afterwards.
 * Most store methods are synchronized on the instance, and because notification runs inside put on
 * the same thread, the lock is simply re-entered.
 */
package com.dratazo.fast.cleanner.app.utils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import com.jess.arms.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppValueUtils {

    /**
     * Holds the stored values; each put or remove triggers the callback registered in the
     * constructor.
     */
    private volatile ObservableMap<String, Object> cacheMap = new ObservableArrayMap<>();
    /**
     * Copy-on-write: loops over it see a snapshot, so notifyValue and removeObserverByKey can
     * remove entries while iterating without a ConcurrentModificationException.
     */
    private volatile CopyOnWriteArrayList<AppValueObserver> observerList = new CopyOnWriteArrayList<>();


    private static final String DEFAULT_APP_CHANNEL = "1";

    /**
     * Set by init; getApp throws until then.
     */
    private static BaseApplication mApp;

    public static void init(BaseApplication mApplication){
        mApp=mApplication;
    }

    public static BaseApplication getApp(){
        if (mApp == null) {
            throw new RuntimeException("先初始化Utils工具集->Utils.init");
        }        return mApp;
    }

    /**
     * app是否已安装
     * @param packageName 包名
     * @return
     */
    public static boolean appIsInstalled(String packageName) {
        // Lists every installed package and compares names one by one; returns false when the list
        // is null or no name matches.
        List<PackageInfo> infolist = mApp.getPackageManager().getInstalledPackages(0);
        if(infolist == null){
            return false;
        }
        for (int i = 0 ; i < infolist.size();i++){
            String pkgName = infolist.get(i).packageName;
            if (pkgName.equals(packageName)){
                return true;
            }
        }
        return false;
    }

    public static boolean isInatallAutonavi(){
        return appIsInstalled("com.autonavi.minimap");
    }

    /**
     * 安装 APP
     * @param file
     */
    public static void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The intent is started from the Application context, which has no task of its own, so
        // NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;
        //添加判断, 适配 7.0
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(getApp(), getApp().getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        getApp().startActivity(intent);
    }

    /**
     * 获取渠道号
     */
    public static String getChannel() {
        // Stays "1" if the package lookup throws or there is no meta-data; a missing APP_CHANNEL
        // entry yields null.
        String channel = DEFAULT_APP_CHANNEL;
        try {
            ApplicationInfo appInfo = getApp().getPackageManager().getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null)
                channel = appInfo.metaData.getString("APP_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    /**
     * Holder idiom: the nested class, and so the singleton, is initialised on the first call to
     * get(), with class loading making that thread-safe.
     */
    private static class AppUtilsHolder {
        public static AppValueUtils instance = new AppValueUtils();
    }

    public static AppValueUtils get() {
        return AppUtilsHolder.instance;
    }

    /**
     * Every change to cacheMap reaches notifyValue through this callback; since the constructor is
     * public, each separately constructed instance keeps its own map and observers.
     */
    public AppValueUtils() {
        //添加观察者
        cacheMap.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap map, Object key) {
                notifyValue(map, key);
            }
        });
    }

    /**
     * Looks up the current value for the changed key; an absent or null value, as after
     * removeValue or removeAll, notifies nobody. Otherwise each observer with an equal key gets
     * the value in list order, and an isOnce observer is removed right after its first delivery.
     */
    private synchronized void notifyValue(ObservableMap map, Object key) {
        Object object = map.get(key);
        if (object == null) {
            return;
        }

        for (AppValueObserver observer : observerList) {
            if (observer.key.equals(key)) {
                observer.onChanged(object);
                //取消观察
                if (observer.isOnce) {
                    removeObserver(observer);
                }
            }
        }
    }

    /**
     * 保存值
     *
     * @param key
     * @param value
     * @param observer 指定的观察者
     * @param <T>
     */
    public synchronized <T> void putValue(String key, T value, AppValueObserver<T> observer) {
        // An empty key makes the call a no-op: nothing is stored and the observer is not
        // registered.
        if (StringUtils.isEmpty(key)) {
            return;
        }

        // An observer with no key adopts this one; one that already has a different key keeps it
        // and watches that key instead.
        if (StringUtils.isEmpty(observer.key)) {
            observer.setKey(key);
        }

        // The value is stored before the observer is added, so this observer is not told about the
        // value put here, only about later changes.
        putValue(key, value);
        addObserver(observer);
    }

    /**
     * 取值
     *
     * @param key
     * @param defaultValue
     * @param observer     指定的观察者
     * @param <T>
     * @return
     */
    public synchronized <T> T getValue(String key, T defaultValue, AppValueObserver<T> observer) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }

        if (StringUtils.isEmpty(observer.key)) {
            observer.setKey(key);
        }
        // Registered before reading, so the observer sees later changes but receives nothing for
        // the value returned now.
        addObserver(observer);

        return getValue(key, defaultValue);
    }

    /**
     * 保存值
     *
     * @param key
     * @param value
     * @param <T>
     */
    public synchronized <T> void putValue(String key, T value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    /**
     * 取值
     *
     * @param key
     * @param defaultValue
     * @param <T>
     * @return
     */
    public synchronized <T> T getValue(String key, T defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        // The default is returned both when the key is absent and when null was stored under it.
        return cacheMap.get(key) == null ? defaultValue : (T) cacheMap.get(key);
    }

    public synchronized <T> T getValue(String key) {
        return cacheMap.get(key) == null ? null : (T) cacheMap.get(key);
    }

    //--------------------String---------------------------------------

    public synchronized void putValue(String key, String value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    public synchronized String getValue(String key, String defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        String result = (String) cacheMap.get(key);
        return result == null ? defaultValue : result;
    }

    //--------------------int---------------------------------------

    public synchronized void putValue(String key, int value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    /**
     * An empty key returns -1 regardless of defaultValue; a stored value of another type makes the
     * Integer cast throw ClassCastException.
     */
    public synchronized int getValue(String key, int defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return -1;
        }
        Integer value = (Integer) cacheMap.get(key);
        return value == null ? defaultValue : value;
    }

    //--------------------double---------------------------------------

    public synchronized void putValue(String key, double value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    public synchronized double getValue(String key, float defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return 0;
        }
        // Pairs with putValue(String, float): the stored value must be a Float, and it is widened
        // to double on return.
        Float value = (Float) cacheMap.get(key);
        return value == null ? defaultValue : value;
    }

    //--------------------float---------------------------------------

    public synchronized void putValue(String key, float value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    public synchronized double getValue(String key, double defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return 0;
        }
        Double value = (Double) cacheMap.get(key);
        return value == null ? defaultValue : value;
    }

    //--------------------boolean---------------------------------------

    public synchronized void putValue(String key, boolean value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    public synchronized boolean getValue(String key, boolean defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        Boolean value = (Boolean) cacheMap.get(key);
        return value == null ? defaultValue : value;
    }

    public synchronized double getValue(String key, long defaultValue) {
        if (StringUtils.isEmpty(key)) {
            return 0;
        }
        // Pairs with putValue(String, long); the stored Long is widened to double on return.
        Long value = (Long) cacheMap.get(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void putValue(String key, long value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cacheMap.put(key, value);
    }

    public synchronized void removeValue(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Removal fires the map callback, but with no value left notifyValue finds null and calls
        // no observer.
        cacheMap.remove(key);
    }

    /**
     * 添加观察者, 不替换同 key 的观察者
     *
     * @param observer
     */
    public <T> void addObserver(AppValueObserver<T> observer) {
        addObserver(observer, false);
    }

    /**
     * @param observer
     * @param isReplace true 同key的 替换
     */
    public <T> void addObserver(AppValueObserver<T> observer, boolean isReplace) {
        // Observers without a key are logged and not added, so they never receive values.
        if (StringUtils.isEmpty(observer.key)) {
            Logger.d("BeansApplication addObserver   observer.key = null");
            return;
        }
        // Replacement removes the key's other observers, strong ones aside, whether or not a value
        // is stored under that key yet.
        if(isReplace){
            removeObserverByKey(observer.key);
        }

        observerList.add(observer);
    }

    public synchronized void removeObserver(AppValueObserver observer) {
        if (observer == null) {
            return;
        }
        // Ignores isStrong; a strong observer is removed here like any other.
        observerList.remove(observer);
    }

    public synchronized void removeObserverByKey(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }

        // Drops every observer with this key except those marked isStrong.
        for (AppValueObserver observer : observerList) {
            if (!key.equals(observer.key))
                continue;

            if(observer.isStrong ){
                continue;
            }

            observerList.remove(observer);
        }
    }

    public synchronized void call(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Re-delivers the current value to the key's observers without changing it; nothing is
        // sent if the key has no value.
        notifyValue(cacheMap, key);
    }

    public synchronized void removeAll() {
        // Clearing the map leaves no value to deliver, then every observer is dropped, strong ones
        // included.
        cacheMap.clear();
        observerList.clear();
    }
}
