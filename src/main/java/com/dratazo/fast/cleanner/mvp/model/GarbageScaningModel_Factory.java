/*
 * Builds GarbageScaningModel instances in two steps. The constructor takes the repository manager,
 * then Gson and Application are injected through the members injector's static setters. Only get
 * yields a complete model; newInstance leaves the two fields null.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarbageScaningModel_Factory implements Factory<GarbageScaningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GarbageScaningModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GarbageScaningModel get() {
    // Construction has to come first, because field injection needs an instance to write to.
    GarbageScaningModel instance = newInstance(repositoryManagerProvider.get());
    // The static setters are called directly, so no injector object is made; each provider is read
    // once per get call.
    GarbageScaningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GarbageScaningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the three providers in constructor order.
   */
  public static GarbageScaningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GarbageScaningModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GarbageScaningModel newInstance(IRepositoryManager repositoryManager) {
    return new GarbageScaningModel(repositoryManager);
  }
}
