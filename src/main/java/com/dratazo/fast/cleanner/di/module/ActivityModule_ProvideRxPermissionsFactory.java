/*
 * Dagger factory for RxPermissions. Each get takes the current MainContract.View from its provider
 * and passes it to ActivityModule.provideRxPermissions, returning that result without caching it.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.View> viewProvider;

  public ActivityModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ActivityModule_ProvideRxPermissionsFactory create(
      Provider<MainContract.View> viewProvider) {
    return new ActivityModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Static path that works without a Provider. checkNotNull throws NullPointerException with the
   * given message when the module method returns null.
   */
  public static RxPermissions provideRxPermissions(MainContract.View view) {
    return Preconditions.checkNotNull(
        ActivityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
