/*
 * Injects a presenter into AccelerateIngFragment. The provider is held from construction, and each
 * injectMembers call asks it for a presenter and stores the result through
 * BaseFragment_MembersInjector.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import com.dratazo.fast.cleanner.mvp.presenter.AccelerateIngPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerateIngFragment_MembersInjector implements MembersInjector<AccelerateIngFragment> {
    private final Provider<AccelerateIngPresenter> mPresenterProvider;

    public AccelerateIngFragment_MembersInjector(
            Provider<AccelerateIngPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccelerateIngFragment> create(
            Provider<AccelerateIngPresenter> mPresenterProvider) {
        return new AccelerateIngFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccelerateIngFragment instance) {
        // Whether this returns a new presenter or a shared one depends on the provider's Dagger
        // binding scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
