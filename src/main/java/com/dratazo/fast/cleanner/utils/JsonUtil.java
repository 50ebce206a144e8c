/*
 * Reads whole text files from the app's assets and, through analysisJson, parses them with Gson
 * into a list of ListBean. mergeJSONObject is separate: it copies every top-level key of one
 * org.json object into another.
 */
package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.dratazo.fast.cleanner.mvp.model.entity.ListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class JsonUtil {
    /**
     * 返回assets下的json文件内容
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            // Lines are joined without newlines, which JSON tolerates; on an IOException such as a
            // missing asset, whatever was read so far is returned, possibly "".
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析Json
     *
     * @param context
     * @param fileName
     * @return
     */
    public static List<ListBean> analysisJson(Context context, String fileName) {
        String jsonString = getJson(context, fileName);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<ListBean> type at runtime; Gson
        // returns null when getJson yielded an empty string.
        return gson.fromJson(jsonString, new TypeToken<List<ListBean>>() {
        }.getType());
    }

    public static void mergeJSONObject(JSONObject src, JSONObject dest) {
        try {
            // Keys already present in dest are overwritten by src's values; any exception ends the
            // loop silently, leaving dest partly merged.
            for (Iterator<String> sit = src.keys(); sit.hasNext(); ) {
                String key = sit.next();
                Object value = src.get(key);
                dest.put(key, value);
            }
        } catch (Exception e) {

        }
    }
}
