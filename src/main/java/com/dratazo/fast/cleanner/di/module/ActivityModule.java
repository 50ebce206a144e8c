package com.dratazo.fast.cleanner.di.module;

import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Plain class, not a Dagger module: its factory calls provideRxPermissions directly.
 */
public class ActivityModule {

    /**
     * The view's activity must exist when this is called, because RxPermissions attaches to it.
     */
    public static RxPermissions provideRxPermissions(MainContract.View view) {
        return new RxPermissions(view.getActivity());
    }
}
