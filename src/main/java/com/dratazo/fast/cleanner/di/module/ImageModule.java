/*
 * Serves ImageContract.Model requests with ImageModel; Dagger builds the ImageModel and hands it
 * out as the interface.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.ImageContract;
import com.dratazo.fast.cleanner.mvp.model.ImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageModule {

    @Binds
    abstract ImageContract.Model bindImageModel(ImageModel model);

}
