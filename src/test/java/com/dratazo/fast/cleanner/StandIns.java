/*
 * Starts local services and points two of the app's URLs at them. The IP URL is a static field set
 * once, while the weather URL is set on each MainYouhuaFragment as it attaches, through callbacks
 * registered on the application. Only activities created after start() runs get the weather URL,
 * so it must be called before the first activity is opened.
 */
package com.dratazo.fast.cleanner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dratazo.fast.cleanner.mvp.ui.fragment.MainTestingFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MainYouhuaFragment;
import com.dratazo.standin.LocalServices;

import org.robolectric.RuntimeEnvironment;

/**
 * Points the app's outside services (weather, IP info) at the localhost stand-in, as the run
 * command and the tests do.
 */
public final class StandIns {

    /**
     * Only the static start method is used; no instance is made.
     */
    private StandIns() {
    }

    public static void start() {
        // The returned base is joined with a path for each service.
        String base = LocalServices.start();
        // A static field, so it has to be set before any fragment reads it.
        MainTestingFragment.ipUrl = base + LocalServices.IP_PATH;
        Application app = RuntimeEnvironment.getApplication();
        // The weather URL is held per fragment instance, so each new activity is hooked as it is
        // created rather than set once.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Only a FragmentActivity has the support fragment manager whose fragments are
                // watched.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                                    // Attach comes before the fragment's onCreate; the true passed
                                    // below also reports fragments nested inside other fragments.
                                    if (f instanceof MainYouhuaFragment) {
                                        ((MainYouhuaFragment) f).setUrl(base + LocalServices.WEATHER_PATH + "?city=");
                                    }
                                }
                            }, true);
                }
            }

            // The remaining callbacks do nothing but are required by the interface.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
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
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
