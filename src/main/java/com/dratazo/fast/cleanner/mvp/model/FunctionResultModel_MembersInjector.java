/*
 * Fills the package-private Gson and Application fields of an existing FunctionResultModel.
 * injectMembers pulls a value from each stored provider and passes it to the matching static
 * setter, which the factory also calls directly.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionResultModel_MembersInjector implements MembersInjector<FunctionResultModel>{
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FunctionResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FunctionResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FunctionResultModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FunctionResultModel instance) {
    // Gson first, then Application. Neither setter checks for null, so a null value from a
    // provider ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FunctionResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FunctionResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
