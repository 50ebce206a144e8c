/*
 * Binds WXVideoCameraContract.Model to WXVideoCameraModel for WXVideoCameraComponent, which lists
 * this module beside its AppComponent dependency.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoCameraContract;
import com.dratazo.fast.cleanner.mvp.model.WXVideoCameraModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXVideoCameraModule {

    @Binds
    abstract WXVideoCameraContract.Model bindWXVideoCameraModel(WXVideoCameraModel model);

}
