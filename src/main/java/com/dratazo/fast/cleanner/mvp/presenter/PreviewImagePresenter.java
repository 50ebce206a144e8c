package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.PreviewImageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built by its factory: model and view, then the three fields. No calls of its own.
 */
@ActivityScope
public class PreviewImagePresenter extends BasePresenter<PreviewImageContract.Model, PreviewImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PreviewImagePresenter(PreviewImageContract.Model model, PreviewImageContract.View rootView) {
        super(model, rootView);
    }
}
