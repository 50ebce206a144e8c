package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dratazo.fast.cleanner.mvp.model.entity.ListBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lists kept as JSON in SharedPreferences.
 */
public class SPUtil {

    private static final String PREFERENCE_NAME = "sp_util";

    /**
     * The result page's recommendation cards.
     */
    public static final String FUNCTIONLIST = "function_list";

    /**
     * The list stored under key; when nothing is stored, the default list shipped as the asset
     * "<key>.json". Null when neither holds a valid list.
     */
    public static List<ListBean> getDataList(Context context, String key) {
        // FUNCTIONLIST also names the asset, so it falls back to "function_list.json".
        String json = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            // Only an absent or "" value falls back to the asset; a stored list, even an empty
            // one, replaces it.
            return JsonUtil.analysisJson(context, key + ".json");
        }
        try {
            // Stored text "null" makes Gson return null.
            return new Gson().fromJson(json, new TypeToken<List<ListBean>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
