/*
 * Fills the package-private Gson and Application fields of an AccelerateIngModel that already
 * exists. injectMembers takes a value from each provider and hands it to the two static setters,
 * which the factory also calls directly.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerateIngModel_MembersInjector implements MembersInjector<AccelerateIngModel>{
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccelerateIngModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccelerateIngModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccelerateIngModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccelerateIngModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccelerateIngModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccelerateIngModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
