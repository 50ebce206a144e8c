// Stands in for the outside weather service (MainYouhuaFragment.url) and IP-info service (MainTestingFragment.ipUrl); answers on localhost only.
package com.dratazo.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Random;

/**
 * A small HTTP server on the loopback address with two paths:
 * <ul>
 * <li>{@link #WEATHER_PATH}{@code ?city=<name>}: the weather answer bean.Weather reads
 * ({@code city}, {@code data}: 7 days of {@code wea, wea_img, tem, tem1, tem2, air_level}).
 * The figures are worked out from the city name and the date, so the same city on the same day
 * always gets the same answer. An empty city stands for the caller's own place, as the IP path
 * names it.</li>
 * <li>{@link #IP_PATH}: the IP-info answer bean.IPBeanWrapper reads ({@code code} 0;
 * {@code data}: {@code addr, city, isp}) for the caller's address.</li>
 * </ul>
 * Other query parameters are ignored.
 */
public final class LocalServices {

    public static final String WEATHER_PATH = "/weather";
    public static final String IP_PATH = "/ip";

    private static final String[] WEA_IMG = {"qing", "yun", "yin", "yu", "lei", "xue", "wu", "bingbao", "shachen"};
    private static final String[] WEA = {"晴", "多云", "阴", "小雨", "雷阵雨", "小雪", "雾", "冰雹", "沙尘"};
    private static final String[] AIR = {"优", "良", "中", "差"};

    private static HttpServer server;

    private LocalServices() {
    }

    /** Starts the server on a free port (once) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext(WEATHER_PATH, exchange -> answer(exchange, weather(query(exchange, "city"), exchange)));
                s.createContext(IP_PATH, exchange -> answer(exchange, ip(exchange.getRemoteAddress().getAddress())));
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("local services: cannot listen", e);
            }
        }
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    static JsonObject weather(String city, HttpExchange exchange) {
        if (city == null || city.isEmpty()) {
            city = placeOf(exchange.getRemoteAddress().getAddress());
        }
        JsonObject root = new JsonObject();
        root.addProperty("city", city);
        JsonArray data = new JsonArray();
        int base = Math.floorMod(city.hashCode(), 26) - 4;
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            Random random = new Random((city + day).hashCode());
            int low = base + random.nextInt(7) - 3;
            int high = low + 4 + random.nextInt(8);
            int kind = random.nextInt(WEA_IMG.length);
            JsonObject d = new JsonObject();
            d.addProperty("wea", WEA[kind]);
            d.addProperty("wea_img", WEA_IMG[kind]);
            d.addProperty("tem", String.valueOf(low + random.nextInt(high - low + 1)));
            d.addProperty("tem1", String.valueOf(high));
            d.addProperty("tem2", String.valueOf(low));
            d.addProperty("air_level", AIR[random.nextInt(AIR.length)]);
            data.add(d);
        }
        root.add("data", data);
        return root;
    }

    static JsonObject ip(InetAddress caller) {
        JsonObject data = new JsonObject();
        data.addProperty("addr", caller.getHostAddress());
        data.addProperty("city", placeOf(caller));
        data.addProperty("isp", caller.isLoopbackAddress() ? "loopback" : "local");
        JsonObject root = new JsonObject();
        root.addProperty("code", 0);
        root.add("data", data);
        return root;
    }

    private static String placeOf(InetAddress caller) {
        return caller.isLoopbackAddress() ? "本机" : "局域网";
    }

    private static String query(HttpExchange exchange, String name) throws UnsupportedEncodingException {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, "UTF-8").equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
