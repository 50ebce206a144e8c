/*
 * Exercises MainYouhuaFragment as hosted by a freshly set-up MainActivity: the garbage figure, the
 * weather card and its link to the weather tab, header changes sent from a result page, and the
 * tab's native, float and video ads. Before each test, startMain installs an RxJava error
 * collector, grants permissions, idles 100 ms, finds the fragment by its class-name tag and drops
 * activities started during start-up. Helpers read views from the fragment and intents from
 * MainActivity's shadow, and waitFor polls the main looper because several results come from other
 * threads. reset removes the error handler after each test.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.StandIns;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.app.utils.RxUtils;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FullScreenVideoActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.dratazo.fast.cleanner.utils.ChangeHeaderEvent;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Job 3, the home tab inside MainActivity (its cards' job/result choice is in
 * MainYouhuaFragmentCardsTest): garbage figure, weather card from the stand-in (S12), the result
 * page's events and late ones (S13), its ads (S11, S14) and the float's video ad page (S4).
 */
@RunWith(RobolectricTestRunner.class)
public class MainYouhuaFragmentTest {

    /**
     * Collects throwables that RxJava hands to its global error handler; the late-event test
     * requires it to stay empty.
     */
    private final List<Throwable> rxErrors = new ArrayList<>();
    private ActivityController<MainActivity> main;
    private MainYouhuaFragment home;

    @Before
    public void startMain() {
        RxJavaPlugins.setErrorHandler(rxErrors::add);
        StandIns.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        // The cast expects the fragment under its class name as tag; if it is absent, home is null
        // and the first view lookup throws.
        home = (MainYouhuaFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(MainYouhuaFragment.class.getName());
        dropStarted();
    }

    private void dropStarted() {
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // only what the taps open counts
        }
    }

