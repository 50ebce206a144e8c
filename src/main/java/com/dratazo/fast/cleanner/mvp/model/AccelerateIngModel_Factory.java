/*
 * Builds an AccelerateIngModel in two steps. The constructor first receives the repository
 * manager, then Gson and Application are set through the members injector's static setters. Only
 * get returns a fully filled model; newInstance alone leaves both fields null.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerateIngModel_Factory implements Factory<AccelerateIngModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccelerateIngModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccelerateIngModel get() {
    // Construction has to come first, because the fields can only be written on an instance that
    // already exists.
    AccelerateIngModel instance = newInstance(repositoryManagerProvider.get());
    // The static setters are called directly, so no MembersInjector object is created for each get
    // call.
    AccelerateIngModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccelerateIngModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from the three providers in the same order as the
   * constructor.
   */
  public static AccelerateIngModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccelerateIngModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccelerateIngModel newInstance(IRepositoryManager repositoryManager) {
    return new AccelerateIngModel(repositoryManager);
  }
}
