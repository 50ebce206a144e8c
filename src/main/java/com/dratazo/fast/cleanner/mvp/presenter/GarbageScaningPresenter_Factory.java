/*
 * Produces GarbageScaningPresenter objects from five stored Providers. get() fetches the model and
 * view, passes them to the constructor through newInstance, then fills the error handler,
 * Application and AppManager fields through the static setters of
 * GarbageScaningPresenter_MembersInjector, in that order. The providers are the only state, so
 * each get() makes a new presenter and queries each provider once more.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.GarbageScaningContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GarbageScaningPresenter_Factory implements Factory<GarbageScaningPresenter> {
  private final Provider<GarbageScaningContract.Model> modelProvider;

  private final Provider<GarbageScaningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GarbageScaningPresenter_Factory(Provider<GarbageScaningContract.Model> modelProvider,
      Provider<GarbageScaningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GarbageScaningPresenter get() {
    // Model and view are fetched and the constructor runs before any of the three field providers
    // is asked for a value.
    GarbageScaningPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GarbageScaningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GarbageScaningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GarbageScaningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GarbageScaningPresenter_Factory create(
      Provider<GarbageScaningContract.Model> modelProvider,
      Provider<GarbageScaningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GarbageScaningPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; the three injected fields stay unset unless the
   * GarbageScaningPresenter_MembersInjector setters are called afterwards.
   */
  public static GarbageScaningPresenter newInstance(GarbageScaningContract.Model model,
      GarbageScaningContract.View rootView) {
    return new GarbageScaningPresenter(model, rootView);
  }
}
