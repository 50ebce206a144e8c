/*
 * Resolves RxPermissions for Dagger: get fetches the UserContract.View from the held provider and
 * delegates to UserModule.provideRxPermissions, with a null check on the result.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * A Provider rather than a value, so the view is looked up at each get and not when the factory
   * is built.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
