// Stand-in for the Pangle/Toutiao ad SDK (com.bytedance.sdk.openadsdk); plain stand-in: serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.comm.ftmoonsdk.GeekAdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads express banner ads. The answer comes on the main looper: onNativeExpressAdLoad with
 * max(1, adCount) placeholder ads, or onError(-1, message) while GeekAdSdk.isFailAll() is on
 * or when no context was given.
 */
public class TTAdNative {

    static final String TAG = "TTAdNative";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        final boolean fail = GeekAdSdk.isFailAll();
        Log.i(TAG, "loadBannerExpressAd " + slot.codeId + (fail ? " -> error" : " -> placeholder"));
        if (listener == null) {
            return;
        }
        main.post(() -> {
            if (fail) {
                listener.onError(-1, "placeholder ad SDK: all loads set to fail");
                return;
            }
            if (context == null) {
                listener.onError(-2, "placeholder ad SDK: no context");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public interface NativeExpressAdListener {

        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
