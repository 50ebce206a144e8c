package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WechatCleanAudContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WechatCleanAudContract.Model by WechatCleanAudModule; it has no calls of its own.
 */
@ActivityScope
public class WechatCleanAudModel extends BaseModel implements WechatCleanAudContract.Model {
    /**
     * Activity scope gives one model per activity graph; the repository manager comes from
     * AppComponent.
     */
    @Inject
    public WechatCleanAudModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
