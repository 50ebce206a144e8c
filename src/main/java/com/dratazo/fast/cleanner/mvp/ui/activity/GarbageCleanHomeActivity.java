/*
 * Hosts the garbage-scan screen. It inflates activity_garbage_clean_home, and initData loads a new
 * GarbageScaningFragment as the root fragment at index 0 in the fl_content frame.
 * setupActivityComponent is empty, so no injection runs here, and the raw BaseActivity declares no
 * presenter type.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.fragment.GarbageScaningFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 垃圾清理的主页（清理）
 */
public class GarbageCleanHomeActivity extends BaseActivity {


    @BindView(R.id.fl_content)
    FrameLayout flContent;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_garbage_clean_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        loadMultipleRootFragment(R.id.fl_content, 0, GarbageScaningFragment.newInstance());


    }


}
