package com.dratazo.fast.cleanner.utils;

import java.util.Locale;

public class NumberUtils {

    /**
     * A random int from min to max, both included.
     */
    public static int mathRandomInt(int min, int max) {
        // Math.random() stays below 1, so for 3 to 5 it times 3 gives 0 to 2 after the cast, plus
        // 3.
        return min + (int) (Math.random() * (max - min + 1));
    }

    /**
     * The value with two decimals, for example 12.3456 gives "12.35".
     */
    public static String getFloatStr2(double value) {
        // Locale.US keeps the decimal point a dot in every locale.
        return String.format(Locale.US, "%.2f", value);
    }
}
