/*
 * Activity-scoped model for the splash ad screen. It receives the repository manager through its
 * constructor and Application and Gson through fields, and releases both fields when it is
 * destroyed.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SplashADModel extends BaseModel implements SplashADContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public SplashADModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are cleared so that the destroyed model
        // holds neither one.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
