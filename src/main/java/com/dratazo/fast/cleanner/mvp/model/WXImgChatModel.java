package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXImgChatContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXImgChatContract.Model by WXImgChatModule; it has no calls of its own.
 */
@FragmentScope
public class WXImgChatModel extends BaseModel implements WXImgChatContract.Model {
    /**
     * The repository manager comes from AppComponent; there is one model per fragment graph.
     */
    @Inject
    public WXImgChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
