/*
 * Supplies RxPermissions to Dagger. On every get it reads a UserContract.View from the held
 * provider and delegates to CoolingModule.provideRxPermissions; nothing is stored between calls.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoolingModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public CoolingModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static constructor; each call returns a new factory wrapping the given provider.
   */
  public static CoolingModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new CoolingModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * A null from CoolingModule.provideRxPermissions becomes a NullPointerException here instead of
   * reaching the injected field.
   */
  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        CoolingModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
