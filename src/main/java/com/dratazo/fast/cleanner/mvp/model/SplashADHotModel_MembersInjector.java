/*
 * Sets Gson and Application on a SplashADHotModel that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters, which SplashADHotModel_Factory
 * also calls directly after construction.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADHotModel_MembersInjector implements MembersInjector<SplashADHotModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashADHotModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashADHotModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplashADHotModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashADHotModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any previous value.
   */
  public static void injectMGson(SplashADHotModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashADHotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
