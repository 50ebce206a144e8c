/*
 * Sets the package-private Gson and Application fields on a GarbageScaningModel that has already
 * been constructed. injectMembers fetches a value from each provider and passes it to the static
 * setter, which the factory also reuses.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarbageScaningModel_MembersInjector
    implements MembersInjector<GarbageScaningModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GarbageScaningModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GarbageScaningModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GarbageScaningModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GarbageScaningModel instance) {
    // Gson is set first, then Application. Neither setter checks for null, so a null value from a
    // provider is stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GarbageScaningModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GarbageScaningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
