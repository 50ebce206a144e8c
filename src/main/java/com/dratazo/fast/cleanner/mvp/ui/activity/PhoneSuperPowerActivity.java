/*
 * initData sets the status bar colour, reads level, scale, time left and the minutes gained from
 * PowerUtils, and fills the three text views. It then lists getPowerApps results under a group
 * header, one inflated item_power_app row per app. The button path ends in finishSave, which
 * writes the preferences and the PowerUtils time stamp before opening FunctionRActivity and
 * closing. No presenter is injected, and getRxPermissions hands out a new instance on every call.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.contract.SuperPowerContract;
import com.dratazo.fast.cleanner.mvp.model.entity.PowerChildInfo;
import com.dratazo.fast.cleanner.mvp.model.entity.PowerGroupInfo;
import com.dratazo.fast.cleanner.utils.BaseUtils;
import com.dratazo.fast.cleanner.utils.PowerUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 超强省电
 * Shows the battery level, the time left and the minutes a saving gains (PowerUtils), with the
 * apps that use power; btn_power saves and opens the result page with type 6.
 */
public class PhoneSuperPowerActivity extends BaseActivity implements SuperPowerContract.View {

    /**
     * Minutes this saving gains; 0 within ten minutes of the last one.
     */
    private long mProlongTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_super_power;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The two branches differ only in the last flag passed to StatusBarCompat: true from API
        // 23 (M) on, false below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_376FFF), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_376FFF), false);
        }
        int level = PowerUtils.INSTANCE.getLevel(this);
        int scale = PowerUtils.INSTANCE.getScale(this);
        // Scales the level to a percent with integer division: level 45 of scale 50 gives 90, and
        // 33 of 50 gives 66. A scale of 0 or less falls back to the raw level, so there is no
        // division by zero.
        int percent = scale > 0 ? level * 100 / scale : level;
        long timeLeft = PowerUtils.INSTANCE.getPowerTimeLeft(this);
        // Kept in a field because finishSave reads it later, after the tap.
        mProlongTime = PowerUtils.INSTANCE.getPowerProlongTime(this);

        ((TextView) findViewById(R.id.tv_power_level)).setText(getString(R.string.clean_power_level, percent));
        ((TextView) findViewById(R.id.tv_power_time_left)).setText(getString(R.string.clean_power_time_left, PowerUtils.INSTANCE.min2h(timeLeft)));
        ((TextView) findViewById(R.id.tv_power_prolong)).setText(getString(R.string.clean_power_prolong, mProlongTime));

        List<PowerChildInfo> children = getPowerApps();
        PowerGroupInfo group = new PowerGroupInfo();
        group.title = getString(R.string.clean_power_group_title);
        group.desc = getString(R.string.clean_power_group_desc, children.size());
        ((TextView) findViewById(R.id.tv_power_group_title)).setText(group.title);
        ((TextView) findViewById(R.id.tv_power_group_desc)).setText(group.desc);
        LinearLayout appList = findViewById(R.id.lly_power_apps);
        for (PowerChildInfo child : children) {
            // Inflated with attachToRoot false and then added by hand, so the row gets appList's
            // layout params; the cast needs item_power_app's root to be a TextView.
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_power_app, appList, false);
            item.setText(child.appName);
            appList.addView(item);
        }

        findViewById(R.id.btn_power).setOnClickListener(v -> {
            Tracker.onClick(v);
            finishSave();
        });
    }

    /**
     * The installed user apps other than this one.
     */
    private List<PowerChildInfo> getPowerApps() {
        List<PowerChildInfo> children = new ArrayList<>();
        List<BaseUtils.AppInfo> apps = BaseUtils.getAppsInfo(this, true);
        // A null result yields an empty list, so the header counts zero apps and no rows appear.
        if (apps == null) {
            return children;
        }
        PackageManager pm = getPackageManager();
        for (BaseUtils.AppInfo app : apps) {
            if (getPackageName().equals(app.packageName)) {
                continue;
            }
            PowerChildInfo child = new PowerChildInfo();
            child.packageName = app.packageName;
            try {
                // Falls back to the package name when the label lookup fails, for example if the
                // package is gone since the list was read.
                child.appName = pm.getApplicationLabel(pm.getApplicationInfo(app.packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                child.appName = app.packageName;
            }
            children.add(child);
        }
        return children;
    }

    /**
     * Stores the minutes gained for the result page (a saving that gains nothing keeps the last
     * figure) and the times of this saving, then opens the result page.
     */
    private void finishSave() {
        // With 0 gained, the stored figure stays. For example, a saving five minutes after one
        // that gained 12 still sends the stored "12".
        if (mProlongTime > 0) {
            PreferenceUtil.savePowerNum(String.valueOf(mProlongTime));
        }
        PowerUtils.INSTANCE.updateLastProlongTime();
        PreferenceUtil.savePowerCleanTime();
        Intent intent = new Intent(this, FunctionRActivity.class);
        intent.putExtra("exet_type", 6);
        // exet_data is read back from preferences rather than taken from mProlongTime, which is
        // what carries the earlier figure through when this saving gains 0.
        intent.putExtra("exet_data", PreferenceUtil.getPowerNum());
        startActivity(intent);
        // Closes this screen, so Back from the result page does not return here.
        finish();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions object on each call; nothing is kept.
        return new RxPermissions(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
