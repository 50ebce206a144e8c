/*
 * Dagger alias from WXImgCameraContract.Model to WXImgCameraModel; asking for the interface yields
 * whatever Dagger builds for WXImgCameraModel.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXImgCameraContract;
import com.dratazo.fast.cleanner.mvp.model.WXImgCameraModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXImgCameraModule {

    @Binds
    abstract WXImgCameraContract.Model bindWXImgCameraModel(WXImgCameraModel model);

}
