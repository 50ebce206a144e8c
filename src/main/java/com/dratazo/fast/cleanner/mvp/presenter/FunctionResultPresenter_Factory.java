/*
 * Builds FunctionResultPresenter objects on demand from five Providers: two supply the constructor
 * arguments and three supply values for the field setters of
 * FunctionResultPresenter_MembersInjector. get() first constructs through newInstance with a model
 * and view, then sets the error handler, Application and AppManager in that order, and returns the
 * filled presenter. Only the providers are stored, so each get() queries all five again and calls
 * the constructor again.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FunctionResultPresenter_Factory implements Factory<FunctionResultPresenter> {
  private final Provider<FunctionResultContract.Model> modelProvider;

  private final Provider<FunctionResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FunctionResultPresenter_Factory(Provider<FunctionResultContract.Model> modelProvider,
      Provider<FunctionResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FunctionResultPresenter get() {
    // Constructor arguments are fetched first, so the model and view providers are queried before
    // any field provider is touched.
    FunctionResultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FunctionResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FunctionResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FunctionResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FunctionResultPresenter_Factory create(
      Provider<FunctionResultContract.Model> modelProvider,
      Provider<FunctionResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FunctionResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bare constructor call with no field injection; a presenter made only this way keeps its three
   * injected fields unset until the member setters run.
   */
  public static FunctionResultPresenter newInstance(FunctionResultContract.Model model,
      FunctionResultContract.View rootView) {
    return new FunctionResultPresenter(model, rootView);
  }
}
