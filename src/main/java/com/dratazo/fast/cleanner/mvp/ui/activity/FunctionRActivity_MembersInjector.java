/*
 * Dagger members injector for FunctionRActivity. It holds a provider of FunctionResultPresenter.
 * In injectMembers it takes one presenter from that provider and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import com.dratazo.fast.cleanner.mvp.presenter.FunctionResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FunctionRActivity_MembersInjector implements MembersInjector<FunctionRActivity> {
  private final Provider<FunctionResultPresenter> mPresenterProvider;

  public FunctionRActivity_MembersInjector(Provider<FunctionResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FunctionRActivity> create(
      Provider<FunctionResultPresenter> mPresenterProvider) {
    return new FunctionRActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FunctionRActivity instance) {
    // get is called again on every injection, so what each activity receives depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
