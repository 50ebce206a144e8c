/*
 * Fills the three injected fields of an existing GarbageScaningPresenter. injectMembers pulls one
 * value from each stored Provider and hands it to the matching static setter, setting the error
 * handler, then the Application, then the AppManager. The static setters are public so
 * GarbageScaningPresenter_Factory can call them straight after construction. Providers are
 * consulted on each injectMembers call rather than once up front.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GarbageScaningPresenter_MembersInjector implements MembersInjector<GarbageScaningPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GarbageScaningPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GarbageScaningPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GarbageScaningPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GarbageScaningPresenter instance) {
    // Should a get() throw, the remaining fields are left as they were and the earlier writes stay
    // in place.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(GarbageScaningPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GarbageScaningPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites the field with the given value, null included, with no check.
   */
  public static void injectMAppManager(GarbageScaningPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
