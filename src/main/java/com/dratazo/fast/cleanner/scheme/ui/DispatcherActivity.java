/*
 * Trampoline activity for incoming routes: it finishes itself at once, starts MainActivity if none
 * is alive, and passes its Intent to SchemeProxy.dispatcher; results from a child activity are
 * forwarded to its caller.
 */
package com.dratazo.fast.cleanner.scheme.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.scheme.SchemeProxy;
import com.dratazo.fast.cleanner.utils.ActivityCollector;
import com.dratazo.fast.cleanner.utils.AndroidUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Describe 接收系统返回路由的Activity
 */

public class DispatcherActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child's result code and data on unchanged to whoever started this activity.
        setResult(resultCode,data);
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // finish only schedules closing; the launch and dispatch below still run in this call.
        finish();
        if (!ActivityCollector.isActivityExist(MainActivity.class) && !AndroidUtil.isFastDoubleClick()){
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        SchemeProxy.dispatcher(this,getIntent());
    }
}
