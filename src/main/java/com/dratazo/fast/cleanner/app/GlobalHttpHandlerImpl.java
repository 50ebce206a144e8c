/*
 * Implements the framework's GlobalHttpHandler hooks as pass-throughs: onHttpRequestBefore returns
 * the outgoing request and onHttpResultResponse returns the server response exactly as received,
 * so neither requests nor responses are altered here.
 */
package com.dratazo.fast.cleanner.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link GlobalHttpHandler} 的用法
 *
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    //这里可以提前对服务器响应的数据进行拦截处理,例如重新登录,或者对响应的数据重新赋值在进行返回
    @NonNull
    @Override
    public Response onHttpResultResponse(@NonNull String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // The body text in httpResult is not examined; the original response object goes back to
        // the caller.
        return response;
    }


    //对请求Request数据的拦截,这里也可以对 http request 进行自定义操作
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain,@NonNull Request request) {
        return request;
    }
}
