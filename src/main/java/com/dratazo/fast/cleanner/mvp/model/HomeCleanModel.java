/*
 * Fragment-scoped model for the home clean screen. Gson and Application are injected into fields
 * after construction, so the constructor cannot use them. onDestroy nulls both after BaseModel's
 * own cleanup.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HomeCleanModel extends BaseModel implements HomeCleanContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public HomeCleanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the model holds neither object, and any later use of these fields meets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
