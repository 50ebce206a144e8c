/*
 * Activity-scoped model for the virus kill screen. Dagger builds it through the injectable
 * constructor, which only forwards the repository manager to BaseModel. Its contract declares
 * getUsers, which takes the id of the last item already queried and an update flag.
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
public class VirusKillModel extends BaseModel implements VirusKillContract.Model {
    /**
     * Page size of ten, kept public so that other classes can refer to it.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public VirusKillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<VirusKillBean>> getUsers(int lastIdQueried, boolean update) {
        return null;
    }
}
