// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk;

import android.content.Context;
import android.util.Log;

import com.comm.ftmoonsdk.ad.listener.AdManager;

/**
 * Entry point of the ad SDK stand-in.
 *
 * <p>The app must call {@link #init(Context)} once at start, in its Application onCreate: until
 * then {@link #getAdsManger()} returns null, and most callers do not check for null. init is
 * synchronous; when it returns the SDK is ready (the app may then set its ready flag and put
 * "geek_adsdk_init_success").
 */
public final class GeekAdSdk {

    static final String TAG = "GeekAdSdk";

    private static volatile AdManager adManager;
    private static volatile boolean failAll;

    private GeekAdSdk() {
    }

    /**
     * Makes the SDK ready. Each call makes a fresh manager bound to this context's application
     * (so a new Robolectric application per test gets its own); the fail switch is left as is.
     */
    public static synchronized void init(Context context) {
        adManager = new PlaceholderAdManager(context.getApplicationContext());
        Log.i(TAG, "init: placeholder ads ready");
    }

    /** The ad manager, or null before {@link #init(Context)}. */
    public static AdManager getAdsManger() {
        return adManager;
    }

    /**
     * Test switch: while true, every load (here and in the com.bytedance.sdk.openadsdk stand-in)
     * answers with an error instead of an ad. The switch is read when a load is requested. It is
     * static and outlives a test: reset it (setFailAll(false)) after a test that set it.
     */
    public static void setFailAll(boolean fail) {
        failAll = fail;
        Log.i(TAG, "setFailAll " + fail);
    }

    public static boolean isFailAll() {
        return failAll;
    }
}
