/*
 * Binds WXImgSaveListContract.Model to WXImgSaveListModel. WXImgSaveListComponent lists this
 * module, so the saved-image list graph gets this model.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.WXImgSaveListContract;
import com.dratazo.fast.cleanner.mvp.model.WXImgSaveListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXImgSaveListModule {

    @Binds
    abstract WXImgSaveListContract.Model bindWXImgSaveListModel(WXImgSaveListModel model);

}
