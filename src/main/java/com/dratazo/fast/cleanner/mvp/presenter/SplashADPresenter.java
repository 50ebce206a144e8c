/*
 * Presenter for the splash ad screen that receives the RxErrorHandler, Application and AppManager
 * by field injection after construction. It releases all three in onDestroy.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashADPresenter extends BasePresenter<SplashADContract.Model, SplashADContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashADPresenter(SplashADContract.Model model, SplashADContract.View rootView) {
        super(model, rootView);
    }

    public void geekAdSDKConfig(Context context) {
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the three injected references are nulled so the presenter does
        // not keep them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
