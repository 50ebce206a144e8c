/*
 * Produces FunctionResultModel instances in two stages. First the constructor receives the
 * repository manager, then Gson and Application are written through the members injector's static
 * setters. Calling newInstance directly skips the second stage and leaves both fields null.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionResultModel_Factory implements Factory<FunctionResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FunctionResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FunctionResultModel get() {
    // Construction comes first, because field injection needs an existing object.
    FunctionResultModel instance = newInstance(repositoryManagerProvider.get());
    // The static setters are used, so no injector object is built for each get call; each provider
    // is read once per call.
    FunctionResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FunctionResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from its three providers, in the same order as the
   * constructor.
   */
  public static FunctionResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FunctionResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FunctionResultModel newInstance(IRepositoryManager repositoryManager) {
    return new FunctionResultModel(repositoryManager);
  }
}
