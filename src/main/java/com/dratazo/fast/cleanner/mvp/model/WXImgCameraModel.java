package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXImgCameraContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXImgCameraContract.Model by WXImgCameraModule; it has no calls of its own.
 */
@FragmentScope
public class WXImgCameraModel extends BaseModel implements WXImgCameraContract.Model {
    /**
     * IRepositoryManager comes from AppComponent. Fragment scope gives one model per fragment
     * graph.
     */
    @Inject
    public WXImgCameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
