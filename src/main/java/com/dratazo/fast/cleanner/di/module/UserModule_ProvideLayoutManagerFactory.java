/*
 * Dagger factory that builds a RecyclerView LayoutManager. On each get it takes the
 * UserContract.View from its provider and passes it to UserModule.provideLayoutManager.
 */
package com.dratazo.fast.cleanner.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.dratazo.fast.cleanner.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached: two get calls invoke the module method twice.
   */
  @Override
  public LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * checkNotNull rejects a null LayoutManager with a NullPointerException.
   */
  public static LayoutManager provideLayoutManager(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
