/*
 * Checks the app's broadcast receivers by sending each one its broadcast and reading what follows.
 * The effects checked are the stored Wi-Fi state, the screens the app starts, the notifications
 * posted and the NotificationEvents seen on the default EventBus. onEvent collects those events
 * into a list, but only in tests that register this object. Broadcasts and PendingIntents are
 * handled on the main looper, so each send is followed by a drain before any assertion. The scan
 * tests rest on the DataBean fields (code, interval, threshold, last time) that bean builds from
 * JSON.
 */
package com.dratazo.fast.cleanner.keeplive.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dratazo.fast.cleanner.bean.PushSettingList;
import com.dratazo.fast.cleanner.event.NotificationEvent;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.notifition.NotificationService;
import com.dratazo.fast.cleanner.scheme.Constant.SchemeConstant;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.geek.push.entity.PushMsg;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 15, the receivers, each reached by the broadcast that the system or the app sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    /**
     * The application that sends the broadcasts and whose started activities and system services
     * the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent in the order events are posted; it stays empty unless a test has
     * registered this object.
     */
    private final List<NotificationEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(NotificationEvent event) {
        events.add(event);
    }

    /**
     * Only two tests register with the bus, and the bus is one shared instance, so unregistering
     * is done only when needed and no subscription is left behind.
     */
    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Restricts the broadcast to this app's package and drains the main looper, so the receiver
     * has finished before the test asserts anything.
     */
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkChangeStoresWifiState() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the default networks, so that only the two added below are seen.
        shadowOf(cm).clearAllNetworks();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets the info's internal type name to WIFI through reflection, because the shadow's
        // factory method takes no type name.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(7), wifi);
        // A network that went away meanwhile has no info.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(8), null);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A connected Wi-Fi network is stored as 1; after the same info is set to disconnected,
        // the next broadcast stores 0.
        assertEquals(1, PreferenceUtil.getInstants().getInt("wifi_state"));

        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(0, PreferenceUtil.getInstants().getInt("wifi_state"));
    }

    /** S7: a push with several keys opens its "url" once. */
    @Test
    public void pushClickOpensItsUrlOnce() {
        // The push carries two keys besides "url"; exactly one ACTION_VIEW with that url as data
        // must start, and the second poll returning null proves there was no other.
        Map<String, String> keys = new HashMap<>();
        keys.put("url", SchemeConstant.LocalPushScheme.SCHEME_PHONECOOLINGACTIVITY);
        keys.put("a", "1");
        keys.put("b", "2");
        broadcast(new Intent(app, JPushReceiver.class).setAction("com.geek.push.ACTION_RECEIVE_NOTIFICATION_CLICK")
                .putExtra("push_data", new PushMsg(1, "t", "c", null, null, keys)));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(SchemeConstant.LocalPushScheme.SCHEME_PHONECOOLINGACTIVITY, view.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** S8: the keep-alive notification click opens the boost screen in a new task. */
    @Test
    public void keepAliveNotificationClickOpensBoost() {
        broadcast(new Intent(NotificationClickReceiver.CLICK_NOTIFICATION));
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(AccelerateHomeActivity.class.getName(), boost.getComponent().getClassName());
        assertEquals("home02", boost.getStringExtra("action"));
        assertTrue((boost.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Builds a DataBean through Gson from JSON, so its fields are set without setters; lastTime is
     * in milliseconds.
     */
    private static PushSettingList.DataBean bean(String code, int interval, int threshold, long lastTime) {
        return new Gson().fromJson("{\"codeX\":\"" + code + "\",\"interValTime\":" + interval
                + ",\"thresholdNum\":" + threshold + ",\"lastTime\":" + lastTime + "}", PushSettingList.DataBean.class);
    }

    /** The minute tick reaches the receiver that NotificationService registers while it runs. */
    @Test
    public void minuteTickRunsTheStoredScansThatAreDue() {
        // Both configs use a 60-minute interval. push_4 last ran 61 minutes ago, so it is due;
        // push_3 ran 59 minutes ago, so it is one minute early.
        long now = System.currentTimeMillis();
        Map<String, PushSettingList.DataBean> log = new HashMap<>();
        log.put("push_4", bean("push_4", 60, 10, now - 61 * 60 * 1000));
        log.put("push_3", bean("push_3", 60, 60, now - 59 * 60 * 1000));
        PreferenceUtil.saveCleanLogMap(log);
        // create() alone brings the service up. The bus is registered only afterwards, so the
        // events counted are the ones the tick causes.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        EventBus.getDefault().register(this);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifications already posted, so the assertion below counts only what the tick adds.
        int bar = shadowOf(nm).size();

        // Sent without a package, because the tick reaches the receiver that the service registers
        // at runtime.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the cooling scan is due: the battery one is a minute early.
        assertEquals(bar + 1, shadowOf(nm).size());
        assertEquals(1, events.size());
        assertEquals("cooling", events.get(0).getType());
        // The scan moved its config's time on, so the next tick posts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());

        // The cooling scan is due again, but the stopped service no longer takes the tick.
        PreferenceUtil.saveCleanLogMap(log);
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
    }

    @Test
    public void timingScansPostNotificationsAndEvents() {
        TimingReceiver receiver = new TimingReceiver();
        // Calls onReceive on a fresh receiver with an empty intent before the isStartScan checks.
        receiver.onReceive(app, new Intent());
        long now = System.currentTimeMillis();
        // A lastTime of 0 is not due, and the stored log for push_1 then has a lastTime above 0.
        // Against a 60-minute interval, 61 minutes ago is due and 59 minutes ago is not.
        assertFalse(receiver.isStartScan(bean("push_1", 60, 100, 0)));
        assertTrue(PreferenceUtil.getCleanLog().get("push_1").getLastTime() > 0);
        assertTrue(receiver.isStartScan(bean("push_1", 60, 100, now - 61 * 60 * 1000)));
        assertFalse(receiver.isStartScan(bean("push_1", 60, 100, now - 59 * 60 * 1000)));

        EventBus.getDefault().register(this);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The codes map to the types in order. Each scan posts one notification and one event: the
        // speed event, at index 1, carries a value from 30 to 85, and the others carry flag 2.
        String[] codes = {"push_1", "push_2", "push_3", "push_4"};
        String[] types = {"clean", "speed", "power", "cooling"};
        for (int i = 0; i < codes.length; i++) {
            receiver.startScan(bean(codes[i], 60, codes[i].equals("push_3") ? 60 : 10, now), app);
            assertEquals(i + 1, shadowOf(nm).size());
            assertEquals(types[i], events.get(i).getType());
            if (i == 1) {
                assertTrue(events.get(i).getAppendValue() >= 30 && events.get(i).getAppendValue() <= 85);
            } else {
                assertEquals(2, events.get(i).getFlag());
            }
        }
        // push_3 with a threshold of 20 posts no notification, so the count stays at 4, yet it
        // still sends a fifth event, with flag 0.
        receiver.startScan(bean("push_3", 60, 20, now), app);
        assertEquals(4, shadowOf(nm).size());
        assertEquals(0, events.get(4).getFlag());

        // The cooling push, tapped, opens its link.
        Notification cooling = shadowOf(nm).getAllNotifications().get(3);
        assertEquals("立即降温", cooling.actions[0].title.toString());
        // PendingIntent.send throws a checked exception, which is rethrown as an AssertionError so
        // that it fails the test.
        try {
            cooling.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SchemeConstant.LocalPushScheme.SCHEME_PHONECOOLINGACTIVITY,
                shadowOf(app).getNextStartedActivity().getDataString());
    }
}
