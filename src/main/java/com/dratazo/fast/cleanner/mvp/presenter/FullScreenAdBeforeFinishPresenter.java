/*
 * Gives the full-screen ad page a presenter built from its model and view, plus the error handler,
 * Application and AppManager injected as fields. It adds no calls of its own, so the page drives
 * everything itself.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the full-screen ad page; the page loads its ad itself, so it has no methods.
 */
@ActivityScope
public class FullScreenAdBeforeFinishPresenter extends BasePresenter<FullScreenAdBeforeFinishContract.Model, FullScreenAdBeforeFinishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * The view comes from FullScreenAdBeforeFinishComponent's builder; the model comes from that
     * component's module.
     */
    @Inject
    public FullScreenAdBeforeFinishPresenter(FullScreenAdBeforeFinishContract.Model model, FullScreenAdBeforeFinishContract.View rootView) {
        super(model, rootView);
    }
}
