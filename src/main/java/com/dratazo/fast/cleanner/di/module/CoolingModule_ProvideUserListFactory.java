/*
 * Factory with no inputs for the List of User from CoolingModule.provideUserList. Because it holds
 * no state, create returns the one shared INSTANCE every time.
 */
package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CoolingModule_ProvideUserListFactory implements Factory<List<User>> {
  private static final CoolingModule_ProvideUserListFactory INSTANCE = new CoolingModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static CoolingModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call asks CoolingModule again, and a null result throws NullPointerException.
   */
  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(
        CoolingModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
