/*
 * Sets the RxErrorHandler, Application and AppManager fields on an existing SplashADPresenter.
 * injectMembers resolves each stored Provider and forwards the value to a static setter that
 * assigns the package-access field directly. SplashADPresenter_Factory reuses these setters after
 * construction, so a presenter gets the same three assignments whichever path builds it.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashADPresenter_MembersInjector implements MembersInjector<SplashADPresenter> {
  // Providers are stored rather than values, so each injectMembers call performs a fresh lookup on
  // every provider.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashADPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SplashADPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashADPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SplashADPresenter instance) {
    // Assignments happen in a fixed order; if a provider throws, the fields after it are left
    // untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SplashADPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SplashADPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SplashADPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
