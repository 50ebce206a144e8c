// Stand-in for the Pangle/Toutiao ad SDK (com.bytedance.sdk.openadsdk); plain stand-in: serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.comm.ftmoonsdk.PlaceholderAdView;

/**
 * One express ad. render() builds a placeholder view of the slot's accepted size (dp, width
 * capped at the screen width) and reports onRenderSuccess(view, width, height) on the main
 * looper; the first attachment to a window reports onAdShow(view, 0), a tap on the block
 * onAdClicked(view, 0). A tap on the close mark removes the view from its parent (this listener
 * has no close callback).
 */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Rendering never fails in this stub, so onRenderFail is never called.
        main.post(() -> {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int width = slot.expressWidth > 0
                    ? Math.min(PlaceholderAdView.dp(context, slot.expressWidth), screenWidth)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = slot.expressHeight > 0
                    ? PlaceholderAdView.dp(context, slot.expressHeight)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            final View[] view = new View[1];
            view[0] = new PlaceholderAdView(context, String.valueOf(slot.codeId), width, height,
                    () -> {
                        if (listener != null) {
                            listener.onAdClicked(view[0], 0);
                        }
                    },
                    () -> {
                        if (view[0].getParent() instanceof ViewGroup) {
                            ((ViewGroup) view[0].getParent()).removeView(view[0]);
                        }
                    },
                    () -> {
                        if (listener != null) {
                            listener.onAdShow(view[0], 0);
                        }
                    });
            if (listener != null) {
                listener.onRenderSuccess(view[0], slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
