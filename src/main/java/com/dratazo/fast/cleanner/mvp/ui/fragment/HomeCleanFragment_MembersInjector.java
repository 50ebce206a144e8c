/*
 * Implements Dagger's MembersInjector for HomeCleanFragment, holding a presenter provider and, on
 * each injectMembers call, passing a presenter from it to the base fragment's presenter setter.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import com.dratazo.fast.cleanner.mvp.presenter.HomeCleanPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCleanFragment_MembersInjector
    implements MembersInjector<HomeCleanFragment> {
  private final Provider<HomeCleanPresenter> mPresenterProvider;

  public HomeCleanFragment_MembersInjector(Provider<HomeCleanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCleanFragment> create(
      Provider<HomeCleanPresenter> mPresenterProvider) {
    return new HomeCleanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCleanFragment instance) {
    // A new get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
