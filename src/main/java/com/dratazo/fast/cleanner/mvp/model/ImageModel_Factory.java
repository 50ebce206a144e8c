/*
 * Creates ImageModel objects for Dagger. get() builds the model from the repository manager
 * provider, then sets Gson and Application through ImageModel_MembersInjector in that order. The
 * providers are held from construction, and every get() call makes a new ImageModel that pulls one
 * value from each provider.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageModel_Factory implements Factory<ImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageModel get() {
    // Constructor injection comes first because the field setters below need the finished
    // instance.
    ImageModel instance = new ImageModel(repositoryManagerProvider.get());
    ImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a given repository manager without touching any provider; the injected
   * fields stay unset.
   */
  public static ImageModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageModel(repositoryManager);
  }
}
