/*
 * Builds a RecyclerView Adapter for Dagger from a List of User. get pulls the list from its
 * provider, hands it to UserModule.provideUserAdapter and checks the result for null.
 */
package com.dratazo.fast.cleanner.di.module;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.dratazo.fast.cleanner.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<Adapter> {
  private final Provider<List<User>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public Adapter get() {
    // The list is fetched on each call, so each adapter receives whatever list the provider
    // returns at that moment.
    return provideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static Adapter provideUserAdapter(List<User> list) {
    return Preconditions.checkNotNull(
        UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
