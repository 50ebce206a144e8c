package com.dratazo.fast.cleanner.utils;

public class NumUtils {

    /**
     * A random whole number from min to max, both included.
     */
    public static int getNum(int min, int max) {
        return NumberUtils.mathRandomInt(min, max);
    }

    /**
     * getNum as text.
     */
    public static String getNumStr(int min, int max) {
        // getNumStr(1, 3) gives "1", "2" or "3".
        return String.valueOf(getNum(min, max));
    }
}
