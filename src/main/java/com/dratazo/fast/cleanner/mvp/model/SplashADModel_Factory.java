/*
 * Creates SplashADModel objects for Dagger. get() builds the model from the repository manager
 * provider, then sets Gson and Application through SplashADModel_MembersInjector. Each get() call
 * makes a new instance and reads each provider once, so any sharing of these objects comes from
 * the providers' scope.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashADModel_Factory implements Factory<SplashADModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashADModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashADModel get() {
    // Construction has to happen before the field setters, which work on the finished instance.
    SplashADModel instance = new SplashADModel(repositoryManagerProvider.get());
    SplashADModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashADModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashADModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashADModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a given repository manager without using the providers, so the injected
   * fields remain unset.
   */
  public static SplashADModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashADModel(repositoryManager);
  }
}
