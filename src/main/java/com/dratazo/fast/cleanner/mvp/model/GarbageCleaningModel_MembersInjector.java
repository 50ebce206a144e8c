/*
 * Fills the package-private Gson and Application fields of a GarbageCleaningModel that already
 * exists. injectMembers reads both providers and delegates to the static setters, which the
 * factory also calls directly.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarbageCleaningModel_MembersInjector
    implements MembersInjector<GarbageCleaningModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GarbageCleaningModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GarbageCleaningModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GarbageCleaningModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GarbageCleaningModel instance) {
    // Gson is set before Application. Repeating the call on the same model replaces both fields
    // with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GarbageCleaningModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, which only works because this class shares the model's package.
   */
  public static void injectMApplication(GarbageCleaningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
