/*
 * Dagger module aliasing SplashADHotContract.Model to SplashADHotModel. The abstract method is
 * never called; Dagger reads only its signature.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.dratazo.fast.cleanner.mvp.model.SplashADHotModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashADHotModule {

    @Binds
    abstract SplashADHotContract.Model bindSplashADHotModel(SplashADHotModel model);

}
