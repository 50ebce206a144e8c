/*
 * Presenter for the main screen that asks for runtime permissions in two rounds and copies an
 * asset JSON file into preferences. requestLocationPermission asks for location, storage and Wi-Fi
 * state through RxPermissions on the view's activity. When that answer arrives it chains to
 * requestPhoneStatePermission, whatever the answer was. The error handler, Application and
 * AppManager are injected into fields after construction and cleared in onDestroy.
 */
package com.dratazo.fast.cleanner.mvp.presenter;

import android.Manifest;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.dratazo.fast.cleanner.utils.FileUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements AMapLocationListener {

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns at once when the view is detached, because RxPermissions is built from the view's
     * activity.
     */
    public void requestLocationPermission() {
        if (mRootView == null) {
            return;
        }
        String[] permission = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE};
        if (mRootView == null) {
            return;
        }
        // RxPermissions emits one Boolean for the whole array, true only when every listed
        // permission was granted.
        new RxPermissions(mRootView.getActivity()).request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Both branches only check the view, so the second permission round runs whenever
                // the view is still attached, granted or not. It is skipped if the view went away
                // while the dialog was showing.
                if (granted) {
                    if (mRootView == null) {
                        return;
                    }
                } else {
                    if (mRootView == null) {
                        return;
                    }
                }
                requestPhoneStatePermission();
            }
        });
    }

    /**
     * Second round, reached from the location round's callback or called directly; it asks for
     * phone state and package install permissions together.
     */
    public void requestPhoneStatePermission() {
        if (mRootView == null) {
            return;
        }
        String[] permission = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES};
        if (mRootView == null) {
            return;
        }
        new RxPermissions(mRootView.getActivity()).request(permission).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // Both outcomes only return, so nothing follows this round whichever way the user
                // answers.
                if (granted) {
                    if (mRootView == null) {
                        return;
                    }
                } else {
                    if (mRootView == null) {
                        return;
                    }
                }
            }
        });
    }

    public void getPushSetList() {
        // Precondition: the view must be attached, as mRootView is dereferenced here without a
        // check. The whole text of push_config.json is read through the view's activity and handed
        // unchanged to PreferenceUtil.saveCleanLog.
        String json = FileUtils.readJSONFromAsset(mRootView.getActivity(), "push_config.json");
        PreferenceUtil.saveCleanLog(json);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The three injected references are then dropped so the
        // presenter no longer holds the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }
}
