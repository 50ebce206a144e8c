/*
 * Builds MainActivity, takes the service intent it started and creates NotificationService from
 * that intent, then reads the posted notification from the shadow NotificationManager. The
 * notification's RemoteViews are inflated into a real view, so each shortcut can be clicked and
 * the started activity checked by class and by its "NotificationService" extra. Two
 * NotificationEvents posted on the default EventBus then change the notification, which is read
 * and inflated again to check its icon resources. The service is destroyed after the test.
 */
package com.dratazo.fast.cleanner.notifition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.event.NotificationEvent;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.PhoneSuperPowerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Job 14, the notification bar: MainActivity starts NotificationService, which posts one ongoing
 * notification whose shortcuts open their screens; NotificationEvents change its icons.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * The notification id looked up below; getNotification returns null unless the service posts
     * under this id.
     */
    private static final int ID = 0x0A01;
    private ServiceController<NotificationService> service;

    @After
    public void tearDown() {
        // The field is null if the test fails before building the service, and the guard keeps a
        // second exception from hiding the first.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void mainStartsServiceWhoseShortcutsOpenTheirScreensAndEventsUpdateIcons() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes the oldest queued service start; it is null if MainActivity started no service,
        // and the next line would then throw.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Only onCreate runs, so the notification must already be posted by then, since the lines
        // below read it without starting the service.
        service = Robolectric.buildService(NotificationService.class, started).create();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(ID);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflating with apply wires the click intents into the views, so performClick below
        // starts activities as a tap in the shade would.
        View bar = n.contentView.apply(app, null);
        // ids and screens are parallel arrays: a click on ids[i] must open screens[i].
        int[] ids = {R.id.iv_app_icon, R.id.ll_clean, R.id.ll_speed, R.id.ll_temperature, R.id.ll_power};
        Class<?>[] screens = {MainActivity.class, GarbageCleanHomeActivity.class, AccelerateHomeActivity.class,
                CoolingActivity.class, PhoneSuperPowerActivity.class};
        for (int i = 0; i < ids.length; i++) {
            bar.findViewById(ids[i]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull("shortcut " + i, opened);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the app icon at index 0 carries "home"; the four shortcuts carry "clean".
            assertEquals(i == 0 ? "home" : "clean", opened.getStringExtra("NotificationService"));
        }

        NotificationEvent clean = new NotificationEvent();
        clean.setType("clean");
        // The assertions below pair clean flag 2 with icon_notifi_clean_pre2 and a speed value of
        // 45 with icon_notifi_speed_4.
        clean.setFlag(2);
        EventBus.getDefault().post(clean);
        NotificationEvent speed = new NotificationEvent();
        speed.setType("speed");
        speed.setAppendValue(45);
        EventBus.getDefault().post(speed);
        // The notification is read again so the check covers what the manager holds after both
        // events.
        View updated = shadowOf(nm).getNotification(ID).contentView.apply(app, null);
        assertEquals(R.drawable.icon_notifi_clean_pre2,
                shadowOf(((ImageView) updated.findViewById(R.id.iv_clean)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_notifi_speed_4,
                shadowOf(((ImageView) updated.findViewById(R.id.iv_speed)).getDrawable()).getCreatedFromResId());
    }
}
