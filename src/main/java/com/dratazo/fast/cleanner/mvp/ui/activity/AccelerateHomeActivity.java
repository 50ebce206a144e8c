package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.ui.fragment.AccelerateIngFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 手机加速的主页
 */
public class AccelerateHomeActivity extends BaseActivity {

    /**
     * No DI component is built, so this activity gets no presenter injection.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_accelerate_home;
    }

    /**
     * An "exet_type" extra (4 from the result page's chat-app card) is kept for the result page;
     * otherwise "action" (home01/home02, or none) picks the stored figure and the result is type 2.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        AccelerateIngFragment fragment;
        if (getIntent().hasExtra("exet_type")) {
            // The default 2 is never used, because the extra is known to be present here.
            fragment = AccelerateIngFragment.newInstance(getIntent().getIntExtra("exet_type", 2));
        } else {
            // With no "action" extra this passes null, which the fragment takes as no home entry.
            fragment = AccelerateIngFragment.newInstance(getIntent().getStringExtra("action"));
        }
        // Index 0 makes this single fragment the shown root in fl_content.
        loadMultipleRootFragment(R.id.fl_content, 0, fragment);
    }
}
