package com.dratazo.fast.cleanner.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.dratazo.fast.cleanner.utils.PreferenceUtil;

/**
 * Stores 1 under "wifi_state" when a Wi-Fi network is connected, else 0, on each broadcast.
 */
public class NetWorkStateReceiver  extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int wifiState = 0;
        // Below API 21 only the legacy per-type lookup is used; wifiInfo is dereferenced without a
        // null check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The mobile lookup result is discarded and does not affect wifiState.
            connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isWifiConnected = wifiInfo.isConnected();
            if (isWifiConnected) {
                wifiState = 1;
            } else {
                wifiState = 0;
            }
        } else {
            System.out.println("API level 大于21");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            if (networks != null && networks.length > 0) {
                // Any connected network whose type name contains "WIFI" sets the state to 1; later
                // networks never reset it to 0. A network gone meanwhile has no info and is skipped.
                for (int i = 0; i < networks.length; i++) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
                    if (networkInfo != null && networkInfo.getTypeName()
                            .toUpperCase().contains("WIFI")) {
                        if (networkInfo.isConnected()) {
                            wifiState = 1;
                        }
                    }
                }
            }
        }
        // The read value is discarded; the write below always overwrites it.
        PreferenceUtil.getInstants().getInt("wifi_state");
        PreferenceUtil.getInstants().saveInt("wifi_state", wifiState);
    }
}
