package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoSaveListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model bound to WXVideoSaveListContract.Model by WXVideoSaveListModule; it has no calls of its own.
 */
@FragmentScope
public class WXVideoSaveListModel extends BaseModel implements WXVideoSaveListContract.Model {
    /**
     * The repository manager is supplied by AppComponent; there is one instance per fragment
     * graph.
     */
    @Inject
    public WXVideoSaveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
