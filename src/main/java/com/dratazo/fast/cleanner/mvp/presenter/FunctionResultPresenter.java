/*
 * Activity-scoped presenter that gets its model and view through the constructor and the error
 * handler, AppManager and Application through field injection; onDestroy clears those three after
 * the base teardown.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FunctionResultPresenter extends BasePresenter<FunctionResultContract.Model, FunctionResultContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public FunctionResultPresenter(FunctionResultContract.Model model, FunctionResultContract.View rootView) {
        // The injected fields are not yet set while this runs, because the factory assigns them
        // only after the constructor returns.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the base cleanup runs first; any later use of these
        // fields sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void showFullVideo(Activity activity) {

    }
}
