/*
 * Creates SplashADHotModel objects for Dagger. get() constructs the model from the repository
 * manager, then sets Gson and Application through SplashADHotModel_MembersInjector. Every get()
 * call builds a new model and queries each of the three stored providers once, so whether the
 * objects are shared depends on those providers.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashADHotModel_Factory implements Factory<SplashADHotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashADHotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashADHotModel get() {
    // The setter calls below need the finished instance, so the constructor runs first.
    SplashADHotModel instance = new SplashADHotModel(repositoryManagerProvider.get());
    SplashADHotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashADHotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashADHotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashADHotModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a repository manager passed in by the caller; its Gson and Application
   * fields stay unset.
   */
  public static SplashADHotModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashADHotModel(repositoryManager);
  }
}
