// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** Holds the one TTAdManager; available at any time, with or without GeekAdSdk.init. */
public final class TTAdManagerHolder {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdManagerHolder() {
    }

    public static TTAdManager get() {
        return MANAGER;
    }
}
