/*
 * Dagger factory for CoolinglModel: get looks up a repository manager from the provider and passes
 * it to newInstance, which calls the constructor. No field-injection step follows, because the
 * model has no injected fields.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoolinglModel_Factory implements Factory<CoolinglModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CoolinglModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CoolinglModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CoolinglModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CoolinglModel_Factory(repositoryManagerProvider);
  }

  public static CoolinglModel newInstance(IRepositoryManager repositoryManager) {
    return new CoolinglModel(repositoryManager);
  }
}
