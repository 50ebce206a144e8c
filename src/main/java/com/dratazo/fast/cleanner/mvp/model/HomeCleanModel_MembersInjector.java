/*
 * Fills the Gson and Application fields of a HomeCleanModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters, which
 * HomeCleanModel_Factory also calls directly after it constructs a model.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCleanModel_MembersInjector implements MembersInjector<HomeCleanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeCleanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeCleanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeCleanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeCleanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it needs package access to HomeCleanModel, and it replaces any
   * earlier value.
   */
  public static void injectMGson(HomeCleanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeCleanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
