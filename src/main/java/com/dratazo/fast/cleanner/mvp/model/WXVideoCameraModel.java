package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoCameraContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXVideoCameraContract.Model by WXVideoCameraModule; it has no calls of its own.
 */
@FragmentScope
public class WXVideoCameraModel extends BaseModel implements WXVideoCameraContract.Model {
    /**
     * The repository manager comes from AppComponent. Fragment scope gives one model per fragment
     * graph.
     */
    @Inject
    public WXVideoCameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
