// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets through its Builder.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A plain value holder (not a Dagger module); BaseApplication builds it from every ConfigModule.
 * Only the Gson options are used: nothing in the app goes through the framework's HTTP stack or
 * its error handler, so the other options are accepted and not kept.
 */
public final class GlobalConfigModule {

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** May return null. */
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    private final GsonConfiguration mGsonConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mGsonConfiguration = builder.gsonConfiguration;
    }

    @Nullable
    public GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    public static final class Builder {
        private GsonConfiguration gsonConfiguration;

        /**
         * Ignores the URL, even an empty one; MVPArms keeps it and throws NullPointerException on
         * an empty one.
         */
        public Builder baseurl(String baseUrl) {
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
