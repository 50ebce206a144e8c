package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXImgSaveListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXImgSaveListContract.Model by WXImgSaveListModule; it has no calls of its own.
 */
@FragmentScope
public class WXImgSaveListModel extends BaseModel implements WXImgSaveListContract.Model {
    /**
     * IRepositoryManager is supplied by AppComponent. Fragment scope gives one instance per
     * fragment graph.
     */
    @Inject
    public WXImgSaveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
