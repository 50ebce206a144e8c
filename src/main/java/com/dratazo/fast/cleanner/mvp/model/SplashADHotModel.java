/*
 * Activity-scoped model for the hot splash ad screen. It gets the repository manager through its
 * constructor and Application and Gson through field injection, and clears those two fields in
 * onDestroy.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SplashADHotModel extends BaseModel implements SplashADHotContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public SplashADHotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup comes first; afterwards the fields are set to null so the destroyed
        // model keeps neither object reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
