/*
 * Hosts HomeCleanFragment in a minimal activity, moves its header to another state through the
 * default EventBus, then checks that tapping the one-key button still starts
 * AccelerateHomeActivity with the action extra "home01". The fragment is committed synchronously
 * and the main looper is idled before the event is posted, so its views and any work it posts
 * while starting are in place when the event arrives.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.event.AcceleEvent;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The declared HomeCleanFragment (no host in the app), S16: the one-key button still opens the
 * boost after the header has changed state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCleanFragmentTest {

    /**
     * Bare activity that only sets a theme and supplies a container with the fl_content id, which
     * the fragment transaction needs as its parent view.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in force while the activity's window
            // and decor are built.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.fl_content);
            setContentView(root);
        }
    }

    @Test
    public void oneKeyStillOpensBoostAfterAStateChange() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, HomeCleanFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // A finished boost moves the header to its next state, which sets a new one-key listener.
        EventBus.getDefault().post(new AcceleEvent(HomeCleanFragment.ACCED_REVIEW_WHAT));
        // The click goes through whatever listener the event left on iv_onekey, so a stale or
        // missing listener shows up as a wrong or null next intent.
        host.findViewById(R.id.iv_onekey).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AccelerateHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home01", next.getStringExtra("action"));
        // Tears the activity down so the hosted fragment does not outlive the test.
        controller.destroy();
    }
}
