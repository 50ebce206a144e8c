package com.dratazo.fast.cleanner.utils;

import java.util.Random;

public class NumUtils {

    private static final Random sRandom = new Random();

    /**
     * A random whole number from min to max, both included.
     */
    public static int getNum(int min, int max) {
        return min + sRandom.nextInt(max - min + 1);
    }

    /**
     * getNum as text.
     */
    public static String getNumStr(int min, int max) {
        return String.valueOf(getNum(min, max));
    }
}
