/*
 * Subscribes to a Retrofit Observable of NetResult and turns its outcome into NetCallBack calls.
 * The threading comes from RxUtils and is tied to a lifecycle when a provider is given.
 * onPreRequest runs at subscription, then onSuccess, onFail or onHttpError, and onAfterResponse
 * runs last. Server codes and Rx errors are mapped into NetResult failures, so onFail always
 * receives that one type.
 */
package com.dratazo.fast.cleanner.net;

import android.util.Log;

import com.dratazo.fast.cleanner.app.utils.RxUtils;
import com.dratazo.fast.cleanner.net.interfaces.NetCallBack;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public class RequestPackager {

    /**
     * @param lifecycleProvider 生命周期管理
     * @param obs               请求
     * @param callBack          回调
     * @param <T>               生命周期
     * @param <F>               返回数据格式
     * @param <S>               数据格式
     */
    public static <T,F extends NetResult<S>,S> void packageCallback(
            final LifecycleProvider<T> lifecycleProvider,
            Observable<F> obs, final NetCallBack<S,F> callBack){
        // With a null provider the request only switches from io to main; otherwise
        // io2mainLifecycle also binds it to the provider's lifecycle.
        obs.compose(lifecycleProvider==null?RxUtils.<F>io2main():RxUtils.<F>io2mainLifecycle(lifecycleProvider)).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        callBack.onPreRequest();
                    }
                })
                .doFinally(new Action() {
                    // doFinally runs once after success, error or disposal, so onAfterResponse
                    // follows onPreRequest even when the subscription is cancelled.
                    @Override
                    public void run() throws Exception {
                        callBack.onAfterResponse();
                    }
                }).subscribe(new Consumer<F>() {
            @Override
            public void accept(F result) throws Exception {
                // Code "00" hands the payload to onSuccess, and a null result becomes a code "-1"
                // failure. Any other code passes the server's own NetResult to onFail; for
                // example, code "01" goes straight there.
                if(result==null||"00".equals(result.getCode())){
                    if(result!=null)
                        callBack.onSuccess(result.getData());
                    else {
                        NetResult<S> response = new NetResult<S>();
                        response.setCode("-1");
                        response.setMsg("解析对象为null");
                        callBack.onFail((F) response);
                    }
                }else {
                    callBack.onFail(result);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("RequestPackager","NetRepsitory error :"+throwable.getMessage());
                // An HttpException (a non-2xx status) goes to onHttpError with its status and
                // message. A JsonParseException becomes code "-1" with its message. Anything else,
                // such as an IOException, becomes "-2" with a fixed message.
                if (throwable instanceof HttpException) {
                    //http错误
                    HttpException error = (HttpException) throwable;
                    callBack.onHttpError(error.code(), error.message());
                }else if(throwable instanceof JsonParseException) {
                    //json 解析错误
                    NetResult<S> response = new NetResult<S>();
                    response.setCode("-1");
                    response.setMsg(throwable.getMessage());
                    callBack.onFail((F) response);
                }else{
                    //其他错误
                    NetResult<S> response = new NetResult<S>();
                    response.setCode("-2");
                    response.setMsg("其他错误");
                    callBack.onFail((F) response);
                }
            }
        });

    }


}
