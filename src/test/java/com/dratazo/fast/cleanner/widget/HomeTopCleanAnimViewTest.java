package com.dratazo.fast.cleanner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 3's header: the three states, the count-up of state 1 with its stored figure, the colour
 * listener (S17), the one-key tap reporting the state it was set for, and the one-key pulse.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTopCleanAnimViewTest {

    @Test
    public void statesCountUpColoursAndOneKeyTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This uses the code-only constructor; the pulse test uses the attribute-set one.
        HomeTopCleanAnimView header = new HomeTopCleanAnimView(activity);
        activity.setContentView(header);
        TextView count = header.findViewById(R.id.text_count);
        TextView unit = header.findViewById(R.id.text_unit);
        List<Integer> colours = new ArrayList<>();
        List<Integer> taps = new ArrayList<>();
        header.setOnColorChangeListener(colours::add);
        header.setOneKeyClick(taps::add);

        header.setState(1);
        // State 1 reports the fourth level colour at once, before any frame runs.
        assertEquals(Integer.valueOf(0xFF376FFF), colours.get(0));
        // 2200 ms lets the count-up and the colour sweep finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertTrue(colours.size() > 1);
        // The colour sweep runs through the opaque level colours and ends on the fourth.
        assertEquals(0xFF, colours.get(1) >>> 24);
        assertEquals(Integer.valueOf(0xFF376FFF), colours.get(colours.size() - 1));
        // The count ends on the stored random size (500..1024 MB), shown in MB or GB.
        int bytes = PreferenceUtil.getInstants().getInt("rand_garbage_mb_count");
        // 500 MB is 524288000 bytes and 1024 MB is 1073741824, both within the int range.
        assertTrue(bytes >= 500 * 1024 * 1024 && bytes <= 1024 * 1024 * 1024);
        String shown = count.getText() + unit.getText().toString();
        // Below 1024 MB the size shows as whole MB; exactly 1024 MB shows as "1.0GB".
        assertTrue(shown, shown.matches("\\d+MB|1\\.0GB"));
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_onekey).getVisibility());

        header.setState(0);
        assertEquals("存在病毒", count.getText().toString());
        assertEquals(View.GONE, unit.getVisibility());
        // A tap in state 0 reports 0.
        header.findViewById(R.id.iv_onekey).performClick();
        header.setState(2);
        assertEquals("存在缓存垃圾", count.getText().toString());
        // A size given in state 2 keeps the cache-junk texts.
        CountEntity size = new CountEntity();
        size.setTotalSize("12");
        size.setUnit("MB");
        header.setData(size);
        assertEquals("存在缓存垃圾", count.getText().toString());
        header.findViewById(R.id.iv_onekey).performClick();
        // Each tap reports the state set at that moment: 0, then 2.
        assertEquals(List.of(0, 2), taps);
        // States 0 and 2 leave the colour on the fourth level.
        assertEquals(Integer.valueOf(0xFF376FFF), colours.get(colours.size() - 1));
    }

    @Test
    public void oneKeyPulseStopsWhenTheInflatedViewIsDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute-set constructor starts the one-key pulse, which AnimationHandler counts.
        HomeTopCleanAnimView header = new HomeTopCleanAnimView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(header);
        int running = AnimationHandler.getAnimationCount();
        assertTrue(running > 0);

        ((ViewGroup) header.getParent()).removeView(header);
        // Detaching ends exactly one running animation, the pulse.
        assertEquals(running - 1, AnimationHandler.getAnimationCount());
    }
}
