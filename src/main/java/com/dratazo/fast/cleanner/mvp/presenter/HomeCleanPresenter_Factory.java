/*
 * Creates HomeCleanPresenter objects from five stored Providers: the model and view feed the
 * constructor, and the error handler, Application and AppManager are then written into fields
 * through HomeCleanPresenter_MembersInjector's static setters. get() always constructs first and
 * injects second, in a fixed order. With only providers held, each get() call returns a newly
 * built presenter and queries every provider again.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCleanPresenter_Factory implements Factory<HomeCleanPresenter> {
  private final Provider<HomeCleanContract.Model> modelProvider;

  private final Provider<HomeCleanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeCleanPresenter_Factory(Provider<HomeCleanContract.Model> modelProvider,
      Provider<HomeCleanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomeCleanPresenter get() {
    // The constructor runs before the three setters, so none of those fields is filled yet by the
    // factory while the constructor executes.
    HomeCleanPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeCleanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeCleanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeCleanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeCleanPresenter_Factory create(
      Provider<HomeCleanContract.Model> modelProvider,
      Provider<HomeCleanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeCleanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone; a presenter obtained only from here lacks the three injected
   * fields until the setters are applied.
   */
  public static HomeCleanPresenter newInstance(HomeCleanContract.Model model,
      HomeCleanContract.View rootView) {
    return new HomeCleanPresenter(model, rootView);
  }
}
