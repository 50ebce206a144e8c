/*
 * Builds ImagePresenter objects from five stored Providers. get() obtains the model and view,
 * constructs the presenter through newInstance, then sets the error handler, Application and
 * AppManager through the static setters of ImagePresenter_MembersInjector in that order before
 * returning it. Only the providers are held, so each get() produces a new presenter and asks all
 * five providers again.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.ImageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImagePresenter_Factory implements Factory<ImagePresenter> {
  private final Provider<ImageContract.Model> modelProvider;

  private final Provider<ImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImagePresenter_Factory(Provider<ImageContract.Model> modelProvider,
      Provider<ImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ImagePresenter get() {
    // The model and view providers are read first; the three field providers are reached only
    // after the constructor succeeds.
    ImagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImagePresenter_Factory create(Provider<ImageContract.Model> modelProvider,
      Provider<ImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor call only; the caller is left to set the three injected fields, which stay unset
   * otherwise.
   */
  public static ImagePresenter newInstance(ImageContract.Model model, ImageContract.View rootView) {
    return new ImagePresenter(model, rootView);
  }
}
