/*
 * Makes Dagger supply SplashADModel wherever SplashADContract.Model is injected in a component
 * that includes this module.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.dratazo.fast.cleanner.mvp.model.SplashADModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashADModule {

    @Binds
    abstract SplashADContract.Model bindSplashADModel(SplashADModel model);

}
