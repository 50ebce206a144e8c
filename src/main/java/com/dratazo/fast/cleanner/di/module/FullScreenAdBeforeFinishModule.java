/*
 * Binds FullScreenAdBeforeFinishContract.Model to FullScreenAdBeforeFinishModel so injected code
 * can ask for the interface. @Binds adds only an alias, not a provider method.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.dratazo.fast.cleanner.mvp.model.FullScreenAdBeforeFinishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FullScreenAdBeforeFinishModule {

    @Binds
    abstract FullScreenAdBeforeFinishContract.Model bindFullScreenAdBeforeFinishModel(FullScreenAdBeforeFinishModel model);

}
