/*
 * Reads a whole text asset into one string with a buffered UTF-8 reader, and returns null instead
 * of throwing when the asset cannot be opened or read.
 */
package com.dratazo.fast.cleanner.utils;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * The whole text of an asset file, read as UTF-8; null when it cannot be read.
     */
    public static String readJSONFromAsset(Activity activity, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(activity.getAssets().open(fileName), "UTF-8"))) {
            char[] buffer = new char[1024];
            int count;
            // read gives -1 only at the end of the stream, and a chunk may fill only part of the
            // buffer, so only the first count chars are appended.
            while ((count = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }
}
