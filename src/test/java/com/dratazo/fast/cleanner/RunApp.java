package com.dratazo.fast.cleanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part of running the app here: Robolectric is the phone. It boots the app from its
 * launcher, prints the notifications that are new or changed and the screen on top (visible texts
 * with their view id names), saves it as a PNG under target/screens, follows the activities the app
 * starts and takes commands: {@code click <id-name or text>} (taps the nearest clickable view at or
 * above it), {@code back} (the back key), {@code grant}, {@code deny}, {@code wait <ms>} (with the
 * minute tick at each whole minute), {@code background} / {@code foreground} (the app leaves the screen and comes back), {@code quit}. Commands come from standard input, or from the file named by -Dapp.input.
 * Not a test: run it with ./run.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the app's own code reads the phone's clock, which wait moves on, as the framework's does
@Config(instrumentedPackages = {"com.dratazo.fast.cleanner", "com.dratazo.cleaner"})
public class RunApp {

    // The activities the app has open, bottom first. The last entry is the screen on top.
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Permission requests waiting for grant or deny, oldest first: the activity, its request intent. */
    private final List<Object[]> pendingPermissions = new ArrayList<>();
    /** Intents started for a result, each with the screen on top when it was sent. */
    private final Map<Intent, Activity> sentForResult = new IdentityHashMap<>();
    /** What each notification showed when it was last printed. */
    private final Map<Notification, String> shownNotifications = new IdentityHashMap<>();
    // Numbers the saved PNGs so they sort in the order they were shown. %02d keeps two digits up
    // to 99.
    private int screenNo;
    /** Whether the app is on screen: between background and foreground it is not. */
    private boolean onScreen = true;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before the launch, so the first screen and its fragments already get the
        // localhost addresses.
        StandIns.start();
        // the phone's clock shows today's date
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // the phone is on a connected Wi-Fi network
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // its battery is at 63 % and not plugged in
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 63).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        // and it holds a few user apps
        for (String[] installed : new String[][]{{"com.example.music", "Music"},
                {"com.example.maps", "Maps"}, {"com.example.chat", "Chat"}}) {
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = installed[0];
            pkg.applicationInfo = new ApplicationInfo();
            pkg.applicationInfo.packageName = installed[0];
            pkg.applicationInfo.nonLocalizedLabel = installed[1];
            shadowOf(app.getPackageManager()).installPackage(pkg);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolves the manifest's launcher activity. There is none if the manifest declares no
        // launcher.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setComponent(new ComponentName(app, info.activityInfo.name));
        open(launch);
        // Follows what the first screen starts at once, such as a splash moving on, before any
        // command is read.
        settle();

        String input = System.getProperty("app.input");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                input == null || input.isEmpty() ? System.in : new FileInputStream(input), "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so an input file can carry notes.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] cmd = line.split("\\s+", 2);
            if (cmd[0].equals("quit")) {
                break;
            }
            // A failing command is printed and the run goes on with the next line.
            try {
                command(cmd[0], cmd.length > 1 ? cmd[1] : "");
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            // Once no activity is left, the app is closed and reading stops. This is also why
            // top() always has an activity in command().
            if (stack.isEmpty()) {
                break;
            }
        }
    }

    private void command(String name, String arg) {
        Activity top = top();
        switch (name) {
            case "click":
                // The dialog covers the activity, so it is searched first. The activity is
                // searched only when the dialog has no such view.
                Dialog dialog = dialog();
                View v = dialog != null ? find(dialog.getWindow().getDecorView(), arg) : null;
                if (v == null) {
                    v = find(top.getWindow().getDecorView(), arg);
                }
                // as a finger does, a tap on a view that takes none reaches its nearest clickable parent
                while (v != null && !v.isClickable()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                if (v == null) {
                    System.out.println("! no visible view '" + arg + "' to tap");
                } else {
                    v.performClick();
                }
                break;
            case "back":
                // the back key, down and up, through the dialog or activity on top
                Window.Callback target = dialog() != null ? dialog() : top;
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "grant":
            case "deny":
                answerPermissions(name.equals("grant"));
                break;
            case "background":
                onScreen = false;
                // Only the top screen pauses and stops. With onScreen false, close() leaves the
                // one beneath stopped.
                stack.get(stack.size() - 1).pause().stop();
                break;
            case "foreground":
                onScreen = true;
                stack.get(stack.size() - 1).restart().resume();
                break;
            case "wait":
                // A non-numeric argument throws NumberFormatException, which the run loop prints.
                waitFor(Long.parseLong(arg));
                break;
            default:
                System.out.println("! commands: click <id-name or text>, back, grant, deny, wait <ms>, background, foreground, quit");
        }
    }

    /** Runs what is due, follows started activities and services, then prints the top screen. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // At most 20 rounds, so screens that keep starting one another cannot hang the run.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // lets answers from the localhost services come back from their threads
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // Robolectric hands the newest first; they are opened oldest first
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            // Taken before the new screens are opened, while top() is still the screen that sent
            // them.
            for (ShadowActivity.IntentForResult sent; !stack.isEmpty()
                    && (sent = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                sentForResult.put(sent.intent, top());
            }
            for (Intent next : started) {
                changed = true;
                open(next);
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                changed = true;
                startService(service);
            }
            // Walked from the top down, so removing an index does not shift the entries still to
            // check.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    changed = true;
                    close(i);
                }
            }
            if (!changed) {
                break;
            }
        }
        printNotifications();
        if (stack.isEmpty()) {
            System.out.println("(no activity left: the app is closed)");
            return;
        }
        print(top());
    }

    private void open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved only to this app's own activities. Otherwise the
        // component stays null and the intent counts as leaving the app.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(app, info.activityInfo.name);
            }
        }
        // A permission request opens no screen. It waits for grant or deny, and only when an
        // activity sent it for a result. Otherwise it is dropped.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            Activity asking = sentForResult.remove(intent);
            if (asking != null) {
                // The third element holds the permission names, which answerPermissions reads
                // back.
                pendingPermissions.add(new Object[]{asking, intent, names});
                System.out.println("(asks for " + String.join(", ", names) + ": grant or deny)");
            }
            return;
        }
        // Outside the app, the intent is answered as cancelled right away.
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            System.out.println("(leaves the app: " + intent + "; back to the app at once)");
            returnResult(intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityInfo ai = app.getPackageManager().getActivityInfo(component, 0);
        // singleTask, or CLEAR_TOP, reuses the nearest instance of the class. Every screen above
        // it is finished, then the instance gets onNewIntent and resumes.
        boolean single = ai.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; single && i >= 0; i--) {
            if (stack.get(i).get().getClass() == cls) {
                while (stack.size() > i + 1) {
                    stack.get(stack.size() - 1).get().finish();
                    close(stack.size() - 1);
                }
                stack.get(i).newIntent(intent).resume();
                return;
            }
        }
        // as Android does: the old screen pauses, the new one starts, then the old one stops
        ActivityController<? extends Activity> old = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (old != null) {
            old.pause();
        }
        System.out.println("(starts " + cls.getSimpleName() + ")");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        // setup runs create, start, postCreate, resume and makes the window visible, so the screen
        // is laid out before it is printed.
        controller.setup();
        if (old != null) {
            old.stop();
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        // Checked after removal: the index equals the new size only if it was the last entry.
        boolean wasTop = index == stack.size();
        controller.pause().stop().destroy();
        // the screen beneath comes back only while the app is on screen; else at foreground
        if (wasTop && onScreen && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Answers a startActivityForResult that left the app, as if the user came straight back. */
    private void returnResult(Intent intent) {
        Activity asking = sentForResult.remove(intent);
        if (asking != null) {
            // Answered with RESULT_CANCELED and no data.
            shadowOf(asking).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
    }

    /** Lets {@code ms} pass on the main thread; at each whole minute of the clock the system's minute tick goes out. */
    private void waitFor(long ms) {
        // Ticks only while the next whole minute falls within what is left. Example: 45 s into a
        // minute, waiting 30000 ms idles 15 s and sends a tick. The next minute is then 60 s off,
        // which is more than the 15 s left, so it idles those 15 s and stops.
        long end = SystemClock.uptimeMillis() + ms;
        for (long toTick; (toTick = 60_000 - ShadowSystem.currentTimeMillis() % 60_000) <= end - SystemClock.uptimeMillis(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(toTick));
            // quietly: Robolectric prints each broadcast it sends to stderr
            PrintStream err = System.err;
            System.setErr(new PrintStream(OutputStream.nullOutputStream()));
            try {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            } finally {
                // Restored in finally, so errors after the tick still reach stderr.
                System.setErr(err);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    }

    /** Prints the notifications that are new or show otherwise than when last printed, alike ones counted once. */
    private void printNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Integer> changed = new LinkedHashMap<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            String shows;
            if (n.contentView != null) {
                // the notification bar's own view: its icons by resource name
                List<String> icons = new ArrayList<>();
                // The RemoteViews are inflated only to read which image resources they set.
                listIcons(n.contentView.apply(app, null), icons);
                shows = "icons " + String.join(", ", icons);
            } else {
                // Appending "" turns a missing text into "null" rather than failing.
                shows = n.extras.getCharSequence(Notification.EXTRA_TEXT) + "";
            }
            // put returns what was shown last. A notification is new or changed only when that
            // differs.
            if (!shows.equals(shownNotifications.put(n, shows))) {
                // Equal texts are merged, so identical notifications print once with a count.
                changed.merge(shows, 1, Integer::sum);
            }
        }
        changed.forEach((shows, count) -> System.out.println("(notification" + (count > 1 ? " x" + count : "") + ": " + shows + ")"));
    }

    private static void listIcons(View v, List<String> icons) {
        if (v instanceof ImageView) {
            // The resource id an ImageView was given by resource. It is 0 when the image came
            // another way, and such images are skipped.
            int res = ReflectionHelpers.getField(v, "mResource");
            if (res != 0) {
                icons.add(idName(v) + "=" + v.getResources().getResourceEntryName(res));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listIcons(((ViewGroup) v).getChildAt(i), icons);
            }
        }
    }

    private void startService(Intent intent) throws Exception {
        Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        System.out.println("(starts service " + cls.getSimpleName() + ")");
        // Each start builds a new service instance, which gets flags 0 and start id 1.
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    }

    private void answerPermissions(boolean grant) {
        if (pendingPermissions.isEmpty()) {
            System.out.println("! no permission request is pending");
            return;
        }
        // Requests are answered oldest first.
        Object[] request = pendingPermissions.remove(0);
        Activity activity = (Activity) request[0];
        String[] names = (String[]) request[2];
        // The array starts at zero, which is PERMISSION_GRANTED. Only deny fills it with
        // PERMISSION_DENIED.
        int[] results = new int[names.length];
        if (grant) {
            // Granted in the shadow too, so later permission checks by the app see them as
            // granted.
            shadowOf(activity.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        System.out.println("(" + (grant ? "granted " : "denied ") + String.join(", ", names) + ")");
        // answered as the system's permission screen answers, through the activity result
        shadowOf(activity).receiveResult((Intent) request[1], Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The dialog showing over the app, if any. */
    private static Dialog dialog() {
        // Only the latest dialog is seen. A dialog still showing beneath it is not.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The first visible view with that id name or showing that text. */
    private View find(View v, String idNameOrText) {
        // A view that is not visible hides its whole subtree. The search is depth-first and
        // returns the first match in child order.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // getId() > 0 skips views without an id, so those are matched by text only.
        if ((v.getId() > 0 && idNameOrText.equals(idName(v)))
                || (v instanceof TextView && idNameOrText.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), idNameOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTree(root, "");
        if (dialog() != null) {
            System.out.println("-- dialog --");
            printTree(dialog().getWindow().getDecorView(), "");
        }
        // Saved only once layout has given the root a size. A zero-sized bitmap cannot be created.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s.png", ++screenNo, activity.getClass().getSimpleName()));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screen saved: " + png.getPath() + ")");
        }
    }

    private void printTree(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 ? idName(v) : null;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + (id != null ? "[" + id + "] " : "") + ((TextView) v).getText());
        } else if (id != null && v.isClickable()) {
            System.out.println(indent + "[" + id + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children keep the same indent, so the tree prints as a flat list.
                printTree(g.getChildAt(i), indent);
            }
        }
    }
}
