package com.dratazo.fast.cleanner.app.utils;

public class StringUtils {

    /**
     * Static helpers only; the private constructor blocks instances.
     */
    private StringUtils() {
    }

    /**
     * True for null and for the empty string; a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
