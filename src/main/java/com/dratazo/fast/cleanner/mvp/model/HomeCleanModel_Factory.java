/*
 * Builds HomeCleanModel objects for Dagger. get() first constructs the model with an
 * IRepositoryManager, then sets its Gson and Application fields through
 * HomeCleanModel_MembersInjector. The three providers are fixed when the factory is created, and
 * each get() call asks each provider once, so the providers' own scoping decides whether several
 * models share the same objects.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCleanModel_Factory implements Factory<HomeCleanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeCleanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeCleanModel get() {
    // The repository manager can only be passed through the constructor; the two fields are set
    // afterwards because they need an existing instance.
    HomeCleanModel instance = new HomeCleanModel(repositoryManagerProvider.get());
    HomeCleanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeCleanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeCleanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeCleanModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager, leaving the Gson and Application fields unset
   * until something injects them.
   */
  public static HomeCleanModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeCleanModel(repositoryManager);
  }
}
