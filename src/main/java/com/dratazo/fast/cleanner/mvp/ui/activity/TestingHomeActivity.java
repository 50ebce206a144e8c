/*
 * Inflates activity_testing_home with no injection and puts a single TestingFragment into
 * fl_content as the only root fragment.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.fragment.TestingFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Network speed-up screen: hosts TestingFragment, handing it the "action" extra it was opened with.
 */
public class TestingHomeActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_testing_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A launch without an "action" extra passes null to TestingFragment.newInstance.
        loadMultipleRootFragment(R.id.fl_content, 0, TestingFragment.newInstance(getIntent().getStringExtra("action")));
    }
}
