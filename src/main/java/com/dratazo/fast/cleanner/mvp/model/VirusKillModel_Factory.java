/*
 * Dagger factory for VirusKillModel. It keeps a provider for the repository manager, and each
 * get() call builds a new model from whatever that provider returns.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirusKillModel_Factory implements Factory<VirusKillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VirusKillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VirusKillModel get() {
    return new VirusKillModel(repositoryManagerProvider.get());
  }

  public static VirusKillModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VirusKillModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a repository manager supplied by the caller, without going
   * through the provider.
   */
  public static VirusKillModel newInstance(IRepositoryManager repositoryManager) {
    return new VirusKillModel(repositoryManager);
  }
}
