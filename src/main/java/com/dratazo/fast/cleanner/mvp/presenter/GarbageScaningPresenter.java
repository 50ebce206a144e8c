/*
 * Joins the garbage scanning fragment's model and view through BasePresenter and gets the app-wide
 * error handler, Application and AppManager by field injection. It defines no screen logic.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.GarbageScaningContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the garbage scanning screen; the fields are injected after the constructor runs.
 */
@FragmentScope
public class GarbageScaningPresenter extends BasePresenter<GarbageScaningContract.Model, GarbageScaningContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GarbageScaningPresenter(GarbageScaningContract.Model model, GarbageScaningContract.View rootView) {
        // rootView is the fragment bound as the view in GarbageScaningComponent's builder.
        super(model, rootView);
    }
}
