/*
 * Dagger members injector for the before-finish activity. It holds a presenter provider, and on
 * each injectMembers call it asks the provider for one instance and passes it to the base
 * activity's presenter injection. Whether that instance is shared therefore depends on the
 * provider's scope. create is the factory that the component uses to build this injector.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import com.dratazo.fast.cleanner.mvp.presenter.FullScreenAdBeforeFinishPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenAdBeforeFinishActivity_MembersInjector implements MembersInjector<FullScreenAdBeforeFinishActivity> {
  private final Provider<FullScreenAdBeforeFinishPresenter> mPresenterProvider;

  public FullScreenAdBeforeFinishActivity_MembersInjector(
      Provider<FullScreenAdBeforeFinishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullScreenAdBeforeFinishActivity> create(
      Provider<FullScreenAdBeforeFinishPresenter> mPresenterProvider) {
    return new FullScreenAdBeforeFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullScreenAdBeforeFinishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
