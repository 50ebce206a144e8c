package com.dratazo.fast.cleanner.mvp.model;

import com.dratazo.fast.cleanner.mvp.contract.UserContract;
import com.dratazo.fast.cleanner.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of the static methods its factories call (not a Dagger module: Dagger would then
 * generate factories of the same names).
 */
public class ViruskillModule {

    /**
     * Needs a live activity from the view at the moment it is called.
     */
    public static RxPermissions provideRxPermissions(UserContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Returns a new empty, mutable list on each call, never a shared one.
     */
    public static List<User> provideUserList() {
        return new ArrayList<>();
    }
}
