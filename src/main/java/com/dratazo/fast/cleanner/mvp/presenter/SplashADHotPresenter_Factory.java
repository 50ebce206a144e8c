/*
 * Produces SplashADHotPresenter instances by combining constructor and field injection. get
 * resolves the model and view, builds the presenter with newInstance, and then writes the error
 * handler, Application and AppManager through the static setters of
 * SplashADHotPresenter_MembersInjector. The presenter's constructor therefore sees those three
 * fields as null. create and the public constructor take the same five providers in the same order
 * and are interchangeable.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashADHotPresenter_Factory implements Factory<SplashADHotPresenter> {
  // Each provider is resolved only inside get, not when the factory is built, so construction of
  // the factory never touches the dependencies.
  private final Provider<SplashADHotContract.Model> modelProvider;

  private final Provider<SplashADHotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashADHotPresenter_Factory(Provider<SplashADHotContract.Model> modelProvider,
      Provider<SplashADHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SplashADHotPresenter get() {
    // A new presenter per call; nothing here caches the result between get calls.
    SplashADHotPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SplashADHotPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SplashADHotPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SplashADHotPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SplashADHotPresenter_Factory create(
      Provider<SplashADHotContract.Model> modelProvider,
      Provider<SplashADHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SplashADHotPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Only the constructor runs here; callers using this directly must inject the three fields
  // themselves to match what get returns.
  public static SplashADHotPresenter newInstance(SplashADHotContract.Model model,
      SplashADHotContract.View rootView) {
    return new SplashADHotPresenter(model, rootView);
  }
}
