/*
 * Sets the three injected fields of an existing PreviewImagePresenter: RxErrorHandler, Application
 * and AppManager. injectMembers takes a value from each stored Provider and passes it to a static
 * setter that assigns the field directly. That is why the presenter's fields must be visible
 * within this package. PreviewImagePresenter_Factory reuses the same setters after calling the
 * constructor.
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
public final class PreviewImagePresenter_MembersInjector implements MembersInjector<PreviewImagePresenter> {
  // Providers are kept rather than resolved values, so every injectMembers call asks each provider
  // anew.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreviewImagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PreviewImagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new PreviewImagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PreviewImagePresenter instance) {
    // Setters run in a fixed order; if one provider throws, later fields stay at their previous
    // value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PreviewImagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PreviewImagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PreviewImagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
