package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoChatContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXVideoChatContract.Model by WXVideoChatModule; it has no calls of its own.
 */
@FragmentScope
public class WXVideoChatModel extends BaseModel implements WXVideoChatContract.Model {
    /**
     * IRepositoryManager comes from AppComponent; there is one model per fragment graph.
     */
    @Inject
    public WXVideoChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
