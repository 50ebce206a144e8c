package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * Loads the GIF at url into imageView; timeoutMs is the read timeout of the download.
     */
    public static void loadGif(Context context, String url, ImageView imageView, int timeoutMs) {
        if (context == null || imageView == null) {
            return;
        }
        // The load follows the lifecycle of context; Glide throws instead of loading for an
        // Activity already destroyed.
        Glide.with(context)
                .asGif()
                .load(url)
                .timeout(timeoutMs)
                .into(imageView);
    }
}
