package com.dratazo.fast.cleanner.utils;

import android.content.res.Resources;

public class DisplayUtils {

    /**
     * dp to px with the screen density, rounded; needs no Context.
     */
    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 28 px.
        return (int) (dpValue * density + 0.5f);
    }
}
