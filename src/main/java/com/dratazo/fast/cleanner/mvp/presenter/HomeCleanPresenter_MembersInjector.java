/*
 * Assigns the error handler, Application and AppManager fields of an already constructed
 * HomeCleanPresenter. injectMembers gets one value from each stored Provider and passes it to the
 * matching static setter in that order. HomeCleanPresenter_Factory calls these static setters
 * directly once its constructor call returns. Every injectMembers call queries all three providers
 * again; nothing is kept from a previous call.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCleanPresenter_MembersInjector implements MembersInjector<HomeCleanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeCleanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HomeCleanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeCleanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(HomeCleanPresenter instance) {
    // A throwing get() stops the remaining assignments, so later fields keep their previous
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(HomeCleanPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeCleanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Direct write that replaces any earlier value, null included.
   */
  public static void injectMAppManager(HomeCleanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
