/*
 * Assembles SplashADPresenter objects: the model and view are passed to the constructor, then the
 * error handler, Application and AppManager are set as fields. get looks up every dependency from
 * its Provider and uses the static setters of SplashADPresenter_MembersInjector for the field
 * step. The fields are thus null while the constructor runs and are set before get returns. A new
 * presenter is made on every get call.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashADPresenter_Factory implements Factory<SplashADPresenter> {
  // Five providers in the constructor's parameter order; create forwards them unchanged in that
  // order.
  private final Provider<SplashADContract.Model> modelProvider;

  private final Provider<SplashADContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashADPresenter_Factory(Provider<SplashADContract.Model> modelProvider,
      Provider<SplashADContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SplashADPresenter get() {
    // The model and view are fetched and the presenter built before any field provider is asked,
    // so a failure there skips field injection entirely.
    SplashADPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SplashADPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SplashADPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SplashADPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SplashADPresenter_Factory create(Provider<SplashADContract.Model> modelProvider,
      Provider<SplashADContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SplashADPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructor only; the three injected fields stay null until set by the injector's static
  // methods.
  public static SplashADPresenter newInstance(SplashADContract.Model model,
      SplashADContract.View rootView) {
    return new SplashADPresenter(model, rootView);
  }
}
