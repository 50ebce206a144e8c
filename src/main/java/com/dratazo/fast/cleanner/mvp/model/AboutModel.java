/*
 * Model for the about screen, created once per activity scope; it only passes the injected
 * repository manager to BaseModel and adds no behaviour of its own.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.AboutContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model{
    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
