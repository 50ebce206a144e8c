package com.dratazo.fast.cleanner.app;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hook for parameters common to every request; none are added today.
 */
public class RequestParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Passes the request on unchanged; any common parameters would be added by rebuilding it
        // here.
        return chain.proceed(chain.request());
    }
}
