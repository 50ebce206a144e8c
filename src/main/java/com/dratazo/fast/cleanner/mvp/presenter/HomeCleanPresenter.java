package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built by its factory: model and view, then the three fields. No calls of its own.
 */
@FragmentScope
public class HomeCleanPresenter extends BasePresenter<HomeCleanContract.Model, HomeCleanContract.View> {
    /**
     * Injected after the constructor has run, so do not read them there.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * There is one presenter per fragment graph.
     */
    @Inject
    public HomeCleanPresenter(HomeCleanContract.Model model, HomeCleanContract.View rootView) {
        super(model, rootView);
    }
}
