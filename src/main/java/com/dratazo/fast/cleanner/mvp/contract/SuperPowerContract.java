/*
 * MVP pair: the View exposes its Activity and an RxPermissions for runtime permission requests,
 * and the Model returns VirusKillBean lists as an RxJava Observable, given a last queried id and
 * an update flag.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import android.app.Activity;

import com.dratazo.fast.cleanner.mvp.model.entity.VirusKillBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface SuperPowerContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<List<VirusKillBean>> getUsers(int lastIdQueried, boolean update);
    }
}
