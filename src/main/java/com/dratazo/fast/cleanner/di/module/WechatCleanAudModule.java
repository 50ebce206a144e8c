/*
 * Binds WechatCleanAudContract.Model to WechatCleanAudModel. WechatCleanAudComponent includes this
 * module, so the activity graph can inject the model.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WechatCleanAudContract;
import com.dratazo.fast.cleanner.mvp.model.WechatCleanAudModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WechatCleanAudModule {

    @Binds
    abstract WechatCleanAudContract.Model bindWechatCleanAudModel(WechatCleanAudModel model);

}
