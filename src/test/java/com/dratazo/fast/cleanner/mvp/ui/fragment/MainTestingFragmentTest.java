/*
 * Drives the network test tab of MainActivity end to end and probes it with bad IP replies. The
 * first test waits for the tab's IP lookup to fill the ip and city views, runs the measurement,
 * checks the figures, then follows the started TestingHomeActivity until it hands off to
 * FunctionRActivity with exet_type 7. The second test points the static MainTestingFragment.ipUrl
 * at a local HttpServer and feeds one body per hosted fragment, counting served requests and
 * uncaught throwables. The third checks that a TestingFragment from getIntance() shows its
 * animation view.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.TestingHomeActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job 10, the network test tab: IP line from the IP-info service, made-up speed figures, then the
 * speed-up screen that ends on the result page of type 7; replies that are bad or come late.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTestingFragmentTest {

    @Test
    public void testTabShowsIpAndFiguresThenSpeedUpEndsOnResultPage() throws Exception {
        StandIns.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_testing).performClick();
        View tab = null;
        // The tab is found among the hosted fragments by type; if none matches, tab stays null and
        // the next findViewById throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTestingFragment) {
                tab = f.getView();
            }
        }
        TextView city = tab.findViewById(R.id.city);
        TextView ip = tab.findViewById(R.id.ip);
        // The IP reply arrives on another thread, so each round sleeps and then drains the main
        // looper to run posted UI work; 250 rounds of 20 ms allow about 5 s before the assertion
        // below.
        for (int i = 0; i < 250 && !ip.getText().toString().equals("127.0.0.1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("127.0.0.1", ip.getText().toString());
        assertEquals("本机loopback", city.getText().toString());

        tab.findViewById(R.id.btn_cesu).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_loading).getVisibility());
        // Advancing the looper clock by 2000 ms runs the delayed posts that end the loading phase;
        // the checks after it expect loading hidden and the result panel shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_jiasu).getVisibility());
        // The download text is parsed as a double and must lie in 10..20 inclusive, so text with a
        // unit attached fails the parse before the range check.
        double down = Double.parseDouble(((TextView) tab.findViewById(R.id.xiazai)).getText().toString());
        assertTrue(down >= 10 && down <= 20);
        assertTrue(((TextView) tab.findViewById(R.id.ping)).getText().toString().endsWith("毫秒"));
        assertTrue(((TextView) tab.findViewById(R.id.tv_jiasu)).getText().toString().startsWith("优化后可提速"));

        tab.findViewById(R.id.btn_jiasu).performClick();
        // After the speed-up tap the tab is back on its ll_cesu panel; the started intent is read
        // from MainActivity's shadow because the fragment starts activities through its host.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_cesu).getVisibility());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TestingHomeActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is replayed into a new TestingHomeActivity so it gets the same extras
        // the tab sent.
        TestingHomeActivity home = Robolectric.buildActivity(TestingHomeActivity.class, next).setup().get();
        Intent result = null;
        // Each round moves the clock 100 ms and checks for a started activity; 100 rounds allow up
        // to 10 s of looper time before the result page must have been launched.
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(FunctionRActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("exet_type", 0));
        assertTrue(home.isFinishing());
    }

    /**
     * An empty, malformed or data-less IP reply, and a good one that comes after the tab is gone,
     * leave the tab as it is: nothing crashes, on the request thread or the main thread.
     */
    @Test
    public void badOrLateIpRepliesCrashNothing() throws Exception {
        // Throwables on the request thread never reach the test thread, so a default handler
        // collects them in a thread-safe list; the previous handler is restored in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; the handler blocks on the queue, so
        // each request is answered only when the loop puts its body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                byte[] body = replies.take().getBytes(StandardCharsets.UTF_8);
                // For an empty body, -1 tells HttpServer there is no response body; any other
                // length is sent as a fixed Content-Length.
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
            // The count is raised after close, so served reaching n + 1 means reply n has been
            // fully sent.
            served.incrementAndGet();
        });
        server.start();
        // Set before any fragment in this test is created, so each tab built below sends its
        // request to this server.
        MainTestingFragment.ipUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            // Empty, not JSON, JSON without data, and a well-formed reply; only the last is
            // released after its fragment has been removed, which covers the late-reply path.
            String[] bodies = {"", "not json", "{\"code\":0}", "{\"code\":0,\"data\":{\"addr\":\"1.2.3.4\"}}"};
            for (int n = 0; n < bodies.length; n++) {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                MainTestingFragment tab = MainTestingFragment.getIntance();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
                // Removing the tab before its body is queued means the good reply comes back with
                // no view to fill.
                if (n == bodies.length - 1) {
                    host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
                }
                replies.put(bodies[n]);
                // Waits up to about 2 s for reply n to be served, then 200 ms more and a looper
                // drain so callbacks posted to the main thread run before the next round.
                for (int i = 0; i < 100 && served.get() <= n; i++) {
                    Thread.sleep(20);
                }
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Four served replies show every queued body was taken; an empty crash list shows no
            // thread threw while handling them.
            assertEquals(4, served.get());
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            server.stop(0);
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    /** S15: a TestingFragment made by getIntance() has no arguments and must still start. */
    @Test
    public void testingFragmentWithoutArgumentsStillRunsItsAnimation() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestingFragment fragment = TestingFragment.getIntance();
        // commitNow runs the fragment up to its view before the check, so a fragment that required
        // arguments would throw here or leave the animation hidden.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.test_anim).getVisibility());
    }
}
