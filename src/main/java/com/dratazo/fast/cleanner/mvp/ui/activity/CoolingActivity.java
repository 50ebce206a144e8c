/*
 * Phone cooling screen with no injection: it inflates activity_cooling and puts CoolingOneFragment
 * into fl_content as its only root fragment.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.fragment.CoolingOneFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 手机降温的主页
 */
public class CoolingActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cooling;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Index 0 makes the first and only fragment the one on show.
        loadMultipleRootFragment(R.id.fl_content, 0, CoolingOneFragment.getIntance());
    }
}
