/*
 * Turns bytes or Base64 text into a string. The String overload Base64-decodes its input and
 * passes the bytes to the byte overload, which checks for a gzip header with isCompressed. It then
 * either gunzips the bytes and reads them as UTF-8 lines, or decodes the raw bytes as UTF-8.
 */
package com.dratazo.fast.cleanner.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class GZipUtils {

    public static String decompress(byte[] data) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (data == null || data.length == 0) {
            return "";
        }
        if (isCompressed(data)) {
            final GZIPInputStream gunzip =
                    new GZIPInputStream(new ByteArrayInputStream(data));
            // Lines are appended without their line breaks, so compressed "a\nb" comes back as
            // "ab"; closing the reader also closes the gzip stream.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(gunzip, "UTF-8"))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    sb.append(line);
                }
            }
        } else {
            sb.append(new String(data, "UTF-8"));
        }
        return sb.toString();
    }

    //判断byte数组是否GZIP类型
    public static boolean isCompressed(final byte[] compressed) {
        // Needs at least two bytes, then matches byte 0 against the low byte and byte 1 against
        // the high byte of GZIP_MAGIC, the order in which a gzip header stores them.
        return compressed.length >= 2
                && (compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC)) && (compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
    }

    //把压缩过的字符串解压
    public static String decompress(String base64Str) {
        if (TextUtils.isEmpty(base64Str)) {
            return "";
        }
        byte[] compressed = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
        String decompressed = "";
        try {
            // A corrupt or truncated gzip stream is only logged, so the caller gets "" instead of
            // an exception.
            decompressed = decompress(compressed);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return decompressed;
    }
}
