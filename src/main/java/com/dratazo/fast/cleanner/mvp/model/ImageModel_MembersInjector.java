/*
 * Sets the Gson and Application fields on an ImageModel that already exists. injectMembers draws
 * one value from each provider and hands it to the static setters, which ImageModel_Factory also
 * uses right after construction.
 */
package com.dratazo.fast.cleanner.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageModel_MembersInjector implements MembersInjector<ImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field, replacing whatever it held before.
   */
  public static void injectMGson(ImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
