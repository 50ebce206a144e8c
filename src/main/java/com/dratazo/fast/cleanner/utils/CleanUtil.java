package com.dratazo.fast.cleanner.utils;

import android.content.Context;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.bean.CountEntity;

import java.util.Locale;

public class CleanUtil {

    /**
     * Splits a byte count into a short number and its unit (B, KB, MB, GB). The next unit is
     * taken above 900, so 950 MB gives "0.93" GB; the number has two decimals below 1, one below
     * 10 and none above (bytes are whole), for example 1.5 GB gives "1.5" and "GB".
     */
    public static CountEntity formatShortFileSize(long size) {
        Context context = AppApplication.getInstance();
        float result = size;
        int unit = R.string.byte_short;
        // The 900 limit, rather than 1024, keeps at most three whole digits: 1000 bytes gives
        // "0.98" KB.
        if (result > 900) {
            unit = R.string.kilo_byte_short;
            result = result / 1024;
        }
        if (result > 900) {
            unit = R.string.mega_byte_short;
            result = result / 1024;
        }
        // GB is the last unit, so 2 TB gives "2048" GB.
        if (result > 900) {
            unit = R.string.giga_byte_short;
            result = result / 1024;
        }
        String value;
        // Bytes print the exact long, not the rounded float; a negative size also stays in bytes.
        if (unit == R.string.byte_short) {
            value = String.valueOf(size);
        } else if (result < 1) {
            value = String.format(Locale.US, "%.2f", result);
        } else if (result < 10) {
            value = String.format(Locale.US, "%.1f", result);
        } else {
            value = String.format(Locale.US, "%.0f", result);
        }
        CountEntity entity = new CountEntity();
        entity.setTotalSize(value);
        entity.setUnit(context.getString(unit));
        return entity;
    }
}
