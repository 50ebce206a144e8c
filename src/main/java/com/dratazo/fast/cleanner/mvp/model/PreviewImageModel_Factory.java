/*
 * Creates PreviewImageModel objects for Dagger. get() constructs the model with the repository
 * manager, then fills Gson and Application through PreviewImageModel_MembersInjector. Each get()
 * call makes a new model and asks each of the three providers once, so whether models share these
 * objects depends on how the providers are scoped.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImageModel_Factory implements Factory<PreviewImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewImageModel get() {
    // Fields can only be set once the object exists, so construction happens before the two setter
    // calls.
    PreviewImageModel instance = new PreviewImageModel(repositoryManagerProvider.get());
    PreviewImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model directly from a repository manager, bypassing the providers; Gson and
   * Application remain unset until injected.
   */
  public static PreviewImageModel newInstance(IRepositoryManager repositoryManager) {
    return new PreviewImageModel(repositoryManager);
  }
}
