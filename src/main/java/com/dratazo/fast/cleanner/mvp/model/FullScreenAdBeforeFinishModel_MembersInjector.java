/*
 * Sets the Gson and Application fields on a FullScreenAdBeforeFinishModel after it has been
 * constructed. injectMembers reads both providers and delegates to the static setters, which the
 * factory reuses directly.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenAdBeforeFinishModel_MembersInjector
    implements MembersInjector<FullScreenAdBeforeFinishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FullScreenAdBeforeFinishModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FullScreenAdBeforeFinishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FullScreenAdBeforeFinishModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FullScreenAdBeforeFinishModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FullScreenAdBeforeFinishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes directly to the package-private field, which only works because this class is in the
   * model's package.
   */
  public static void injectMApplication(FullScreenAdBeforeFinishModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
