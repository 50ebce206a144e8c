/*
 * Activity-scoped model for the cooling screen that implements the virus-kill contract. It takes
 * the repository manager by constructor injection and declares getUsers, a paged query keyed by
 * the last queried id and an update flag.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.VirusKillContract;
import com.dratazo.fast.cleanner.mvp.model.entity.VirusKillBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CoolinglModel extends BaseModel implements VirusKillContract.Model{
    /**
     * 一页10个条目
     */
    public static final int USERS_PER_PAGE = 10;
    @Inject
    public CoolinglModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<VirusKillBean>> getUsers(int lastIdQueried, boolean update) {
        return null;
    }
}
