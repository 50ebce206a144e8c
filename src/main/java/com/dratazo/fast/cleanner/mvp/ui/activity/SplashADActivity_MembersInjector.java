/*
 * Gives a SplashADActivity its presenter: create wraps a Provider of SplashADPresenter, and each
 * injectMembers call takes one presenter from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import com.dratazo.fast.cleanner.mvp.presenter.SplashADPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADActivity_MembersInjector implements MembersInjector<SplashADActivity> {
    private final Provider<SplashADPresenter> mPresenterProvider;

    public SplashADActivity_MembersInjector(Provider<SplashADPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashADActivity> create(Provider<SplashADPresenter> mPresenterProvider) {
        return new SplashADActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashADActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
