/*
 * Shows the About screen. Dagger injects the presenter in setupActivityComponent, then the
 * framework inflates activity_about from initView and calls initData. initData reads the installed
 * version name from the package manager and writes it into tv_version through the about_version
 * format string; presenter messages appear as a snackbar.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.AppVersion;
import com.dratazo.fast.cleanner.di.component.DaggerAboutComponent;
import com.dratazo.fast.cleanner.mvp.contract.AboutContract;
import com.dratazo.fast.cleanner.mvp.presenter.AboutPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * About screen: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the About component from the app-wide component and this view, then injects this
        // activity's fields.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stays empty if the package lookup fails, so the label still shows, only with a blank
        // version.
        String versionName = "";
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(getString(R.string.about_version, versionName));
    }

    /**
     * Nothing sends a version yet; the installed one is shown in initData.
     */
    @Override
    public void setShowVersion(AppVersion appVersion) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
