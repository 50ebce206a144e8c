/*
 * Writes the error handler, Application and AppManager into the package-visible fields of an
 * existing GarbageCleaningPresenter. injectMembers reads one value from each stored Provider and
 * routes it through the static setter for that field, always in that order.
 * GarbageCleaningPresenter_Factory reuses these static setters right after calling the
 * constructor. Nothing is cached: each injectMembers call asks every provider anew.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GarbageCleaningPresenter_MembersInjector implements MembersInjector<GarbageCleaningPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GarbageCleaningPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GarbageCleaningPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GarbageCleaningPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GarbageCleaningPresenter instance) {
    // A provider that throws here stops the sequence, leaving the later fields with their previous
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(GarbageCleaningPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GarbageCleaningPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Plain field write that overwrites any existing value, null included.
   */
  public static void injectMAppManager(GarbageCleaningPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
