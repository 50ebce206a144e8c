/*
 * MVP pair whose View exposes its host Activity and an RxPermissions for runtime permission
 * requests; the Model adds nothing to IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface MainContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
       
    }
}
