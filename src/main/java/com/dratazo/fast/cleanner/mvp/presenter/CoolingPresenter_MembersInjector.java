/*
 * Dagger members injector for the four injected fields of CoolingPresenter: error handler, app
 * manager, application and a VirusKillBean list. injectMembers reads each provider once and passes
 * the value to a matching static setter; CoolingPresenter_Factory calls those setters after
 * construction. The setters write the fields directly, so the fields must be at least
 * package-visible.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Application;

import com.dratazo.fast.cleanner.mvp.model.entity.VirusKillBean;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoolingPresenter_MembersInjector implements MembersInjector<CoolingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Provides the list assigned to mBean; each injectMembers call fetches it again.
  private final Provider<List<VirusKillBean>> mBeanProvider;

  public CoolingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider,
      Provider<List<VirusKillBean>> mBeanProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mBeanProvider = mBeanProvider;
  }

  // Static entry point returning the injector as the MembersInjector interface.
  public static MembersInjector<CoolingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<VirusKillBean>> mBeanProvider) {
    return new CoolingPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mBeanProvider);
  }

  // Works on an already built instance; a second call replaces all four fields with newly provided
  // values.
  @Override
  public void injectMembers(CoolingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMBean(instance, mBeanProvider.get());
  }

  public static void injectMErrorHandler(CoolingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CoolingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CoolingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // Stores the list reference as given, with no copy and no null check, so later changes to that
  // list are seen by the presenter.
  public static void injectMBean(CoolingPresenter instance, List<VirusKillBean> mBean) {
    instance.mBean = mBean;
  }
}
