package com.dratazo.fast.cleanner.scheme.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratazo.fast.cleanner.scheme.Constant.SchemeConstant;

public class SchemeUtils {

    /**
     * True when the url uses the app's scheme, for example "dratazo://...".
     */
    public static boolean isScheme(String url) {
        return url != null && url.startsWith(SchemeConstant.SCHEME + "://");
    }

    /**
     * Starts cls with the bundle as its extras.
     */
    public static void toNextPage(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The activity must not be null.
        activity.startActivity(intent);
    }
}
