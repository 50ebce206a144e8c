/*
 * Checks two ways of starting Datarangers analytics by reading Robolectric's captured log lines
 * per tag. SupportAll.afterInit starts it with channel "7" and all three switches on, and an event
 * sent through SupportAll then reaches both the AppLog and Umeng logs. A direct InitConfig call is
 * checked to log each AppLog line under its own tag as well.
 */
package com.calronix.datarangers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jess.arms.utils.SupportAll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 17, the analytics adapters under com/calronix as SupportAll (the splash's start of
 * analytics) drives them; S19: the Datarangers settings are the ones passed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportDatarangersImplTest {

    /**
     * Returns the messages logged under the tag, oldest first; the log is cleared before each part
     * so only that part's lines are seen.
     */
    private static List<String> lines(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void startPassesTheSettingsThrough() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first makes get(0) below the init line written by this afterInit call.
        ShadowLog.clear();
        SupportAll.afterInit(app, "7");
        SupportAll.event(app, "t5_event");

        List<String> appLog = lines("AppLog");
        // The whole list is the failure message, so a failed match shows everything that was
        // logged.
        assertTrue(appLog.toString(), appLog.get(0).endsWith(
                ", channel=7, uriConfig=0, enablePlay=true, abEnable=true, autoStart=true}"));
        assertTrue(appLog.contains("onEventV3 t5_event"));
        assertTrue(lines("Umeng").contains("onEvent t5_event"));
        // SupportAll starts it without logging: no logger is set.
        assertEquals(0, lines("SupportDataRangersImpl").size());

        ShadowLog.clear();
        // With a null first argument, the init line is expected to show an empty channel and
        // abEnable and autoStart both false.
        new SupportDatarangersImpl().InitConfig(null, app, true, false, false);
        String init = lines("AppLog").get(0);
        assertTrue(init, init.contains("channel=, ") && init.contains("abEnable=false, autoStart=false"));
        // Equal lists mean every AppLog line is repeated under this tag, in the same order.
        assertEquals(lines("AppLog"), lines("SupportDataRangersImpl"));
    }
}
