/*
 * Dagger module included by WXVideoChatComponent; it resolves WXVideoChatContract.Model to a
 * WXVideoChatModel instance.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoChatContract;
import com.dratazo.fast.cleanner.mvp.model.WXVideoChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXVideoChatModule {

    @Binds
    abstract WXVideoChatContract.Model bindWXVideoChatModel(WXVideoChatModel model);

}
