/*
 * MVP pair: the View exposes its Activity, an RxPermissions, and hooks that start and end a
 * load-more state. The Model returns User lists as an RxJava Observable, given a last queried id
 * and an update flag.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import android.app.Activity;

import com.dratazo.fast.cleanner.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        Activity getActivity();
        void startLoadMore();
        void endLoadMore();
    }

    //定义Model层的接口,提供给Presenter层调用,如获取网络数据,读取缓存等
    interface Model extends IModel {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
