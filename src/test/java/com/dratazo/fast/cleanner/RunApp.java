package com.dratazo.fast.cleanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of running the app here: Robolectric is the phone. It boots the app from its
 * launcher, prints the screen on top (visible texts with their view id names), saves it as a PNG
 * under target/screens, follows the activities the app starts and takes commands:
 * {@code click <id-name>}, {@code back}, {@code grant}, {@code deny}, {@code wait <ms>},
 * {@code background} / {@code foreground} (the app leaves the screen and comes back), {@code quit}. Commands come from standard input, or from the file named by -Dapp.input.
 * Not a test: run it with ./run.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Permission requests waiting for grant or deny, oldest first: the activity, its request intent. */
    private final List<Object[]> pendingPermissions = new ArrayList<>();
    private int screenNo;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setComponent(new ComponentName(app, info.activityInfo.name));
        open(launch);
        settle();

        String input = System.getProperty("app.input");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                input == null || input.isEmpty() ? System.in : new FileInputStream(input), "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] cmd = line.split("\\s+", 2);
            if (cmd[0].equals("quit")) {
                break;
            }
            try {
                command(cmd[0], cmd.length > 1 ? cmd[1] : "");
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            if (stack.isEmpty()) {
                break;
            }
        }
    }

    private void command(String name, String arg) {
        Activity top = top();
        switch (name) {
            case "click":
                Dialog dialog = dialog();
                View v = dialog != null ? find(dialog.getWindow().getDecorView(), arg) : null;
                if (v == null) {
                    v = find(top.getWindow().getDecorView(), arg);
                }
                if (v == null) {
                    System.out.println("! no visible view '" + arg + "'");
                } else {
                    v.performClick();
                }
                break;
            case "back":
                if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    top.onBackPressed();
                }
                break;
            case "grant":
            case "deny":
                answerPermissions(name.equals("grant"));
                break;
            case "background":
                stack.get(stack.size() - 1).pause().stop();
                break;
            case "foreground":
                stack.get(stack.size() - 1).restart().resume();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            default:
                System.out.println("! commands: click <id-name>, back, grant, deny, wait <ms>, background, foreground, quit");
        }
    }

    /** Runs what is due, follows started activities and services, then prints the top screen. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // lets answers from the localhost services come back from their threads
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                open(next);
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                changed = true;
                startService(service);
            }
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
        if (stack.isEmpty()) {
            System.out.println("(no activity left: the app is closed)");
            return;
        }
        print(top());
    }

    private void open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(app, info.activityInfo.name);
            }
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            for (ActivityController<? extends Activity> c : stack) {
                ShadowActivity shadow = shadowOf(c.get());
                ShadowActivity.IntentForResult sent = shadow.peekNextStartedActivityForResult();
                if (sent != null && sent.intent == intent) {
                    shadow.getNextStartedActivityForResult();
                    pendingPermissions.add(new Object[]{c.get(), intent, names});
                    System.out.println("(asks for " + String.join(", ", names) + ": grant or deny)");
                }
            }
            return;
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            System.out.println("(leaves the app: " + intent + "; back to the app at once)");
            returnResult(intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityInfo ai = app.getPackageManager().getActivityInfo(component, 0);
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
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        System.out.println("(starts " + cls.getSimpleName() + ")");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        controller.setup();
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        boolean wasTop = index == stack.size();
        controller.pause().stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Answers a startActivityForResult that left the app, as if the user came straight back. */
    private void returnResult(Intent intent) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult sent = shadow.peekNextStartedActivityForResult();
            if (sent != null && sent.intent == intent) {
                shadow.getNextStartedActivityForResult();
                shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
                return;
            }
        }
    }

    private void startService(Intent intent) throws Exception {
        Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        System.out.println("(starts service " + cls.getSimpleName() + ")");
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    }

    private void answerPermissions(boolean grant) {
        if (pendingPermissions.isEmpty()) {
            System.out.println("! no permission request is pending");
            return;
        }
        Object[] request = pendingPermissions.remove(0);
        Activity activity = (Activity) request[0];
        String[] names = (String[]) request[2];
        int[] results = new int[names.length];
        if (grant) {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View find(View v, String idName) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() > 0 && idName.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), idName);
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
                printTree(g.getChildAt(i), indent);
            }
        }
    }
}
