/*
 * Checks two things from RxUtils. countdown is driven on a virtual clock and must report its start
 * and every second from the count down to zero. A string sent on the bus must reach only the
 * observer of its key, and only until that observer's subscription is removed. Callbacks arrive
 * through the main looper, so each check drains it first.
 */
package com.dratazo.fast.cleanner.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratazo.fast.cleanner.utils.DisposableEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Job 17, app/utils/RxUtils: the countdown the home tab's refresh runs on, and the event bus that
 * carries the result page's events back to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RxUtilsTest {

    /**
     * Clears the scheduler hook after each test, so the virtual clock cannot leak into other tests
     * that share the JVM.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void countdownTicksFromCountDownToZero() {
        TestScheduler clock = new TestScheduler();
        // Routes the computation scheduler to a TestScheduler, so the countdown moves only when
        // the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        List<String> seen = new ArrayList<>();
        RxUtils.countdown(3, new RxUtils.CountDownCallBack() {
            @Override
            public void onStart() {
                seen.add("start");
            }

            @Override
            public void onProcess(long time) {
                seen.add(String.valueOf(time));
            }
        });
        // The main looper is drained both before and after the clock moves, because the callbacks
        // are posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 3 gives four ticks, 3, 2, 1 and 0, after start; ten virtual seconds is more
        // than enough for them.
        assertEquals("[start, 3, 2, 1, 0]", seen.toString());

        // A count of 0 returns null, even with a null callback.
        assertNull(RxUtils.countdown(0, null));
    }

    @Test
    public void sentKeysReachTheirObserverUntilItIsDisposed() {
        List<String> seen = new ArrayList<>();
        // A one-element array lets the anonymous observer hand back the Disposable it receives.
        Disposable[] subscription = new Disposable[1];
        RxUtils.addObserver("t5.key", new DisposableEvent<String>() {
            @Override
            public void onEvent(String key, Disposable disposable) {
                seen.add(key);
                subscription[0] = disposable;
            }
        });

        // Of these three sends, only the string equal to the key is delivered; a different key and
        // a Long are ignored.
        RxUtils.send("t5.other");
        RxUtils.send("t5.key");
        RxUtils.send(42L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[t5.key]", seen.toString());

        // After the subscription is removed, the same key no longer arrives, so the list stays at
        // one entry.
        RxUtils.removeObserver(subscription[0]);
        RxUtils.send("t5.key");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }
}
