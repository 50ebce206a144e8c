/*
 * Maps AccelerateIngContract.Model to AccelerateIngModel for Dagger, which must be able to build
 * AccelerateIngModel itself, for example through an @Inject constructor.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.AccelerateIngContract;
import com.dratazo.fast.cleanner.mvp.model.AccelerateIngModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccelerateIngModule {

    @Binds
    abstract AccelerateIngContract.Model bindAccelerateIngModel(AccelerateIngModel model);

}
