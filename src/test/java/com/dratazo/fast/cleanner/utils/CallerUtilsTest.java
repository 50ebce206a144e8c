/*
 * Exercises the helpers in utils with small fixed inputs: UnitUtils formatting of sizes,
 * distances, minutes, changeF2Y, timestamps and day labels, GZipUtils on Base64 text and raw
 * bytes, JsonUtil reading a named file and merging objects, and the KeepAliveSPUtils store. Most
 * checks compare exact strings, so any change in rounding, unit or wording fails them.
 */
package com.dratazo.fast.cleanner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.model.entity.ListBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

/**
 * Job 17, the text and data helpers of utils/: UnitUtils, GZipUtils, JsonUtil, KeepAliveSPUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerUtilsTest {

    @Test
    public void unitUtilsPickTheUnitAndRound() {
        // Number and unit switch at the same thresholds (the home tab shows "<size><unit>").
        assertEquals("1023.00 B", UnitUtils.byte2FitMemorySize(1023, 2) + " " + UnitUtils.byte2FitMemorySizeUnit(1023));
        assertEquals("1.50 KB", UnitUtils.byte2FitMemorySize(1536, 2) + " " + UnitUtils.byte2FitMemorySizeUnit(1536));
        // 5L << 20 is exactly 5 MB; shifting a long keeps 2L << 30 from overflowing int.
        assertEquals("5.0 MB", UnitUtils.byte2FitMemorySize(5L << 20, 1) + " " + UnitUtils.byte2FitMemorySizeUnit(5L << 20));
        assertEquals("2.00 GB", UnitUtils.byte2FitMemorySize(2L << 30, 2) + " " + UnitUtils.byte2FitMemorySizeUnit(2L << 30));

        assertEquals("999米", UnitUtils.distance(999));
        // Below 1000 the value stays in metres; 1550 m is 1.55 km, shown with one decimal as 1.6.
        assertEquals("1.6公里", UnitUtils.distance(1550));
        // 30 s gives 1 minute and 61 s gives 2, so any part of a minute counts as a whole one.
        assertEquals("1分钟", UnitUtils.formatSecond2Minute(30));
        assertEquals("2分钟", UnitUtils.formatSecond2Minute(61));
        // The value is divided by 100 with trailing zeros dropped: 1200 gives "12", 1230 gives
        // "12.3", 1234 gives "12.34".
        assertEquals("12", UnitUtils.changeF2Y(1200));
        assertEquals("12.3", UnitUtils.changeF2Y(1230));
        assertEquals("12.34", UnitUtils.changeF2Y(1234));
        // Second timestamps are taken as such.
        assertEquals(UnitUtils.formatTimeYearChinese4(1700000000000L), UnitUtils.formatTimeYearChinese4(1700000000L));
        // Zero gives an empty string rather than a zero time.
        assertEquals("", UnitUtils.formatTime4mmss(0));

        // Day labels (GMT+8): yesterday gets its weekday; the last minute of tomorrow, more than a
        // day ahead, is still tomorrow.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        assertEquals(UnitUtils.getWeek(yesterday) + UnitUtils.formatTime(yesterday), UnitUtils.weekMonthDay(yesterday));
        // Built in GMT+8 so that "tomorrow 23:59" falls on the day the labels use; in the default
        // zone it could land on another day.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        day.add(Calendar.DAY_OF_YEAR, 1);
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        long lateTomorrow = day.getTimeInMillis();
        assertEquals("明天" + UnitUtils.formatTime(lateTomorrow), UnitUtils.weekMonthDay(lateTomorrow));
    }

    @Test
    public void gzipAndJsonReadTheirInput() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write("清理\nok".getBytes("UTF-8"));
        }
        // The newline inside the compressed text is absent from the result; Base64.DEFAULT also
        // breaks the encoded text into lines.
        assertEquals("清理ok", GZipUtils.decompress(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)));
        // Bytes without a GZIP header come back as their UTF-8 text.
        assertEquals("plain", GZipUtils.decompress("plain".getBytes("UTF-8")));
        // A GZIP header with a broken body gives "" rather than an exception.
        byte[] broken = {(byte) 0x1f, (byte) 0x8b, 1, 2, 3};
        assertEquals("", GZipUtils.decompress(Base64.encodeToString(broken, Base64.DEFAULT)));

        Context app = RuntimeEnvironment.getApplication();
        // The file is read by name through the context, and its first card must have type 0 and
        // the title checked next.
        List<ListBean> cards = JsonUtil.analysisJson(app, "function_list.json");
        assertEquals(0, cards.get(0).getType());
        assertEquals("病毒查杀", cards.get(0).getTxtTitle());
        assertEquals("", JsonUtil.getJson(app, "missing.json"));
        // A missing file gives "" from getJson and null, not an empty list, from analysisJson.
        assertNull(JsonUtil.analysisJson(app, "missing.json"));

        JSONObject dest = new JSONObject("{\"a\":1,\"b\":2}");
        // Every key of the first object is copied into dest, so b is overwritten with 3, c is
        // added and a is kept; the expected string also depends on JSONObject's key order.
        JsonUtil.mergeJSONObject(new JSONObject("{\"b\":3,\"c\":4}"), dest);
        assertEquals("{\"a\":1,\"b\":3,\"c\":4}", dest.toString());
    }

    @Test
    public void keepAliveStoreIsOneFileWhateverTheName() {
        Context app = RuntimeEnvironment.getApplication();
        // Written through the instance named "first" and read through "second" and the static
        // getS, so the name does not pick a separate store.
        KeepAliveSPUtils.getInstance(app, "first").put("t5.key", "v");
        assertEquals("v", KeepAliveSPUtils.getInstance(app, "second").getString("t5.key"));
        assertEquals("v", KeepAliveSPUtils.getS("t5.key"));
        // A missing int key gives R.drawable.ic_launcher rather than 0.
        assertEquals(R.drawable.ic_launcher, KeepAliveSPUtils.getInstance(app, "x").getInt("t5.none"));
    }
}
