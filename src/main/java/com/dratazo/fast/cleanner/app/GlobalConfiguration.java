/*
 * Supplies the app-wide settings the framework's ConfigModule contract asks for. applyOptions
 * fills the GlobalConfigModule builder with the base URL, a request interceptor, the global HTTP
 * and error handlers, and per-library tweaks for Gson, OkHttp and RxCache. The three inject
 * methods add this app's application, activity and fragment lifecycle callbacks to the lists the
 * framework passes in.
 */
package com.dratazo.fast.cleanner.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Relative paths in Retrofit service definitions resolve against this base URL; the
        // interceptor is added to OkHttp's chain, and GlobalHttpHandlerImpl receives the context
        // passed in here.
        builder
                .baseurl("https://www.baidu.com")
                .addInterceptor(new RequestParamInterceptor())
                 .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                 .responseErrorListener(new ResponseErrorListenerImpl())
                 .gsonConfiguration((context1, gsonBuilder) -> {
                                                // Nulls are written as JSON null instead of being
                                                // dropped, and maps with non-string keys are
                                                // serialized as key/value arrays rather than through
                                                // the keys' toString().
                                                gsonBuilder.serializeNulls()
                                                        .enableComplexMapKeySerialization();
                                            })
                                            .retrofitConfiguration((context1, retrofitBuilder) -> {
                                            })
                                            .okhttpConfiguration((context1, okhttpBuilder) -> {
                                                // Only the write timeout is changed; connect and
                                                // read timeouts keep OkHttp's defaults.
                                                okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                                            })
                                            .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                                                // When fresh data cannot be loaded, RxCache may
                                                // return an expired cached entry instead of failing.
                                                rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                                                return null;
                                            });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类 Application 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑判断在 List 中添加或移除某些实现类,从而控制不同情况下,对于这些生命周期方法的执行

        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity (包括三方库) 的对应的生命周期中被调用
        // 所以在对应的方法中可以扩展一些自己需要的逻辑
        // 这里只能拿到 Activity 的上下文对象, 但在打印日志时不要随便用 Activity 的上下文对象去做其他事,容易内存泄漏

        lifecycles.add(new ActivityLifecycleCallbacksImpl());

        lifecycles.add(new ForegroundCallbacksImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在 Fragment (包括三方库) 的对应的生命周期中被调用
        // 所以在对应的方法中可以扩展一些自己需要的逻辑
        // 这里只能拿到 Fragment 的上下文对象, 但在打印日志时不要随便用 Fragment 的上下文对象去做其他事,容易内存泄漏

        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
