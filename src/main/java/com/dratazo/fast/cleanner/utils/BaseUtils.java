package com.dratazo.fast.cleanner.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseUtils {

    /**
     * An installed app.
     */
    public static class AppInfo {
        public final String packageName;

        public AppInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    /**
     * The installed apps; with onlyUserApp the system apps are left out. Null when the package
     * manager cannot list them.
     */
    public static List<AppInfo> getAppsInfo(Context context, boolean onlyUserApp) {
        List<ApplicationInfo> installed;
        try {
            // On Android 11 and later the list holds only packages visible to this app. A failing
            // package manager call surfaces as a RuntimeException, and callers then get null
            // rather than an empty list.
            installed = context.getPackageManager().getInstalledApplications(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : installed) {
            // Updated system apps keep FLAG_SYSTEM, so they are left out too.
            if (onlyUserApp && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            apps.add(new AppInfo(info.packageName));
        }
        return apps;
    }
}
