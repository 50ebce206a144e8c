// Stand-in for MVPArms (com.jess.arms): tracks the live activities and starts screens from the
// top one (or from the application in a new task when none is alive).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseApplication creates one and registers it as an activity lifecycle callback before any
 * other callback, so it knows an activity from that activity's onCreate on.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static volatile AppManager sCurrent;

    private final Application mApplication;
    /** Live activities, least recently created or resumed first. */
    private final List<Activity> mActivities = new ArrayList<>();

    public AppManager(@NonNull Application application) {
        this.mApplication = application;
        sCurrent = this;
    }

    /** The manager of the running BaseApplication. */
    @NonNull
    public static AppManager getAppManager() {
        AppManager manager = sCurrent;
        // Throws when no manager was made, unlike MVPArms, which creates the singleton on first
        // call.
        if (manager == null) {
            throw new IllegalStateException(
                    "No AppManager: the application must extend com.jess.arms.base.BaseApplication");
        }
        return manager;
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }

    /** The most recently created or resumed activity that is not finishing, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        Activity top = getTopActivity();
        Context context = top != null ? top : mApplication;
        startActivity(new Intent(context, activityClass));
    }

    private synchronized void moveToTop(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }
}
