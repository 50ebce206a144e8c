/*
 * Activity-scoped model behind an image screen. It receives the repository manager through its
 * constructor and Application and Gson through field injection, and releases those two references
 * when it is destroyed.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.ImageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ImageModel extends BaseModel implements ImageContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public ImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the references are cleared so that a destroyed
        // model keeps neither object reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
