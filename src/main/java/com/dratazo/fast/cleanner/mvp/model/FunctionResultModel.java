/*
 * Activity-scoped model for the function result screen. Gson and Application are injected into
 * fields after the constructor runs, so they are null inside it. onDestroy drops both after the
 * base cleanup.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FunctionResultModel extends BaseModel implements FunctionResultContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public FunctionResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after super.onDestroy has run; any use of these fields afterwards sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
