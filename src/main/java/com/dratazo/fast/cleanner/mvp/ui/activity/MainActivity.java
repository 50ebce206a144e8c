/*
 * initData builds the four tab fragments and hands them to loadMultipleRootFragment with index 0
 * showing, then builds one BottomBarTab per entry of the parallel arrays. It then calls the
 * presenter's requestLocationPermission and getPushSetList, starts NotificationService and checks
 * the launch intent. changeTab maps a position to an array index and swaps both the shown fragment
 * and the selected tab; onNewIntent and onResume handle re-entry.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.di.component.DaggerMainComponent;
import com.dratazo.fast.cleanner.di.module.ActivityModule;
import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.dratazo.fast.cleanner.mvp.presenter.MainPresenter;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MainTestingFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MainYouhuaFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.MeFragment;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WeatherFragment;
import com.dratazo.fast.cleanner.notifition.NotificationService;
import com.dratazo.fast.cleanner.widget.bottom.BottomBarTab;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Main screen: the tab fragments over a bottom bar. Tabs are known by their position, which also
 * picks BottomBarTab's icons: 0 home, 1 weather, 2 network test, 4 me (there is no tab 3). All
 * fragments are added once and then shown or hidden.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Entry i of each of these four arrays describes the same tab, and mFragments in initData uses
     * the same order, so changing one array means changing all of them.
     */
    private static final int[] TAB_POSITIONS = {0, 1, 2, 4};
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_weather, R.id.tab_testing, R.id.tab_me};
    private static final int[] TAB_ICONS = {R.drawable.icon_bottom_accelerate_normal,
            R.drawable.icon_bottom_weather_normal, R.drawable.icon_bottom_testing_normal,
            R.drawable.icon_me_normal};
    private static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.main_tab_weather,
            R.string.main_tab_testing, R.string.main_tab_me};

    private Fragment[] mFragments;
    private BottomBarTab[] mTabs;
    /**
     * Index into the arrays above of the tab on show.
     */
    private int mCurrent;
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFragments = new Fragment[]{MainYouhuaFragment.newInstance(), new WeatherFragment(),
                MainTestingFragment.getIntance(), MeFragment.getIntance()};
        // Index 0 puts the home fragment on show, matching mCurrent's default of 0.
        loadMultipleRootFragment(R.id.main_container, 0, mFragments);

        LinearLayout bar = findViewById(R.id.main_bottom_bar);
        mTabs = new BottomBarTab[TAB_POSITIONS.length];
        for (int i = 0; i < TAB_POSITIONS.length; i++) {
            final int position = TAB_POSITIONS[i];
            BottomBarTab tab = new BottomBarTab(this, TAB_ICONS[i], getString(TAB_TITLES[i]));
            tab.setId(TAB_IDS[i]);
            tab.setTabPosition(position, TAB_POSITIONS[0]);
            // Every tab but the first starts unselected, so the home tab starts selected together
            // with fragment 0.
            if (i != 0) {
                tab.setSelected(false);
            }
            // position is copied into a final local so each listener calls changeTab with its own
            // tab's position rather than the loop variable.
            tab.setOnClickListener(view -> changeTab(position));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mTabs[i] = tab;
        }

        mPresenter.requestLocationPermission();
        mPresenter.getPushSetList();
        startService(new Intent(this, NotificationService.class));
        // Runs after mFragments and mTabs exist, because changeTab needs both.
        openTabOf(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch for any later read.
        setIntent(intent);
        openTabOf(intent);
    }

    /**
     * The notification bar opens this screen with extra NotificationService = "home".
     */
    private void openTabOf(Intent intent) {
        // Comparing from the literal side makes a missing extra (null) simply a non-match.
        if ("home".equals(intent.getStringExtra("NotificationService"))) {
            changeTab(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Put by SplashADHotActivity when it closes over this screen: show the interstitial once.
        if (AppValueUtils.get().getValue("SHOW_INSERT_AD", false)) {
            // The flag is removed before the interstitial starts, so it opens once per flag, not
            // on every later resume.
            AppValueUtils.get().removeValue("SHOW_INSERT_AD");
            startActivity(new Intent(this, ScreenInsideActivity.class));
        }
    }

    /**
     * Shows the tab of this position (0 home, 1 weather, 2 network test, 4 me).
     */
    public void changeTab(int position) {
        // -1 stays for a position with no tab, such as 3, and the call then does nothing.
        int index = -1;
        for (int i = 0; i < TAB_POSITIONS.length; i++) {
            if (TAB_POSITIONS[i] == position) {
                index = i;
            }
        }
        // A tap on the tab already shown also returns here, so no empty transaction runs.
        if (index < 0 || index == mCurrent) {
            return;
        }
        // Hide and show commit together right away; allowing state loss lets a switch arriving
        // after state was saved, for example from onNewIntent, go through without throwing.
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrent])
                .show(mFragments[index])
                .commitNowAllowingStateLoss();
        // Example: from weather (index 1) to position 4, index 3: fragment 1 hidden, fragment 3
        // shown, tab 1 unselected, tab 3 selected, mCurrent becomes 3.
        mTabs[mCurrent].setSelected(false);
        mTabs[index].setSelected(true);
        mCurrent = index;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Built on the first call and reused afterwards.
        if (mRxPermissions == null) {
            mRxPermissions = ActivityModule.provideRxPermissions(this);
        }
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
