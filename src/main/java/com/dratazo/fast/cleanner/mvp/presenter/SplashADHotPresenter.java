/*
 * Presenter for the hot-start splash screen: Dagger builds it from the contract's model and view,
 * hands both to BasePresenter, then fills the three @Inject fields, which nothing in this class
 * reads.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter of the hot-start splash; it holds only its injected references.
 */
@ActivityScope
public class SplashADHotPresenter extends BasePresenter<SplashADHotContract.Model, SplashADHotContract.View> {
    /**
     * Dagger fills these fields after the constructor returns, so they are still null inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashADHotPresenter(SplashADHotContract.Model model, SplashADHotContract.View rootView) {
        super(model, rootView);
    }
}
