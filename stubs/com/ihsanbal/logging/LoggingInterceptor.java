// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging): logs request/response lines to logcat.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the builder's headers on each request, proceeds, and (when loggable) writes a request line
 * under the request tag and a response line under the response tag at the builder's log priority
 * (android.util.Log), through the executor when one is given.
 */
public class LoggingInterceptor implements Interceptor {

    private final boolean loggable;
    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> headers;
    private final Executor executor;

    private LoggingInterceptor(Builder b) {
        loggable = b.loggable;
        level = b.level;
        priority = b.priority;
        requestTag = b.requestTag;
        responseTag = b.responseTag;
        headers = new LinkedHashMap<>(b.headers);
        executor = b.executor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!headers.isEmpty()) {
            Request.Builder rb = request.newBuilder();
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.header(h.getKey(), h.getValue());
            }
            request = rb.build();
        }
        if (!loggable || level == null) {
            return chain.proceed(request);
        }
        write(requestTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            write(responseTag, "<-- FAILED " + request.url() + ": " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1_000_000L;
        write(responseTag, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + ms + "ms)");
        return response;
    }

    private void write(final String tag, final String line) {
        Runnable r = () -> Log.println(priority, tag, line);
        if (executor != null) {
            executor.execute(r);
        } else {
            r.run();
        }
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Executor executor;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** An android.util.Log priority, e.g. 4 = Log.INFO. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /** Sets this header on every request (replacing a header of the same name). */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder executor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
