/*
 * Creates GarbageCleaningModel instances. get runs the constructor with a repository manager, then
 * sets Gson and Application through the members injector's static setters. All three providers are
 * read again on every call, so each call returns a new, fully injected model.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarbageCleaningModel_Factory implements Factory<GarbageCleaningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GarbageCleaningModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GarbageCleaningModel get() {
    // The object must exist before its fields can be set, which is why construction comes first.
    GarbageCleaningModel instance = newInstance(repositoryManagerProvider.get());
    // Each call writes freshly provided values straight into the new instance through the static
    // setters.
    GarbageCleaningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GarbageCleaningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point whose providers follow the constructor order: repository manager, Gson,
   * Application.
   */
  public static GarbageCleaningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GarbageCleaningModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction only; both injected fields remain null unless the setters run afterwards.
   */
  public static GarbageCleaningModel newInstance(IRepositoryManager repositoryManager) {
    return new GarbageCleaningModel(repositoryManager);
  }
}
