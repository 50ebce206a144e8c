/*
 * Dagger members injector for PreviewImageActivity: it keeps the presenter provider given to its
 * constructor or to create, and each injectMembers call takes a presenter from that provider and
 * passes it to the base activity injector, which stores it in the activity's presenter field.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import com.dratazo.fast.cleanner.mvp.presenter.PreviewImagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImageActivity_MembersInjector implements MembersInjector<PreviewImageActivity> {
  private final Provider<PreviewImagePresenter> mPresenterProvider;

  public PreviewImageActivity_MembersInjector(Provider<PreviewImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewImageActivity> create(
      Provider<PreviewImagePresenter> mPresenterProvider) {
    return new PreviewImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewImageActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
