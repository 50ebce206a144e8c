/*
 * Fills the three injected fields of an already built FullScreenAdBeforeFinishPresenter: the
 * RxErrorHandler, the Application and the AppManager. injectMembers takes one value from each
 * stored Provider and hands it to the matching static setter, in error handler, Application,
 * AppManager order. The static setters can also be called directly with ready values, so a factory
 * can reuse them right after running the presenter's constructor. Providers are asked only when
 * injectMembers runs, never at construction, and nothing is cached between calls.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullScreenAdBeforeFinishPresenter_MembersInjector implements MembersInjector<FullScreenAdBeforeFinishPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FullScreenAdBeforeFinishPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as the constructor; the providers are kept as given, so a null one only fails later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<FullScreenAdBeforeFinishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FullScreenAdBeforeFinishPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(FullScreenAdBeforeFinishPresenter instance) {
    // If a get() throws, the assignments after it do not run and those fields keep their earlier
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(FullScreenAdBeforeFinishPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FullScreenAdBeforeFinishPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(FullScreenAdBeforeFinishPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
