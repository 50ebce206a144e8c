// Stand-in for the Pangle/Toutiao ad SDK (com.bytedance.sdk.openadsdk); plain stand-in: serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes TTAdNative loaders; get it from com.comm.ftmoonsdk.config.TTAdManagerHolder.get(). */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
