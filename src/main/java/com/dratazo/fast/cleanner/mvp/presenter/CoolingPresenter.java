/*
 * Activity-scoped presenter whose injected state is a model and view typed by VirusKillContract,
 * plus an error handler, AppManager, Application and a list of VirusKillBean. It defines no
 * methods beyond its constructor.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.VirusKillContract;
import com.dratazo.fast.cleanner.mvp.model.entity.VirusKillBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cooling presenter, written against the VirusKill contract its factory names.
 */
@ActivityScope
public class CoolingPresenter extends BasePresenter<VirusKillContract.Model, VirusKillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Field injection runs after the constructor, so mBean and the other fields are still null
     * inside it.
     */
    @Inject
    List<VirusKillBean> mBean;

    @Inject
    public CoolingPresenter(VirusKillContract.Model model, VirusKillContract.View rootView) {
        super(model, rootView);
    }
}
