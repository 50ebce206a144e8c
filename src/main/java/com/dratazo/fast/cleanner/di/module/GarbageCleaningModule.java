/*
 * Dagger module aliasing GarbageCleaningContract.Model to GarbageCleaningModel, so callers depend
 * on the contract while Dagger supplies the concrete model.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.GarbageCleaningContract;
import com.dratazo.fast.cleanner.mvp.model.GarbageCleaningModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GarbageCleaningModule {

    @Binds
    abstract GarbageCleaningContract.Model bindGarbageCleaningModel(GarbageCleaningModel model);

}
