/*
 * Runs as a service that cannot be bound and shows one ongoing custom notification whose shortcut
 * areas open the home screen and four tool screens. onCreate registers with EventBus and for the
 * system minute tick, builds the RemoteViews and the notification once, and shows it under a fixed
 * ID. Each later NotificationEvent changes one icon in the same RemoteViews and posts again under
 * that ID, which replaces the notification on screen. onDestroy undoes both registrations, so it
 * must stay paired with onCreate.
 */
package com.dratazo.fast.cleanner.notifition;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.event.NotificationEvent;
import com.dratazo.fast.cleanner.keeplive.receive.TimingReceiver;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.PhoneSuperPowerActivity;
import com.dratazo.fast.cleanner.utils.NumberUtils;
import com.dratazo.fast.cleanner.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps one ongoing notification with shortcut buttons and updates its icons from
 * NotificationEvent posts on EventBus. While it runs, TimingReceiver gets the minute tick.
 */
public class NotificationService extends Service {
    private  Context context;

    /**
     * Both notify calls use this ID, so each update replaces the notification instead of adding
     * another one.
     */
    private final int NOTIFICATION_ID = 0x0A01;
    /**
     * Every PendingIntent below shares this request code; they stay distinct because each targets
     * a different activity class, and PendingIntent matching compares the intent's component but
     * not its extras.
     */
    private final int REQUEST_CODE = 0x0B01;

