package com.dratazo.fast.cleanner.utils;

import android.os.SystemClock;

public class AndroidUtil {

    private static final long DOUBLE_CLICK_TIME = 500;

    private static boolean sClicked;
    private static long sLastClickTime;

    /**
     * True when called again within 500 ms of the last call that returned false.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Before the first call sClicked is false, so the first call returns false. Calls at t,
        // t+300 and t+600 ms give false, true, false, because a true result does not move
        // sLastClickTime.
        if (sClicked && time - sLastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        sClicked = true;
        sLastClickTime = time;
        return false;
    }
}
