/*
 * Activity-scoped model for an image preview screen. It takes the repository manager through its
 * constructor and has Application and Gson injected into fields, then drops both references when
 * it is destroyed.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.PreviewImageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PreviewImageModel extends BaseModel implements PreviewImageContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public PreviewImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls the fields so that the destroyed model no longer
        // keeps them reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
