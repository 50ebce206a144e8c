/*
 * Binds PreviewImageContract.Model to PreviewImageModel, so classes injected by a component that
 * includes this module receive that model for the contract.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.PreviewImageContract;
import com.dratazo.fast.cleanner.mvp.model.PreviewImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PreviewImageModule {

    @Binds
    abstract PreviewImageContract.Model bindPreviewImageModel(PreviewImageModel model);

}
