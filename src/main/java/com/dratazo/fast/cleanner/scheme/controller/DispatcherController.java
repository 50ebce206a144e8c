/*
 * Routes a deep-link Intent by the path of its data Uri. dispatch rejects the Intent unless its
 * Uri has non-empty text and path and passes SchemeUtils.isScheme, then parses the query into
 * Parameters. /jump only reads page settings; /native and /native_no_params resolve an activity
 * class, copy query values into a Bundle and pass both to SchemeUtils.toNextPage.
 */
package com.dratazo.fast.cleanner.scheme.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dratazo.fast.cleanner.scheme.Constant.SchemeConstant;
import com.dratazo.fast.cleanner.scheme.utils.Parameters;
import com.dratazo.fast.cleanner.scheme.utils.SchemeUtils;
import com.dratazo.fast.cleanner.scheme.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Describe 路由分发器
 */

public class DispatcherController {

    //存储内部类的集合
    public static Map<String, Class<?>> sNativeClassMap = new HashMap<>();

    /**
     * Built when the class loads, so every caller of getInstance shares one controller.
     */
    private static DispatcherController sInstance = new DispatcherController();

    public static DispatcherController getInstance() {
        return sInstance;
    }

    private DispatcherController() {
    }

    /**
     * Returns true only for a /jump link; the native paths, whether or not a page was opened, and
     * every rejected Uri end with false.
     */
    public boolean dispatch(Activity activity, Intent intent) {
        //获取Uri
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        //获取Uri.toString
        String uriString = uri.toString();

        if (TextUtils.isEmpty(uriString)) {
            return false;
        }

        //获取Uri.getPath
        String pathString = uri.getPath();
        if (TextUtils.isEmpty(pathString)){
            return false;
        }

        //判断Uri是否满足条件
        if (!SchemeUtils.isScheme(uriString)) {
            return false;
        }

        //获取参数集合
        Parameters parameters = UrlUtils.getParamsFromUrl(uriString);
        // Read once so both native branches can copy the query keys into their Bundle.
        Set<String> nameSet = parameters.getParameterNames();

        //H5路径,仅解析参数
        if (TextUtils.equals("/jump", pathString)) {
            String url = parameters.getParameter("url");
            String isNoTitle = parameters.getParameter("is_no_title");
            String h5Title = parameters.getParameter("h5_title");
            // Only the exact string "1" hides the title; a missing value or "true" leaves noTitle
            // false.
            boolean noTitle = TextUtils.equals("1", isNoTitle);
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", url);
            if (!TextUtils.isEmpty(h5Title)) {
                bundle.putString("activity_title", h5Title);
            }
            bundle.putBoolean("NoTitle", noTitle);
            return true;
        }

        //跳转本地界面,带参数(带name)
        if (TextUtils.equals("/native", pathString)) {
            String innerName = parameters.getParameter("name");
            Bundle bundle = new Bundle();
            // A null or unknown name finds no entry here and falls to the reflective lookup.
            Class<?> cls = sNativeClassMap.get(innerName);
            if (cls == null) {
                // A name not in the map names a class under .mvp.ui, as a_name does.
                try {
                    cls = Class.forName(SchemeConstant.DRATAZO_HOST + ".mvp.ui." + innerName);
                } catch (ClassNotFoundException e) {
                    //类不存在时忽略
                }
            }

            if (cls == null) {
                return false;
            }
            if (nameSet != null) {
                for (String name : nameSet) {
                    // The routing key is left out, so a link ?name=X&id=5 yields a Bundle holding
                    // only id=5.
                    if (name.equals("name")) {
                        continue;
                    }
                    bundle.putString(name, parameters.getParameter(name));
                }
            }
            // Any exception from starting the page is swallowed, and control reaches the final
            // return false.
            try {
                SchemeUtils.toNextPage(activity, cls, bundle);
            } catch (Exception e) {
                //类不存在时忽略
            }
        }

        //跳转本地界面,不带参数(不带name)
        if (TextUtils.equals("/native_no_params", pathString)) {
            String className = parameters.getParameter("a_name");
            try {
                // For a_name=activity.MainActivity the class name becomes DRATAZO_HOST +
                // ".mvp.ui.activity.MainActivity"; a failed lookup skips the whole branch through
                // the catch.
                Class<?> cls = Class.forName(SchemeConstant.DRATAZO_HOST + ".mvp.ui." + className);
                Bundle bundle = new Bundle();
                if (nameSet != null) {
                    for (String name : nameSet) {
                        // Unlike /native, every key is copied, including a_name itself.
                        bundle.putString(name, parameters.getParameter(name));
                    }
                }
                SchemeUtils.toNextPage(activity, cls, bundle);
            } catch (Exception e) {
                //类不存在时忽略
            }
        }
        return false;
    }

}
