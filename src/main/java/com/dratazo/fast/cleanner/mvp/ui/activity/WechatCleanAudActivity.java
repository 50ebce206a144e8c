/*
 * Implements the audio-clean view contract with empty bodies. setupActivityComponent builds
 * DaggerWechatCleanAudComponent from the app component and this view and injects this activity;
 * initView returns 0, and initData and deleteSuccess do nothing. Only showMessage acts, by showing
 * a snackbar.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;

import com.dratazo.fast.cleanner.bean.CleanWxItemInfo;
import com.dratazo.fast.cleanner.di.component.DaggerWechatCleanAudComponent;
import com.dratazo.fast.cleanner.mvp.contract.WechatCleanAudContract;
import com.jess.arms.base.SimpleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Screen injected by WechatCleanAudComponent. It has no layout, presenter or content of its own.
 */
public class WechatCleanAudActivity extends SimpleActivity implements WechatCleanAudContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWechatCleanAudComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // 0 stands for no layout resource id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void deleteSuccess(List<CleanWxItemInfo> audios) {

    }
}
