/*
 * Activity-scoped model for the full-screen ad shown before the screen finishes. Gson and
 * Application are set by field injection after construction, so neither is available in the
 * constructor. onDestroy drops both.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FullScreenAdBeforeFinishModel extends BaseModel implements FullScreenAdBeforeFinishContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FullScreenAdBeforeFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's own cleanup; any read of these fields afterwards returns null.
        this.mGson = null;
        this.mApplication = null;
    }
}
