/*
 * Tells Dagger to serve FullScreenAdBeforeFinish... no: serves FunctionResultContract.Model
 * requests with FunctionResultModel. The abstract class is never instantiated.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.dratazo.fast.cleanner.mvp.model.FunctionResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FunctionResultModule {

    @Binds
    abstract FunctionResultContract.Model bindFunctionResultModel(FunctionResultModel model);

}
