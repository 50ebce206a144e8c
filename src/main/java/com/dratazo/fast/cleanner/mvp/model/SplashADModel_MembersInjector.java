/*
 * Fills the Gson and Application fields of an existing SplashADModel. injectMembers pulls one
 * value from each provider and passes it to the static setters, which SplashADModel_Factory also
 * calls right after construction.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADModel_MembersInjector implements MembersInjector<SplashADModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashADModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashADModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplashADModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashADModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, overwriting any earlier value.
   */
  public static void injectMGson(SplashADModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashADModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
