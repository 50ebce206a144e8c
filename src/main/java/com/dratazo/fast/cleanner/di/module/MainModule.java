package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.dratazo.fast.cleanner.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    /**
     * Maps the contract interface to MainModel, which must itself be injectable.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
