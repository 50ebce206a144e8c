/*
 * Creates GarbageCleaningPresenter objects from five stored Providers: the model and view go to
 * the constructor, and the error handler, Application and AppManager are then written into fields
 * through the static setters of GarbageCleaningPresenter_MembersInjector. get() runs construction
 * and then the three setters in a fixed order before returning. The factory keeps no presenter, so
 * every get() call yields a newly constructed one and asks each provider again.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.GarbageCleaningContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GarbageCleaningPresenter_Factory implements Factory<GarbageCleaningPresenter> {
  private final Provider<GarbageCleaningContract.Model> modelProvider;

  private final Provider<GarbageCleaningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GarbageCleaningPresenter_Factory(
      Provider<GarbageCleaningContract.Model> modelProvider,
      Provider<GarbageCleaningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GarbageCleaningPresenter get() {
    // Construction happens before any field is set, so inside the presenter's constructor the
    // factory has not yet filled these three fields.
    GarbageCleaningPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GarbageCleaningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GarbageCleaningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GarbageCleaningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GarbageCleaningPresenter_Factory create(
      Provider<GarbageCleaningContract.Model> modelProvider,
      Provider<GarbageCleaningContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GarbageCleaningPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor; the caller must run the three injectMX setters itself if the
   * presenter needs those fields.
   */
  public static GarbageCleaningPresenter newInstance(GarbageCleaningContract.Model model,
      GarbageCleaningContract.View rootView) {
    return new GarbageCleaningPresenter(model, rootView);
  }
}
