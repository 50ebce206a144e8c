/*
 * Creates PreviewImagePresenter objects: the model and view go to the constructor, and the error
 * handler, Application and AppManager are then written into fields. get fetches the two
 * constructor arguments first, builds the presenter through newInstance, then calls the three
 * static setters of PreviewImagePresenter_MembersInjector in turn. Because fields are filled after
 * construction, the constructor must not rely on them. Every get call yields a new presenter built
 * from fresh provider lookups.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.PreviewImageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewImagePresenter_Factory implements Factory<PreviewImagePresenter> {
  // The five providers are stored in the constructor's parameter order, the same order create
  // accepts them.
  private final Provider<PreviewImageContract.Model> modelProvider;

  private final Provider<PreviewImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreviewImagePresenter_Factory(Provider<PreviewImageContract.Model> modelProvider,
      Provider<PreviewImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PreviewImagePresenter get() {
    // The model provider is queried before the view provider; a failure in either means no
    // presenter is built and no field is injected.
    PreviewImagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PreviewImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreviewImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PreviewImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PreviewImagePresenter_Factory create(
      Provider<PreviewImageContract.Model> modelProvider,
      Provider<PreviewImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreviewImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Bypasses field injection: a presenter from here alone has a null error handler, Application
  // and AppManager until the setters are called.
  public static PreviewImagePresenter newInstance(PreviewImageContract.Model model,
      PreviewImageContract.View rootView) {
    return new PreviewImagePresenter(model, rootView);
  }
}
