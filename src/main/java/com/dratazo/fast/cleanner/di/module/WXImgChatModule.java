/*
 * Lets components that include this module inject WXImgChatContract.Model, served by a
 * WXImgChatModel instance.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXImgChatContract;
import com.dratazo.fast.cleanner.mvp.model.WXImgChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXImgChatModule {

    @Binds
    abstract WXImgChatContract.Model bindWXImgChatModel(WXImgChatModel model);

}
