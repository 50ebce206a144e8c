/*
 * Opens the result page with a type and a data string, then checks several things: its tip texts,
 * the ad screen it starts at once, the recommendation cards and the native ad among them, what a
 * card's button opens, and the back key's wait for the countdown. The cards come from the stored
 * function list, or from a default list when none is stored, as the two tests show. The last test
 * closes ads for the app's version and channel, after which no ad screen or native ad appears.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 9, the result page: texts per type, the ad screens before and after it, the
 * recommendation cards with the native ad at index 1 (S1), type 5 (S2) and a card of a type no
 * screen is for (S3).
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionRActivityTest {

    /**
     * Builds the page with the "exet_type" and "exet_data" extras and runs it through setup, so
     * its onCreate, onStart and onResume have all run.
     */
    private static FunctionRActivity open(int type, String data) {
        Context c = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(FunctionRActivity.class, new Intent(c, FunctionRActivity.class)
                .putExtra("exet_type", type).putExtra("exet_data", data)).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(FunctionRActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void back(FunctionRActivity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void garbageResultShowsItsTextsTheAdsAndTheDefaultCards() {
        // As the garbage scan opens it.
        FunctionRActivity a = open(1, "300MB");
        // Setup at once starts the ad screen that comes before the result; the tip text includes
        // the data string.
        assertEquals(FullScreenAdBeforeFinishActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已清理300MB垃圾", text(a, R.id.txtTip));
        // The percent varies, so only its form is checked, with a regex.
        assertTrue(text(a, R.id.txtTips).matches("手机运行速度提升\\d+%"));

        // The asset list without the garbage card: 5 cards, the native ad at index 1.
        idle(100);
        LinearLayout cards = a.findViewById(R.id.llyContext);
        // Five cards plus the native ad make six children, with the ad at index 1. Closing the ad
        // removes it and leaves five, with the first card unchanged.
        assertEquals(6, cards.getChildCount());
        View ad = cards.getChildAt(1);
        assertEquals(R.id.ad_container_root, ad.getId());
        View first = cards.getChildAt(0);
        ad.findViewById(android.R.id.closeButton).performClick();
        assertEquals(5, cards.getChildCount());
        assertEquals(first, cards.getChildAt(0));
        assertNull(cards.findViewById(R.id.ad_container_root));

        // Finds the card by its title and clicks its button, which opens the boost screen with the
        // "home02" action and finishes the result page.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if ("手机加速".equals(((TextView) cards.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString())) {
                cards.getChildAt(i).findViewById(R.id.btnExe).performClick();
            }
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccelerateHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home02", next.getStringExtra("action"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void typeFiveTextsAndACardOfAnUnknownTypeJustClose() {
        // Stores a list holding one type 7 card in "sp_util"; commit() writes it before the page
        // is built, so the page reads it on setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_util", Context.MODE_PRIVATE).edit()
                .putString(SPUtil.FUNCTIONLIST, "[{\"type\":7,\"txtTitle\":\"网络测速\",\"btnTxt\":\"去测速\"}]").commit();
        FunctionRActivity a = open(5, "");
        // Discards the ad screen started on setup, so the later assertNull checks only what the
        // card's click starts.
        shadowOf(a).getNextStartedActivity();
        assertEquals("应用卸载完成，释放存储空间", text(a, R.id.txtTip));
        assertTrue(text(a, R.id.txtTips).matches("应用卸载完成，释放存储空间 \\d+%"));

        LinearLayout cards = a.findViewById(R.id.llyContext);
        assertEquals("网络测速", ((TextView) cards.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        // Clicking a card of a type with no screen starts nothing, yet it still finishes the page.
        cards.getChildAt(0).findViewById(R.id.btnExe).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWaitsForTheCountdownAndOpensTheInsideAdOnlyWhenAdsAreOn() {
        FunctionRActivity a = open(3, "2");
        shadowOf(a).getNextStartedActivity();
        assertEquals("已降温2°C", text(a, R.id.txtTip));
        // Back during the countdown does nothing. After 4100 ms the button text has changed, and
        // back then starts the inside ad and finishes the page.
        back(a);
        assertFalse(a.isFinishing());
        idle(4100);
        assertEquals("降温完成", text(a, R.id.btnBack));
        back(a);
        assertEquals(ScreenInsideFinishActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Ads closed for this version and channel: no ad screen before or after, no native ad.
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        app.configJson = "{\"closeVersion\":[" + app.version + "],\"closeChannel\":[\"" + app.channel + "\"]}";
        a = open(3, "2");
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(4100);
        assertEquals(5, ((LinearLayout) a.findViewById(R.id.llyContext)).getChildCount());
        back(a);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }
}
