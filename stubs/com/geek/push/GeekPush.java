// Stand-in for the GeekPush SDK (com.geek.push): there is no push server; calls are logged.
package com.geek.push;

import android.util.Log;

public final class GeekPush {

    private GeekPush() {
    }

    /** Would register with the push server; there is none, so this only logs. */
    public static void register() {
        Log.i("GeekPush", "register: no push server in this build");
    }
}
