/*
 * Dagger factory for AboutModel: get looks up a repository manager from the stored provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.dratazo.fast.cleanner.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider){
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutModel get(){
    // Every call queries the provider again and returns a new AboutModel, because this factory
    // keeps no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AboutModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider){
    return new AboutModel_Factory(repositoryManagerProvider);
  }

  public static AboutModel newInstance(IRepositoryManager repositoryManager){
    return new AboutModel(repositoryManager);
  }
}
