/*
 * Checks the process start under Robolectric: the application is the AppApplication singleton, its
 * component supplies the core framework objects, and after start adNotify is true and channel is
 * "1". It then runs AppLifecyclesImpl.onCreate again to check the order of two steps: adNotify is
 * already true when the "geek_adsdk_init_success" value reaches an observer.
 */
package com.dratazo.fast.cleanner.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.dratazo.fast.cleanner.app.utils.AppValueObserver;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.jess.arms.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 1, the process start: the manifest's Application applies GlobalConfiguration and signals
 * that the ad SDK is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startAppliesGlobalConfigurationAndSignalsAdReady() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Identity, not equality: getInstance must hand back the very object the runtime created.
        assertTrue(app == AppApplication.getInstance());

        AppComponent component = app.getAppComponent();
        assertNotNull(component.application());
        assertNotNull(component.appManager());
        assertNotNull(component.repositoryManager());
        assertNotNull(component.rxErrorHandler());
        assertNotNull(component.gson());

        assertTrue(app.adNotify);
        assertEquals("1", app.channel);

        // A screen waiting for the SDK sees adNotify already true when the value reaches it.
        app.adNotify = false;
        // The list records adNotify at the moment the observer fires; because the flag was reset
        // to false just before, a true here can only come from the onCreate call below.
        List<Boolean> seen = new ArrayList<>();
        AppValueUtils.get().addObserver(new AppValueObserver<String>("geek_adsdk_init_success") {
            @Override
            public void onChanged(String value) {
                seen.add(app.adNotify);
            }
        });
        // Running onCreate again on the same application publishes the value once more.
        new AppLifecyclesImpl().onCreate(app);
        // Exactly one call shows the observer fired once for this run, not once per start.
        assertEquals(1, seen.size());
        assertTrue(seen.get(0));
    }
}
