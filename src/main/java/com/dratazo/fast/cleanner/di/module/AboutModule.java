/*
 * Dagger module that binds AboutContract.Model to AboutModel, so requests for the interface
 * receive an AboutModel instance.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.AboutContract;
import com.dratazo.fast.cleanner.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);

}
