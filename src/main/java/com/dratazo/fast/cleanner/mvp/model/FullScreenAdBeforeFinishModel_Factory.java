/*
 * Creates FullScreenAdBeforeFinishModel instances. get calls the constructor with a repository
 * manager, then fills Gson and Application through the members injector's static setters. The
 * three providers are kept as final fields and are queried again on every get, so each call yields
 * a separate, fully injected model.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenAdBeforeFinishModel_Factory
    implements Factory<FullScreenAdBeforeFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FullScreenAdBeforeFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FullScreenAdBeforeFinishModel get() {
    // The instance must exist before its fields can be injected, so construction comes first.
    FullScreenAdBeforeFinishModel instance = newInstance(repositoryManagerProvider.get());
    // Each provider is queried once per get call, and the value is written straight into the new
    // instance.
    FullScreenAdBeforeFinishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FullScreenAdBeforeFinishModel_MembersInjector.injectMApplication(instance,
        mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point whose arguments follow the constructor's order: repository manager, Gson,
   * Application.
   */
  public static FullScreenAdBeforeFinishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FullScreenAdBeforeFinishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the bare model without field injection, so both injected fields stay null until a
   * setter runs.
   */
  public static FullScreenAdBeforeFinishModel newInstance(
      IRepositoryManager repositoryManager) {
    return new FullScreenAdBeforeFinishModel(repositoryManager);
  }
}
