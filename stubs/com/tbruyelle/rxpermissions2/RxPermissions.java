// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permission requests as Rx.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * request(...) emits one value and completes: true when every permission is granted. If all are
 * granted already it says so at once; otherwise a FragmentActivity is asked through a headless
 * RxPermissionsFragment (the system dialog, answered in its onRequestPermissionsResult), while a
 * plain Activity cannot receive the answer here and only has its current grants checked.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions2.RxPermissions";

    private final Activity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this((Activity) activity);
    }

    public RxPermissions(@NonNull Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        this.mActivity = activity;
    }

    /**
     * The ask is posted to the main thread when subscribed (a caller may be inside a fragment
     * transaction); the answer arrives on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        final String[] asked = permissions == null ? new String[0] : permissions.clone();
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> ask(asked, emitter)));
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(emitter, true);
            return;
        }
        RxPermissionsFragment fragment = headlessFragment();
        if (fragment == null) {
            // In this stub a plain Activity gets false for any missing permission, while
            // RxPermissions built from an Activity asks the user through a platform fragment.
            deliver(emitter, false);
            return;
        }
        fragment.request(missing.toArray(new String[0]), granted -> deliver(emitter, granted));
    }

    /** The headless fragment of a live FragmentActivity, added on first use; else null. */
    private RxPermissionsFragment headlessFragment() {
        if (!(mActivity instanceof FragmentActivity)
                || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return null;
        }
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private static void deliver(ObservableEmitter<Boolean> emitter, boolean granted) {
        if (!emitter.isDisposed()) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
