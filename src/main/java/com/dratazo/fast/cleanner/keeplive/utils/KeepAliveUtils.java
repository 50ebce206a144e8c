/*
 * Static helpers that ask the system ActivityManager and PackageManager about this app's own
 * process, its services, its top task and its label. No state is kept: each method fetches the
 * manager from the passed context on every call, so the methods can be called in any order.
 */
package com.dratazo.fast.cleanner.keeplive.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class KeepAliveUtils {
    /**
     * Walks every running process and keeps the name of the one whose pid equals this process's
     * pid. It then returns true only when that name equals the package name, so a process named
     * like pkg:remote gives false. If no pid matches, the name stays empty and the result is
     * false.
     */
    public static boolean isRunning(Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List processes = am.getRunningAppProcesses();
        Iterator i = processes.iterator();
        String currentProcessName = "";

        while(true) {
            RunningAppProcessInfo info;
            do {
                if (!i.hasNext()) {
                    if (currentProcessName.equals(application.getPackageName())) {
                        return true;
                    }

                    return false;
                }

                info = (RunningAppProcessInfo)i.next();
            } while(info.pid != android.os.Process.myPid());

            currentProcessName = info.processName;
        }
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service without stopping at the first hit and returns true if any
        // entry's service class name or process name equals serviceName, so either form may be
        // passed.
        List services = am.getRunningServices(Integer.MAX_VALUE);
        Iterator i = services.iterator();
        while(i.hasNext()) {
            RunningServiceInfo runningServiceInfo = (RunningServiceInfo) i.next();
            if(serviceName.equals(runningServiceInfo.service.getClassName())) isRunning = true;
            if(serviceName.equals(runningServiceInfo.process)) isRunning = true;
        }
        return isRunning;
    }

    public static boolean IsForeground(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns only the top task. The result is false when the list is null
        // or empty; otherwise it is true when that task's top activity belongs to this package.
        List runningTasks = activityManager.getRunningTasks(1);
        return runningTasks != null && !runningTasks.isEmpty() && ((RunningTaskInfo)runningTasks.get(0)).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Despite the name, this matches running processes, not tasks: it returns true at the first
     * process whose name equals processName exactly.
     */
    public static boolean isRunningTaskExist(Context context, String processName) {
        ActivityManager mActivityManager =(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processList = mActivityManager.getRunningAppProcesses();
        for (RunningAppProcessInfo appProcess : processList) {
            if (appProcess.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取应用程序名称
     */
    public static String getApplicationName(Application application) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = application.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
}
