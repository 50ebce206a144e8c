/*
 * Maps WXVideoSaveListContract.Model to WXVideoSaveListModel, giving WXVideoSaveListComponent's
 * graph a model for the saved-video list contract.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXVideoSaveListContract;
import com.dratazo.fast.cleanner.mvp.model.WXVideoSaveListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXVideoSaveListModule {

    @Binds
    abstract WXVideoSaveListContract.Model bindWXVideoSaveListModel(WXVideoSaveListModel model);

}
