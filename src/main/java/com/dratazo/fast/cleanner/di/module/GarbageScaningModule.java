/*
 * Binds the GarbageScaningContract.Model interface to GarbageScaningModel; changing the
 * implementation only means changing this parameter type.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.GarbageScaningContract;
import com.dratazo.fast.cleanner.mvp.model.GarbageScaningModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GarbageScaningModule {

    @Binds
    abstract GarbageScaningContract.Model bindGarbageScaningModel(GarbageScaningModel model);

}
