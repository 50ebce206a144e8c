package com.dratazo.fast.cleanner.app.utils;

/**
 * Subscriber for one key in AppValueUtils; the key is matched with equals, so it must be the exact
 * String used when storing.
 */
public abstract class AppValueObserver<T> {

    /**
     * key 只能是 String 不要用类名当key
     */
    public String key ;
    /**
     * true 表示 监听后 立即移除 (取消观察)
     */
    public boolean isOnce;

    /**
     * true 表示 按 key 移除观察者时 不会被移除
     */
    public boolean isStrong ;


    public AppValueObserver(String key){
        this(key,false);
    }

    public AppValueObserver(String key,boolean isOnce){
        this(key,isOnce,false);
    }

    /**
     * Defaults for the shorter constructors: not once-only and not strong.
     */
    public AppValueObserver(String key,boolean isOnce,boolean isStrong){
        this.key = key;
        this.isOnce = isOnce;
        this.isStrong = isStrong;
    }


    /**
     * 数据改变 回调
     * @param value
     */
    public abstract void onChanged(T value);

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
