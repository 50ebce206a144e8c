// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that asks.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Has no view. Each request gets its own request code; the answer for that code goes to its
 * callback: granted only if every asked permission came back PERMISSION_GRANTED.
 */
public class RxPermissionsFragment extends Fragment {

    interface Callback {
        void onResult(boolean granted);
    }

    /** Request codes must fit in the lower 16 bits for fragment requests. */
    private static final int MAX_REQUEST_CODE = 0xFFFF;

    private final SparseArray<Callback> mPending = new SparseArray<>();
    private int mLastRequestCode;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps pending callbacks across configuration changes.
        setRetainInstance(true);
    }

    void request(@NonNull String[] permissions, @NonNull Callback callback) {
        // In this stub each request gets a new code, cycling from 1 to 65535; RxPermissions uses
        // one fixed code and matches answers by permission name.
        mLastRequestCode = mLastRequestCode % MAX_REQUEST_CODE + 1;
        mPending.put(mLastRequestCode, callback);
        requestPermissions(permissions, mLastRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Callback callback = mPending.get(requestCode);
        if (callback == null) {
            return;
        }
        mPending.remove(requestCode);
        // An interrupted request comes back with empty arrays: not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        callback.onResult(granted);
    }
}
