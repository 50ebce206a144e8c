/*
 * Dagger members injector for AccelerateIngPresenter's three injected fields. injectMembers takes
 * one value per provider and applies the static setters in the order error handler, application,
 * app manager; the factory calls the same setters after construction. Each setter assigns the
 * field directly, relying on its package visibility.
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
public final class AccelerateIngPresenter_MembersInjector implements MembersInjector<AccelerateIngPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccelerateIngPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AccelerateIngPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccelerateIngPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Requires an existing instance; repeated calls replace each field with whatever the providers
  // return at that time.
  @Override
  public void injectMembers(AccelerateIngPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Assigns without any check, so a null argument leaves the field null.
  public static void injectMErrorHandler(AccelerateIngPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccelerateIngPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // Same direct assignment; the order among the three setters does not change the result since
  // they touch separate fields.
  public static void injectMAppManager(AccelerateIngPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
