/*
 * Dagger factory for AccelerateIngPresenter. get() calls the constructor with fresh model and view
 * values, then sets the error handler, application and app manager through
 * AccelerateIngPresenter_MembersInjector, in that order, which matches the provider order the
 * constructor and create take. create just wraps the providers; newInstance builds a presenter
 * without field injection.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.AccelerateIngContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccelerateIngPresenter_Factory implements Factory<AccelerateIngPresenter> {
  private final Provider<AccelerateIngContract.Model> modelProvider;

  private final Provider<AccelerateIngContract.View> rootViewProvider;

  // Each provider is asked once per get(), so whether the presenter shares its error handler with
  // others is up to the provider's scope.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccelerateIngPresenter_Factory(Provider<AccelerateIngContract.Model> modelProvider,
      Provider<AccelerateIngContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccelerateIngPresenter get() {
    // The constructor runs before any field setter because the setters need the instance.
    AccelerateIngPresenter instance = new AccelerateIngPresenter(modelProvider.get(), rootViewProvider.get());
    AccelerateIngPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccelerateIngPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccelerateIngPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static creation path equal to the constructor; it keeps no state of its own.
  public static AccelerateIngPresenter_Factory create(
      Provider<AccelerateIngContract.Model> modelProvider,
      Provider<AccelerateIngContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccelerateIngPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Fields set by the injector stay null on the result, since no setter is called.
  public static AccelerateIngPresenter newInstance(AccelerateIngContract.Model model,
      AccelerateIngContract.View rootView) {
    return new AccelerateIngPresenter(model, rootView);
  }
}
