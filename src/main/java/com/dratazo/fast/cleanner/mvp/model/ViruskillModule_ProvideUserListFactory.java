/*
 * Supplies a list of User objects from ViruskillModule.provideUserList. The factory needs no
 * inputs, so create() always returns the one shared instance.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ViruskillModule_ProvideUserListFactory implements Factory<List<User>> {
  private static final ViruskillModule_ProvideUserListFactory INSTANCE =
      new ViruskillModule_ProvideUserListFactory();

  @Override
  public List<User> get() {
    return provideUserList();
  }

  public static ViruskillModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideUserList() {
    // A null list from the module causes an exception here rather than being injected.
    return Preconditions.checkNotNull(
        ViruskillModule.provideUserList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
