/*
 * Implements every NetCallBack callback as an empty method, with the failure type fixed to
 * NetResult of the same S, so a caller subclasses it and overrides only the callbacks it needs.
 */
package com.dratazo.fast.cleanner.net.adapter;

import com.dratazo.fast.cleanner.net.NetResult;
import com.dratazo.fast.cleanner.net.interfaces.NetCallBack;

/**
 * 请求回调的适配器(为了减少业务方实现不必要的回调)
 * @param <S>
 *     --rxjava map返回 onNext结果
 */
public class NetCallBackAdapter<S> implements NetCallBack<S, NetResult<S>> {

    @Override
    public void onPreRequest() {//请方请求前，一般用于显示加载弹框
    }

    @Override
    public void onSuccess(S result) {

    }

    @Override
    public void onFail(NetResult<S> result) {

    }

    @Override
    public void onAfterResponse() {//请求结束，无论成功或失败：一般用于隐藏加载弹框

    }

    @Override
    public void onHttpError(int code, String msg) {

    }
}