    private NotificationManager notificationManager;
    private Notification.Builder mBuilder = null;
    private RemoteViews contentView;
    private Notification notification;
    /**
     * Registered in onCreate for ACTION_TIME_TICK, which the system delivers only to receivers
     * registered in code, and unregistered in onDestroy.
     */
    private final TimingReceiver timingReceiver = new TimingReceiver();


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The matching unregister is in onDestroy; without it EventBus would keep delivering
        // events to a destroyed service.
        EventBus.getDefault().register(this);
        registerReceiver(timingReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

        context = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(context);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setColor(context.getResources().getColor(R.color.white));

        contentView = new RemoteViews(context.getPackageName(),
                R.layout.notification_bar_layout);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            // From Android 8.0 a notification must belong to a channel, so this creates channel
            // "1" at low importance and binds the builder to it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                //设置重要等级(为了适配Android8.0以后的系统)
                NotificationChannel mNotificationChannel = new
                        NotificationChannel("1",
                        "推送通知", NotificationManager.IMPORTANCE_LOW);
                mNotificationChannel.setLightColor(context.getColor(R.color.color_D8D8D8));
                mNotificationChannel.enableLights(true);
                mNotificationChannel.enableVibration(true);
                mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                // Creating a channel whose ID already exists raises no error, so repeated service
                // starts reuse channel "1".
                notificationManager.createNotificationChannel(mNotificationChannel);
                // Without this channel ID the notification would not appear on Android 8.0 and
                // later.
                mBuilder.setChannelId("1");
            }else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("NotificationService", "home");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                layout.setOnClickPendingIntent(R.id.iv_app_icon, PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                Intent clean = new Intent(context, GarbageCleanHomeActivity.class);
                clean.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                clean.putExtra("NotificationService", "clean");
                RemoteViews layoutClean = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                layoutClean.setOnClickPendingIntent(R.id.ll_clean, PendingIntent.getActivity(context, REQUEST_CODE, clean, PendingIntent.FLAG_UPDATE_CURRENT));
                Intent speed = new Intent(context, AccelerateHomeActivity.class);
                speed.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                speed.putExtra("NotificationService", "clean");
                speed.putExtra("title_name", getString(R.string.tool_one_key_speed));
                RemoteViews layoutSpeed = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                layoutSpeed.setOnClickPendingIntent(R.id.ll_speed, PendingIntent.getActivity(context, REQUEST_CODE, speed, PendingIntent.FLAG_UPDATE_CURRENT));
                Intent temperature = new Intent(context, CoolingActivity.class);
                temperature.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                temperature.putExtra("NotificationService", "clean");
                RemoteViews layoutTemperature = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                layoutTemperature.setOnClickPendingIntent(R.id.ll_temperature, PendingIntent.getActivity(context, REQUEST_CODE, temperature, PendingIntent.FLAG_UPDATE_CURRENT));
                Intent power = new Intent(context, PhoneSuperPowerActivity.class);
                power.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                power.putExtra("NotificationService", "clean");
                RemoteViews layoutPower = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
                layoutPower.setOnClickPendingIntent(R.id.ll_power, PendingIntent.getActivity(context, REQUEST_CODE, power, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }

        //注册通知点击监听
        Intent intent = new Intent(context, MainActivity.class);
        // Each shortcut carries a "NotificationService" extra: "home" for the app icon and "clean"
        // for all four tool areas.
        intent.putExtra("NotificationService", "home");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with these.
        contentView.setOnClickPendingIntent(R.id.iv_app_icon, PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        Intent clean = new Intent(context, GarbageCleanHomeActivity.class);
        clean.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clean.putExtra("NotificationService", "clean");
        contentView.setOnClickPendingIntent(R.id.ll_clean, PendingIntent.getActivity(context, REQUEST_CODE, clean, PendingIntent.FLAG_UPDATE_CURRENT));
        Intent speed = new Intent(context, AccelerateHomeActivity.class);
        speed.putExtra("NotificationService", "clean");
        // The speed screen also gets its title text through the "title_name" extra.
        speed.putExtra("title_name", getString(R.string.tool_one_key_speed));
        contentView.setOnClickPendingIntent(R.id.ll_speed, PendingIntent.getActivity(context, REQUEST_CODE, speed, PendingIntent.FLAG_UPDATE_CURRENT));
        Intent temperature = new Intent(context, CoolingActivity.class);
        temperature.putExtra("NotificationService", "clean");
        contentView.setOnClickPendingIntent(R.id.ll_temperature, PendingIntent.getActivity(context, REQUEST_CODE, temperature, PendingIntent.FLAG_UPDATE_CURRENT));
        Intent power = new Intent(context, PhoneSuperPowerActivity.class);
        power.putExtra("NotificationService", "clean");
        contentView.setOnClickPendingIntent(R.id.ll_power, PendingIntent.getActivity(context, REQUEST_CODE, power, PendingIntent.FLAG_UPDATE_CURRENT));
        //Android8.0及以上，或没有使用统计权限时，随机显示加速图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || !PermissionUtils.isUsageAccessAllowed(context)) {
            int resource = -1;
            TypedArray array = context.getResources().obtainTypedArray(R.array.acess_drawale_array);
            // The index comes from NumberUtils.mathRandomInt(6, 9); -1 is the fallback when that
            // array slot holds no resource.
            resource = array.getResourceId(NumberUtils.mathRandomInt(6, 9), -1);
            array.recycle();
            contentView.setImageViewResource(R.id.iv_speed, resource);
        }

        mBuilder.setContent(contentView);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setColor(context.getResources().getColor(R.color.white));
        // An ongoing notification cannot be swiped away by the user.
        mBuilder.setOngoing(true);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setAutoCancel(true);
        // Built once and kept, so that cleanFinish can post this same object again after editing
        // contentView.
        notification = mBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);

    }
    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void cleanFinish(NotificationEvent event){
        Log.d("cleanFinish", "cleanFinish: "+event);
        if(contentView == null)
            return;
        // An unknown type changes no icon but the notification is still posted again below.
        if("clean".equals(event.getType())){
            // For clean, cooling and power, flag 0 sets the normal icon and flag 2 sets the
            // alternate one; any other flag leaves the icon as it is.
            if(event.getFlag()== 0){
                contentView.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_nor);
            }else if(event.getFlag() == 2){
                contentView.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_pre2);
            }
        }else if("cooling".equals(event.getType())){
            if(event.getFlag()== 0){
                contentView.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_nor);
            }else if(event.getFlag() == 2){
                contentView.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_pre2);
            }
        }else if("speed".equals(event.getType())){
            // The value is grouped by tens into an array index: 45 gives 4, and any value from 80
            // up (80/10 = 8, and 8+1 >= 9) is pinned to 9.
            int index = event.getAppendValue()/10;
            if(index+1>= 9){
                index = 9;
            }
            int resource = -1;
            TypedArray array = context.getResources().obtainTypedArray(R.array.acess_drawale_array);
            // Uses the same array as onCreate; -1 comes back if the slot has no resource.
            resource = array.getResourceId(index, -1);
            array.recycle();
            contentView.setImageViewResource(R.id.iv_speed, resource);

        }else if("power".equals(event.getType())){
            if(event.getFlag()== 0){
                contentView.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_no);
            }else if(event.getFlag() == 2){
                contentView.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_pre2);
            }
        }
        // Posts again under NOTIFICATION_ID after every event, so the shown notification is
        // replaced.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate; skipping either would leave the destroyed
        // service still receiving events or minute ticks.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        unregisterReceiver(timingReceiver);
    }
}
