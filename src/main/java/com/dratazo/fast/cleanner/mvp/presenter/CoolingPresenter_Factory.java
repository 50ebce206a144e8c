/*
 * Dagger factory for CoolingPresenter, typed against VirusKillContract's model and view. get()
 * reads six providers: model and view feed the constructor, then CoolingPresenter_MembersInjector
 * sets the error handler, app manager, application and a list of VirusKillBean, in that order.
 * create stores the providers in a new factory; newInstance runs only the constructor and leaves
 * all four injected fields null.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.VirusKillContract;
import com.dratazo.fast.cleanner.mvp.model.entity.VirusKillBean;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoolingPresenter_Factory implements Factory<CoolingPresenter> {
  // Model and view providers use VirusKillContract types, which the CoolingPresenter constructor
  // accepts.
  private final Provider<VirusKillContract.Model> modelProvider;

  private final Provider<VirusKillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Supplies the list for the presenter's mBean field; the setter stores the returned reference,
  // so the presenter and the provider hold the same list object.
  private final Provider<List<VirusKillBean>> mBeanProvider;

  public CoolingPresenter_Factory(Provider<VirusKillContract.Model> modelProvider,
      Provider<VirusKillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<VirusKillBean>> mBeanProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mBeanProvider = mBeanProvider;
  }

  @Override
  public CoolingPresenter get() {
    // Construction first, since each setter writes into an existing instance.
    CoolingPresenter instance = new CoolingPresenter(modelProvider.get(), rootViewProvider.get());
    CoolingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoolingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CoolingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The list is set last; because each setter is a plain field write, the order among the four
    // setters does not affect the result.
    CoolingPresenter_MembersInjector.injectMBean(instance, mBeanProvider.get());
    return instance;
  }

  public static CoolingPresenter_Factory create(Provider<VirusKillContract.Model> modelProvider,
      Provider<VirusKillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<VirusKillBean>> mBeanProvider) {
    return new CoolingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mBeanProvider);
  }

  public static CoolingPresenter newInstance(VirusKillContract.Model model,
      VirusKillContract.View rootView) {
    return new CoolingPresenter(model, rootView);
  }
}
