/*
 * Joins the accelerating fragment's model and view through BasePresenter and receives the app-wide
 * error handler, Application and AppManager from Dagger. It adds no behavior of its own.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.AccelerateIngContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the accelerating screen; the fields are injected after the constructor runs.
 */
@FragmentScope
public class AccelerateIngPresenter extends BasePresenter<AccelerateIngContract.Model, AccelerateIngContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccelerateIngPresenter(AccelerateIngContract.Model model, AccelerateIngContract.View rootView) {
        // Hands model and view to BasePresenter; the view is the one bound in
        // AccelerateIngComponent's builder.
        super(model, rootView);
    }
}
