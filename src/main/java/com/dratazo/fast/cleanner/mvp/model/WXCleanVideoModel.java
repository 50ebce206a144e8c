/*
 * Activity-scoped model for the WeChat video cleaning screen. It takes the repository manager
 * through its constructor and has Application and Gson injected into fields, and drops both
 * references when it is destroyed.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.WXCleanVideoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WXCleanVideoModel extends BaseModel implements WXCleanVideoContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public WXCleanVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the fields are nulled so that the destroyed model
        // keeps neither the Application nor the Gson instance reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
