package com.dratazo.fast.cleanner.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.dratazo.fast.cleanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 17, app/utils/AppValueUtils: the value store whose puts reach the observers of their key
 * (the ad-ready signal of job 1 rests on it), and its app helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppValueUtilsTest {

    /**
     * The observer at 189 is made with an empty key yet is expected to record t5.c. So key here
     * names the observer's inherited key field, which shadows the parameter.
     */
    private static AppValueObserver<String> recorder(String key, boolean once, List<String> seen) {
        return new AppValueObserver<String>(key, once) {
            @Override
            public void onChanged(String value) {
                seen.add(key + "=" + value);
            }
        };
    }

    @Test
    public void putsReachTheObserversOfTheirKeyOnly() {
        AppValueUtils values = AppValueUtils.get();
        List<String> seen = new ArrayList<>();
        values.addObserver(recorder("t5.a", false, seen));
        // A once observer hears only the first put, so "1" is recorded twice and "2" once.
        values.addObserver(recorder("t5.a", true, seen));
        values.addObserver(recorder("t5.b", false, seen));

        values.putValue("t5.a", "1");
        values.putValue("t5.a", "2");
        // A null put, and a removal, notify no one; the getter then falls back to the default.
        values.putValue("t5.a", (String) null);
        values.removeValue("t5.b");
        assertEquals("[t5.a=1, t5.a=1, t5.a=2]", seen.toString());
        assertEquals("d", values.getValue("t5.a", "d"));

        // The observer given with a put hears later puts, not this one; call re-sends the value.
        seen.clear();
        // This observer hears "y" from the next put and again from call, but not "x".
        values.putValue("t5.c", "x", recorder("", false, seen));
        values.putValue("t5.c", "y");
        values.call("t5.c");
        assertEquals("[t5.c=y, t5.c=y]", seen.toString());

        // Removal by key spares a strong observer.
        seen.clear();
        // The third argument marks the observer strong. removeObserverByKey drops the t5.c
        // observer from 189 but keeps this one.
        values.addObserver(new AppValueObserver<String>("t5.c", false, true) {
            @Override
            public void onChanged(String value) {
                seen.add("strong=" + value);
            }
        });
        values.removeObserverByKey("t5.c");
        values.putValue("t5.c", "z");
        assertEquals("[strong=z]", seen.toString());

        // A replacing observer takes the place of the key's others, even before a value is stored.
        seen.clear();
        values.addObserver(recorder("t5.d", false, seen));
        // Passing true replaces the observer added just above, so the put reaches only one.
        values.addObserver(recorder("t5.d", false, seen), true);
        values.putValue("t5.d", "1");
        assertEquals("[t5.d=1]", seen.toString());
    }

    @Test
    public void channelComesFromTheManifestAndDefaultsWithoutMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_channel), AppValueUtils.getChannel());

        // S23: an application without meta-data keeps the default channel instead of throwing.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = null;
        // With metaData null the getter returns "1" instead of throwing.
        assertEquals("1", AppValueUtils.getChannel());
    }

    @Test
    public void installApkOpensTheInstallerThroughTheFileProvider() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is never created; only its path goes into the intent.
        AppValueUtils.installApk(new File(app.getFilesDir(), "update.apk"));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        // A FileProvider content URI uses the provider's authority, here the package name plus
        // ".fileProvider".
        assertEquals(app.getPackageName() + ".fileProvider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The installer can only read the content URI with this grant. NEW_TASK is needed because
        // the start comes from the application context.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        assertTrue(AppValueUtils.appIsInstalled(app.getPackageName()));
        assertFalse(AppValueUtils.isInatallAutonavi());
    }
}
