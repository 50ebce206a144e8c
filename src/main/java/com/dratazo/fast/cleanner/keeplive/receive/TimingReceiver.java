package com.dratazo.fast.cleanner.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.LockScreenBtnInfo;
import com.dratazo.fast.cleanner.bean.PushSettingList;
import com.dratazo.fast.cleanner.event.NotificationEvent;
import com.dratazo.fast.cleanner.keeplive.KeepAliveManager;
import com.dratazo.fast.cleanner.scheme.Constant.SchemeConstant;
import com.dratazo.fast.cleanner.utils.MmkvUtil;
import com.dratazo.fast.cleanner.utils.NetworkUtils;
import com.dratazo.fast.cleanner.utils.NumberUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.geek.push.entity.PushMsg;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by NotificationService for the minute tick. onReceive stores the context, which the
 * scan and notify methods read, then runs each stored push config whose interval has passed.
 */
public class TimingReceiver extends BroadcastReceiver {

    private static final String TAG = "TimingReceiver";
    /**
     * mBatteryPower, temperature and isCharged are never updated here, so battery and cooling
     * checks compare fixed values (50, 30, false).
     */
    private int mBatteryPower = 50;
    private Context mContext;
    private int temperature = 30;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Map<String, PushSettingList.DataBean> logMap = PreferenceUtil.getCleanLog();
        for (PushSettingList.DataBean bean : logMap.values()) {
            if (isStartScan(bean)) {
                startScan(bean, context);
                bean.setLastTime(System.currentTimeMillis());
                PreferenceUtil.saveCleanLogMap(logMap);
            }
        }
    }

    private boolean isCharged;


    public void startPopAdActivity(Context context){
        try {
            if(NetworkUtils.isNetConnected()){
                if(MmkvUtil.getInt("isback",0)==1){
                    String popTimeStr = PreferenceUtil.getInstants().get("pop_time");
                    // An empty "pop_time" counts as 0, so the three-minute gap always passes; a
                    // non-numeric value throws and is logged by the catch.
                    long popTime = TextUtils.isEmpty(popTimeStr)?0:Long.valueOf(popTimeStr).longValue();
                    long diffTime = System.currentTimeMillis() - popTime;
                    // 3*60*1000 = 180000 ms between pop-ups.
                    if(diffTime > 3*60*1000){
                        context.startActivity(getIntent(context));
                    }
                }
            }
        }catch (Exception e){
            Log.e("LockerService","start lock activity error:"+e.getMessage());
        }

    }

    private Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.dratazo.fast.cleanner.mvp.ui.activity.PopLayerActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        return intent;
    }


    /**
     * 判断当前时间是否需要自动扫描
     * @return 返回值代表是否立即扫描
     */
    public boolean isStartScan(PushSettingList.DataBean bean) {
        //保存最近一次的检测时间
        long lastScanTime = bean.getLastTime();
        long curTime = System.currentTimeMillis();
        if (lastScanTime == 0) {
            Map<String, PushSettingList.DataBean> logMap = PreferenceUtil.getCleanLog();
            bean.setLastTime(curTime);
            logMap.put(bean.getCodeX(), bean);
            PreferenceUtil.saveCleanLogMap(logMap);
            return false;
        }
        // Minutes to milliseconds, e.g. 30 → 1800000; int math overflows once the interval exceeds
        // about 35791 minutes.
        int pushInterValMill = bean.getInterValTime() * 60 * 1000;
        if(lastScanTime > 0 && curTime-lastScanTime>=pushInterValMill){
            return true;
        }else{
            return false;
        }
    }


    /**
     * 开始扫描
     */
    public void startScan(PushSettingList.DataBean bean, Context context) {
        String codeX=bean.getCodeX();
        int startNum = -1;
        // A codeX other than push_1..push_4 leaves startNum at -1, so no scan runs.
        switch (codeX){
            case "push_1":
                startNum = 0;
                break;
            case "push_2":
                startNum = 1;
                break;
            case "push_3":
                startNum = 2;
                break;
            case "push_4":
                startNum = 3;
                break;
        }
        switch (startNum) {
            case 0:
                startScanAll(bean, context);
                break;
            case 1:
                getAccessListBelow(bean, context);
                break;
            case 2:
                getBatteryInfo(bean, context);
                break;
            case 3:
                //温度
                phoneCooling(bean, context);
                break;
        }
    }

    public void phoneCooling(PushSettingList.DataBean bean, Context context) {
        NotificationEvent notificationEvent = new NotificationEvent();
        notificationEvent.setType("cooling");
        // With temperature fixed at 30, a notification is sent only when the threshold is below 30.
        if (temperature > bean.getThresholdNum()) {
            notificationEvent.setFlag(2);
                String content = context.getString(R.string.push_content_phoneCooling,   temperature + "°C");
                Map<String, String> map = new HashMap<>();
                map.put("url", SchemeConstant.LocalPushScheme.SCHEME_PHONECOOLINGACTIVITY);
                createNotify(context, content, map,context.getString(R.string.push_cool_btn));
        } else {
            notificationEvent.setFlag(0);
        }
        EventBus.getDefault().post(notificationEvent);
    }
    public void getBatteryInfo(PushSettingList.DataBean bean, Context context) {
        NotificationEvent notificationEvent = new NotificationEvent();
        notificationEvent.setType("power");
        // Fires only while the power level is under the threshold and not charging.
        if (mBatteryPower < bean.getThresholdNum() && !isCharged) {
            notificationEvent.setFlag(2);
                String content = context.getString(R.string.push_content_power,bean.getThresholdNum());
                Map<String, String> map = new HashMap<>();
                map.put("url", SchemeConstant.LocalPushScheme.SCHEME_PHONESUPERPOWERACTIVITY);
                createNotify(context, content, map,context.getString(R.string.push_power_btn));
        } else {
            notificationEvent.setFlag(0);
        }
        EventBus.getDefault().post(notificationEvent);
    }


    /**
     * 随机生成网速值，高于阈值时发送通知
     */
    public void getAccessListBelow(PushSettingList.DataBean bean, Context context) {
        // The speed value is random in the 30–85 range, not measured.
        int totalTraffic = NumberUtils.mathRandomInt(30, 85);
        LockScreenBtnInfo lockScreenInfo = new LockScreenBtnInfo(1);
        if (totalTraffic > bean.getThresholdNum()) {//网速阈值 高于阈值发送通知
                // Uses mContext, not the context argument, so a null mContext throws here.
                String content = mContext.getString(R.string.push_content_access, totalTraffic);
                Map<String, String> map = new HashMap<>();
                map.put("url", SchemeConstant.LocalPushScheme.SCHEME_PHONEACCESSACTIVITY);
                createNotify(mContext, content, map,mContext.getString(R.string.push_btn_access));
            lockScreenInfo.setNormal(false);
        } else {
            lockScreenInfo.setNormal(true);
        }
        lockScreenInfo.setCheckResult(String.valueOf(totalTraffic));
        PreferenceUtil.getInstants().save("lock_pos02", new Gson().toJson(lockScreenInfo));
        NotificationEvent event = new NotificationEvent();
        // Unlike the other checks, this event carries the value but sets no flag.
        event.setType("speed");
        event.setAppendValue(totalTraffic);
        EventBus.getDefault().post(event);
    }

    /**
     * 开始垃圾扫描
     */
    public void startScanAll(PushSettingList.DataBean bean, Context context) {
        // The garbage size is random in the 800–2048 range; a threshold of 2048 or more never
        // triggers.
        long garbageSize = NumberUtils.mathRandomInt(800, 2048);
        NotificationEvent notificationEvent = new NotificationEvent();
        notificationEvent.setType("clean");
        LockScreenBtnInfo lockScreenInfo = new LockScreenBtnInfo(0);
        if (garbageSize > bean.getThresholdNum()) {
            notificationEvent.setFlag(2);
                String content = context.getString(R.string.push_content_scan_all, garbageSize);
                Map<String, String> map = new HashMap<>();
                map.put("url", SchemeConstant.LocalPushScheme.SCHEME_NOWCLEANACTIVITY);
                createNotify(context, content, map,context.getString(R.string.tool_now_clean));
            lockScreenInfo.setNormal(false);
        } else {
            notificationEvent.setFlag(0);
            lockScreenInfo.setNormal(true);
        }
        lockScreenInfo.setCheckResult(String.valueOf(garbageSize));
        // Saved JSON feeds slot "lock_pos01"; speed uses "lock_pos02".
        PreferenceUtil.getInstants().save("lock_pos01", new Gson().toJson(lockScreenInfo));
        EventBus.getDefault().post(notificationEvent);
    }


    /**
     * 创建相应的通知 并发送
     */
    public void createNotify(Context context, String content, Map<String, String> map,String buttonText) {
        try{
                // Without a prior onReceive nothing is sent, and the failure is silent.
                if (mContext != null) {
                    // The click is routed back to JPushReceiver as a push click, so its "url"
                    // handling opens the target scheme.
                    Intent intent = new Intent(context,JPushReceiver.class);
                    intent.setAction("com.geek.push.ACTION_RECEIVE_NOTIFICATION_CLICK");
                    // The id lands in 100002..200001, which may keep it apart from low ids;
                    // collisions between local pushes remain possible.
                    intent.putExtra("push_data", new PushMsg(NumberUtils.mathRandomInt(1, 100000) + 100001, "清理管家极速版", content, null, null, map));
                    intent.addCategory(mContext.getPackageName());
                    intent.setPackage(mContext.getPackageName());
                    KeepAliveManager.sendNotification(context,"", content, R.drawable.ic_launcher, intent, buttonText);
                }
        } catch(Exception e){
            e.printStackTrace();
        }
    }



}
