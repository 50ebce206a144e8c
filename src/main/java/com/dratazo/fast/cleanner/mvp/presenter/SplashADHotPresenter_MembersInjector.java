/*
 * Writes the RxErrorHandler, Application and AppManager into an already constructed
 * SplashADHotPresenter. injectMembers resolves each stored Provider once per call and passes the
 * result to a static setter, which assigns the presenter's package-access field.
 * SplashADHotPresenter_Factory calls these setters directly after the constructor, so the field
 * values come from the same assignments on either path.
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
public final class SplashADHotPresenter_MembersInjector implements MembersInjector<SplashADHotPresenter> {
  // Provider references are stored so values are looked up at injection time, not when this
  // injector is created.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashADHotPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SplashADHotPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashADHotPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SplashADHotPresenter instance) {
    // Order is error handler, Application, AppManager; an exception from one provider leaves the
    // remaining fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SplashADHotPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SplashADHotPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SplashADHotPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
