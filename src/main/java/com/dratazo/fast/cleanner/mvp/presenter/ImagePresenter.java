package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.ImageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built by its factory: model and view, then the three fields. No calls of its own.
 */
@ActivityScope
public class ImagePresenter extends BasePresenter<ImageContract.Model, ImageContract.View> {
    /**
     * Injected after the constructor has run, so the constructor cannot use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Activity scope gives one presenter per activity graph.
     */
    @Inject
    public ImagePresenter(ImageContract.Model model, ImageContract.View rootView) {
        super(model, rootView);
    }
}
