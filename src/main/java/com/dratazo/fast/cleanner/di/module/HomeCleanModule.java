/*
 * Dagger binding from HomeCleanContract.Model to HomeCleanModel, used by any component that lists
 * HomeCleanModule among its modules.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.dratazo.fast.cleanner.mvp.model.HomeCleanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeCleanModule {

    @Binds
    abstract HomeCleanContract.Model bindHomeCleanModel(HomeCleanModel model);

}
