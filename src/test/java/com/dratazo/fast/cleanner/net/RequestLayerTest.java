/*
 * Tests the request layer against an HttpServer on loopback that the test starts once and shares
 * between tests. server() creates it lazily, maps each path to a fixed body or a 503, and
 * initialises NetRequestManager with its base URL on every call. The first test sends five
 * requests one at a time through RequestPackager and logs each callback, so order and routing per
 * answer are compared as one string. The second swaps the manager's OkHttpClient by reflection for
 * one whose interceptor redirects to the local server, checks the parsed Weather, then restores
 * the client.
 */
package com.dratazo.fast.cleanner.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratazo.fast.cleanner.bean.Weather;
import com.dratazo.fast.cleanner.net.adapter.NetCallBackAdapter;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Job 17, the request layer (NetRequestManager, RequestPackager, NetCallBackAdapter, NetRepository,
 * ServiceAPI) against a server on 127.0.0.1 that this test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    /** A service on the manager's base URL; each path answers as the table in server() says. */
    interface Answers {
        /**
         * The path is substituted into the relative URL, so get("ok") requests base + "ok", which
         * the handler sees as /ok.
         */
        @GET("{path}")
        Observable<NetResult<String>> get(@Path("path") String path);
    }

    /** The manager is process-wide, so the server is too. */
    private static HttpServer server;
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * and clears them.
     */
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /**
     * synchronized so concurrent callers cannot create two servers; init is repeated on every
     * call, not only on creation, with the current base URL.
     */
    private static synchronized String server() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                requests.add(exchange.getRequestURI().toString());
                // Any path not listed, such as /down, gets a null body and so a 503 with the text
                // "down".
                String body = path.equals("/ok") ? "{\"code\":\"00\",\"data\":\"hello\"}"
                        : path.equals("/refused") ? "{\"code\":\"05\",\"msg\":\"no\"}"
                        : path.equals("/mistyped") ? "{\"code\":\"00\",\"data\":[1]}"
                        : path.equals("/null") ? "null"
                        : path.equals("/api") ? "{\"city\":\"Shanghai\",\"data\":[{\"tem\":\"21\",\"wea\":\"晴\"}]}"
                        : null;
                byte[] bytes = (body == null ? "down" : body).getBytes(StandardCharsets.UTF_8);
                // The length passed is the byte count, so multi-byte UTF-8 characters such as the
                // weather text are sent in full.
                exchange.sendResponseHeaders(body == null ? 503 : 200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetRequestManager.init(RuntimeEnvironment.getApplication(), base, true);
        return base;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of about 10 ms, roughly 5 s; the idle after the loop runs callbacks
        // posted after the last check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packagerHandsEachAnswerToTheRightCallback() throws Exception {
        server();
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        for (String path : new String[]{"ok", "refused", "down", "mistyped", "null"}) {
            // Each path waits for its after callback before the next starts, so log entries from
            // different paths never interleave.
            RequestPackager.packageCallback(null, NetRequestManager.get(Answers.class).get(path),
                    new NetCallBackAdapter<String>() {
                        @Override public void onPreRequest() { log.add(path + ":pre"); }
                        @Override public void onSuccess(String data) { log.add(path + ":ok " + data); }
                        @Override public void onFail(NetResult<String> r) { log.add(path + ":fail " + r.getCode()); }
                        @Override public void onHttpError(int code, String msg) { log.add(path + ":http " + code); }
                        @Override public void onAfterResponse() { log.add(path + ":after"); }
                    });
            await(() -> log.contains(path + ":after"));
        }
        // "00" is success; another code, a body of the wrong shape (-1) and an empty answer (-2) fail.
        assertEquals("[ok:pre, ok:ok hello, ok:after, refused:pre, refused:fail 05, refused:after, "
                + "down:pre, down:http 503, down:after, mistyped:pre, mistyped:fail -1, mistyped:after, "
                + "null:pre, null:fail -2, null:after]", log.toString());
    }

    @Test
    public void weatherReachesTheCallbackOnlyOnSuccess() throws Exception {
        String base = server();
        // ServiceAPI names the outside host; send its requests to this server instead.
        NetRequestManager.get(Answers.class);
        Field field = NetRequestManager.class.getDeclaredField("mCurrentClient");
        Field instance = NetRequestManager.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        instance.setAccessible(true);
        Object manager = instance.get(null);
        OkHttpClient client = (OkHttpClient) field.get(manager);
        HttpUrl local = HttpUrl.get(base);
        // The interceptor rewrites scheme, host and port of every request to the local server
        // while keeping path and query, so /api?city=... reaches the handler.
        field.set(manager, client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(local.host()).port(local.port()).build())
                .build())).build());

        List<Weather> got = new ArrayList<>();
        // Cleared just before the call, so the first recorded URI is the weather request, whose
        // query must start with the city parameter.
        requests.clear();
        NetRepository.weather(Collections.singletonMap("city", "上海"), new NetCallBackAdapter<Weather>() {
            @Override
            public void onSuccess(Weather w) {
                got.add(w);
            }
        });
        await(() -> !got.isEmpty());
        assertTrue(requests.toString(), requests.get(0).startsWith("/api?city="));
        assertEquals("Shanghai", got.get(0).getCity());
        assertEquals("晴", got.get(0).getData().get(0).getWea());
        // Puts the original client back so later tests in the process use it.
        field.set(manager, client);
    }
}
