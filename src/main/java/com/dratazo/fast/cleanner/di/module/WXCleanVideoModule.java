/*
 * Binds WXCleanVideoContract.Model to WXCleanVideoModel, so components that include this module
 * can inject the contract type.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXCleanVideoContract;
import com.dratazo.fast.cleanner.mvp.model.WXCleanVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXCleanVideoModule {

    @Binds
    abstract WXCleanVideoContract.Model bindWXCleanVideoModel(WXCleanVideoModel model);

}
