/*
 * Supplies RxPermissions to Dagger by passing a view from the stored provider into
 * ViruskillModule.provideRxPermissions. Both get() and the static helper go through the same null
 * check, so no path can inject a null.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViruskillModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public ViruskillModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ViruskillModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new ViruskillModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing the null on.
    return Preconditions.checkNotNull(
        ViruskillModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
