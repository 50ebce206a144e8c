/*
 * Dagger factory for FullScreenAdBeforeFinishPresenter. get() asks the model and view providers
 * for values, passes them to the constructor, then sets the error handler, application and app
 * manager through FullScreenAdBeforeFinishPresenter_MembersInjector, in that order. create wraps
 * five providers in a new factory; newInstance returns a presenter with those three fields left
 * null.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenAdBeforeFinishPresenter_Factory implements Factory<FullScreenAdBeforeFinishPresenter> {
  private final Provider<FullScreenAdBeforeFinishContract.Model> modelProvider;

  private final Provider<FullScreenAdBeforeFinishContract.View> rootViewProvider;

  // Read once per get(); the provider's scope decides whether presenters share the same error
  // handler.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Arguments come in the order model, view, error handler, application, app manager, the same
  // order create takes.
  public FullScreenAdBeforeFinishPresenter_Factory(
      Provider<FullScreenAdBeforeFinishContract.Model> modelProvider,
      Provider<FullScreenAdBeforeFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FullScreenAdBeforeFinishPresenter get() {
    // The instance must exist before any field setter runs, so construction comes first.
    FullScreenAdBeforeFinishPresenter instance = new FullScreenAdBeforeFinishPresenter(modelProvider.get(), rootViewProvider.get());
    FullScreenAdBeforeFinishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FullScreenAdBeforeFinishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FullScreenAdBeforeFinishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All three fields are set by now, so callers get a fully injected presenter.
    return instance;
  }

  public static FullScreenAdBeforeFinishPresenter_Factory create(
      Provider<FullScreenAdBeforeFinishContract.Model> modelProvider,
      Provider<FullScreenAdBeforeFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FullScreenAdBeforeFinishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // No setter runs here, unlike get().
  public static FullScreenAdBeforeFinishPresenter newInstance(
      FullScreenAdBeforeFinishContract.Model model,
      FullScreenAdBeforeFinishContract.View rootView) {
    return new FullScreenAdBeforeFinishPresenter(model, rootView);
  }
}
