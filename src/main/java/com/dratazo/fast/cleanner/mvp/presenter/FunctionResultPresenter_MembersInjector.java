/*
 * Sets the three injected fields of an already constructed FunctionResultPresenter. injectMembers
 * takes one value from each stored Provider and passes it to the matching static setter, assigning
 * the error handler, Application and AppManager in that order. FunctionResultPresenter_Factory
 * calls the same static setters directly after it runs the constructor. The providers are queried
 * on every injectMembers call, not when the injector is created.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FunctionResultPresenter_MembersInjector implements MembersInjector<FunctionResultPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FunctionResultPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FunctionResultPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FunctionResultPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(FunctionResultPresenter instance) {
    // If one get() throws, the fields after it stay unchanged; earlier assignments are not undone.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(FunctionResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FunctionResultPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns whatever it receives, null included, overwriting any value already in the field.
   */
  public static void injectMAppManager(FunctionResultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