    @After
    public void reset() {
        RxJavaPlugins.setErrorHandler(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Polls the main looper until the condition holds (results come from io threads and the stand-in). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeps let other threads finish and the 10 ms idle runs their posts; 300 rounds cap the
        // wait at roughly 3 s of wall time and 3 s of looper time before the final assert.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private View view(int id) {
        return home.requireView().findViewById(id);
    }

    /**
     * The intent is read right after the click with no idling, so only activities started
     * synchronously by the click handler are seen; it may be null.
     */
    private Intent click(int id) {
        view(id).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void garbageFigureAndTheCoolingResultPageGetsTheStoredDegrees() throws Exception {
        // As the 31 s refresh asks for it, an hour after the last clean: whole megabytes with two
        // decimals.
        CleanerUtils.INSTANCE.updateLastCleanTime(System.currentTimeMillis() - 60 * 60 * 1000L);
        // optData is called directly with the last-clean time an hour back; the figure must then
        // match digits, ".00" and the suffix.
        home.optData();
        waitFor(() -> ((TextView) view(R.id.garbage)).getText().toString().matches("\\d+\\.00垃圾"));

        // Saving the cooling time makes the jiangwen card count as just run, so it opens the
        // result page, which must carry type 3 and the degrees stored as "4".
        PreferenceUtil.saveCoolingCleanTime();
        PreferenceUtil.saveCoolingNum("4");
        Intent result = click(R.id.jiangwen);
        assertEquals(3, result.getIntExtra("exet_type", -1));
        assertEquals("4", result.getStringExtra("exet_data"));
    }

    @Test
    public void weatherCardFromTheStandInAndMoreWeatherOpensTab1() throws Exception {
        // more_weather turning visible marks that the weather data has been applied to the card.
        waitFor(() -> view(R.id.more_weather).getVisibility() == View.VISIBLE);
        assertFalse(((TextView) view(R.id.city)).getText().toString().isEmpty());
        assertTrue(((TextView) view(R.id.today_temperature)).getText().toString().matches("-?\\d+° ~ -?\\d+°"));

        // The located city (S12) is appended once and asked for when the tab shows again.
        AppValueUtils.get().putValue("key_last_location", "上海");
        view(R.id.more_weather).performClick();
        // The tap swaps fragments inside MainActivity, hiding home and showing the weather
        // fragment, instead of starting an activity.
        assertTrue(home.isHidden());
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag(WeatherFragment.class.getName()).isHidden());
        main.get().changeTab(0);
        waitFor(() -> "上海".contentEquals(((TextView) view(R.id.city)).getText()));
    }

    @Test
    public void resultPageEventsReachTheHeaderAndCardsAndLateEventsAreHarmless() throws Exception {
        // Before any event the one-key tap opens the garbage clean screen; the FunctionRActivity
        // set up next with exet_type 0 is what sends the header change.
        assertEquals(GarbageCleanHomeActivity.class.getName(), click(R.id.iv_onekey).getComponent().getClassName());
        Robolectric.buildActivity(FunctionRActivity.class, new Intent(main.get(), FunctionRActivity.class)
                .putExtra("exet_type", 0).putExtra("exet_data", "")).setup();
        // Drops whatever that result page started, so the next click's intent is the only one
        // read.
        dropStarted();
        // Both checks poll because the header change is delivered asynchronously; anquan hiding
        // and the new text_count show it arrived.
        waitFor(() -> view(R.id.anquan).getVisibility() == View.GONE);
        waitFor(() -> "存在缓存垃圾".contentEquals(((TextView) view(R.id.text_count)).getText()));
        assertEquals(View.VISIBLE, view(R.id.jiasu).getVisibility());
        // The header's one-key tap follows the state the event set: the boost.
        assertEquals(AccelerateHomeActivity.class.getName(), click(R.id.iv_onekey).getComponent().getClassName());

        // After full teardown the fragment has no view, so the two events below reach the handler
        // and the bus with nothing to update.
        main.pause().stop().destroy();
        assertNull(home.getView());
        // One that reaches the handler with the view gone is only logged.
        home.getChangeHeaderEvent().onEvent(new ChangeHeaderEvent(1), null);
        RxUtils.send(new ChangeHeaderEvent(1));
        Thread.sleep(100);
        idle(100);
        assertTrue(rxErrors.toString(), rxErrors.isEmpty());
    }

    @Test
    public void adsLoadWhenTheTabShowsAgainAndTheFloatOpensTheVideoAd() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // With adNotify false, the first return to tab 0 happens before the SDK is marked ready;
        // the flag and the ready value are then set together.
        app.adNotify = false;
        main.get().changeTab(1);
        main.get().changeTab(0);
        ViewGroup adContainer = (ViewGroup) view(R.id.ad_container);
        // The SDK-ready value comes as a String (S14); the native ad follows 3 s later.
        app.adNotify = true;
        // The ready value is stored as the String "1"; 3100 ms covers the 3 s delay before the
        // native ad is added, plus 100 ms.
        AppValueUtils.get().putValue("geek_adsdk_init_success", "1");
        idle(3100);
        assertEquals(1, adContainer.getChildCount());
        // The close button is looked up inside the container, and closing must leave it empty.
        adContainer.findViewById(android.R.id.closeButton).performClick();
        assertEquals(0, adContainer.getChildCount());

        // A second round trip to tab 0, now with the SDK marked ready, is what must show the
        // float.
        main.get().changeTab(1);
        main.get().changeTab(0);
        waitFor(() -> view(R.id.ad_float).getVisibility() == View.VISIBLE);
        Intent video = click(R.id.ad_float);
        assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());

        // S4: the video ad is placed in lin_ad_container instead of closing the page.
        FullScreenVideoActivity page = Robolectric.buildActivity(FullScreenVideoActivity.class, video).setup().get();
        idle(100);
        LinearLayout box = page.findViewById(R.id.lin_ad_container);
        assertEquals(1, box.getChildCount());
        assertFalse(page.isFinishing());
        // isShowAD reads true while the video ad is on screen and false once its close button has
        // finished the page.
        assertTrue(PreferenceUtil.isShowAD());
        box.findViewById(android.R.id.closeButton).performClick();
        assertTrue(page.isFinishing());
        assertFalse(PreferenceUtil.isShowAD());
    }
}
