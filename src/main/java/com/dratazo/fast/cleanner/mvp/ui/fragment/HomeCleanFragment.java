/*
 * Builds a home screen whose top panel animates a random memory figure, whose tiles open feature
 * activities, and whose status bar follows the panel's color. initData registers with EventBus,
 * and onDestroy unregisters. initData also seeds random sizes and a review counter in
 * PreferenceUtil. The one-key button, the tiles in viewClick and the event handlers all read or
 * update those stored values. Each tap checks a PreferenceUtil time flag: if it is true, the
 * feature's own activity opens; otherwise FunctionRActivity opens with an exet_type code and
 * exet_from "home". AcceleEvent and LifecycleEvent messages bump the review counter or switch the
 * garbage and virus rows between normal and warning looks.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calronix.core.support.ISupportDatarangers;
import com.calronix.core.support.ISupportUmeng;
import com.calronix.datarangers.SupportDatarangersImpl;
import com.calronix.umeng.SupportUmengImpl;
import com.bytedance.applog.tracker.Tracker;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.bean.InteractionSwitchList;
import com.dratazo.fast.cleanner.di.component.DaggerHomeCleanComponent;
import com.dratazo.fast.cleanner.event.AcceleEvent;
import com.dratazo.fast.cleanner.event.LifecycleEvent;
import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.dratazo.fast.cleanner.mvp.presenter.HomeCleanPresenter;
import com.dratazo.fast.cleanner.mvp.ui.activity.AccelerateHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.AgentWebViewActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.CoolingActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.GarbageCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.PhoneSuperPowerActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.VirusKillActivity;
import com.dratazo.fast.cleanner.mvp.ui.activity.WechatCleanHomeActivity;
import com.dratazo.fast.cleanner.mvp.ui.interfaces.AnimationEnd;
import com.dratazo.fast.cleanner.utils.CleanUtil;
import com.dratazo.fast.cleanner.utils.GlideUtils;
import com.dratazo.fast.cleanner.utils.NumberUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.HomeTopCleanAnimView;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.SupportAll;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class HomeCleanFragment extends BaseFragment<HomeCleanPresenter> implements HomeCleanContract.View {
    /**
     * Event codes read from AcceleEvent.getWhat() in onEventClean; senders must use these same
     * values.
     */
    public static final int ACCED_REVIEW_WHAT = 1000;
    public static final int GARBAGE_CLEAN_WHAT = 1001;
    public static final int VIRUSKILL_WHAT = 1002;

    @BindView(R.id.linear_accelerate)
    LinearLayout linearAccelerate;
    @BindView(R.id.linear_garbage)
    LinearLayout linearGarbage;
    @BindView(R.id.linear_uninstall)
    LinearLayout linearUninstall;
    @BindView(R.id.linear_virus)
    LinearLayout linearVirus;
    @BindView(R.id.linear_temp)
    LinearLayout linearTemp;
    @BindView(R.id.linear_battery)
    LinearLayout linearBattery;
    @BindView(R.id.iv_interaction)
    ImageView ivInteraction;
    @BindView(R.id.tv_accelerate_dec)
    TextView tvAccelerateDec;
    @BindView(R.id.tv_garbage_dec)
    TextView tvGarbageDec;
    @BindView(R.id.tv_uninstall_dec)
    TextView tvUninstallDec;
    @BindView(R.id.tv_virus_dec)
    TextView tvVirusDec;
    @BindView(R.id.tv_temp_dec)
    TextView tvTempDec;
    @BindView(R.id.tv_battery_dec)
    TextView tvBatteryDec;
    @BindView(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @BindView(R.id.tv_weixin_dec)
    TextView tvWeixinDec;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.linear_top_container)
    LinearLayout linearTopContainer;
    @BindView(com.tcmt.cleaner.R.id.scan_anim)
    HomeTopCleanAnimView scanAnim;
    @BindView(R.id.ndsrollview_home)
    NestedScrollView ndsrollviewHome;
    @BindView(R.id.iv_garbage_warning)
    ImageView ivGarbageWarning;
    @BindView(R.id.iv_virus_warning)
    ImageView ivVirusWarning;

    /**
     * Last color given to showBarColor, reapplied by onHiddenChanged; it stays 0 until initData
     * sets the initial color.
     */
    int topColor = 0;

    /**
     * Entries supply a link URL to open on tap and an image URL shown as a GIF in ivInteraction.
     */
    private List<InteractionSwitchList.DataBean.SwitchActiveLineDTOListBean> mInteractionList = new ArrayList<>();
    /**
     * Index of the entry the next tap opens; viewClick wraps it to 0 once it passes the last
     * entry.
     */
    private int mInteractionPoistion;

    ISupportUmeng supportUmeng = new SupportUmengImpl();

    ISupportDatarangers datarangers = new SupportDatarangersImpl();

    public static HomeCleanFragment newInstance() {
        return new HomeCleanFragment();
    }

    /**
     * Builds the DI component from the app component and this view, then injects it, which fills
     * the presenter through HomeCleanFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeCleanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * When the fragment is shown again, the status bar is set back to topColor so it matches the
     * top panel; the boolean is true only on API 23 and above.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarCompat.setStatusBarColor(getActivity(), topColor, true);
            } else {
                StatusBarCompat.setStatusBarColor(getActivity(), topColor, false);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_clean, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Initial bar color; showBarColor overwrites it whenever the scan animation reports a new
        // color.
        topColor = getResources().getColor(R.color.color_ff6d58);
        EventBus.getDefault().register(this);
        // The review counter restarts at 1 each time data is initialized; the one-key fallback and
        // ACCED_REVIEW_WHAT events count up from here.
        PreferenceUtil.getInstants().saveInt("home_acc_review_time", 1);
        CountEntity countEntity;

        // Megabytes are turned into bytes, e.g. 1000 gives 1000 * 1024 * 1024 = 1,048,576,000,
        // which formatShortFileSize turns into the size text the animation shows.
        int randomMemory = NumberUtils.mathRandomInt(800, 2048) * 1024 * 1024;
        PreferenceUtil.getInstants().saveInt("rand_accelerate_mb_count", randomMemory);

        countEntity = CleanUtil.formatShortFileSize(randomMemory);
        startScanAnim(countEntity);

        // Same scheme for the garbage tile, 500 to 1024 MB; at 1024 the result is 1,073,741,824
        // bytes, which still fits in an int.
        int garbageSize = NumberUtils.mathRandomInt(500, 1024) * 1024 * 1024;
        countEntity = CleanUtil.formatShortFileSize(garbageSize);

        // Stored so that onEventLife can show the same garbage size again when it restores the
        // warning.
        PreferenceUtil.getInstants().saveInt("rand_garbage_mb_count", garbageSize);
        tvGarbageDec.setText(String.format(getResources().getString(R.string.num_garbage_tag), countEntity.getResultSize()));

        ImageView ivOneKeyClean = scanAnim.findViewById(R.id.iv_onekey);
        // The state argument is ignored. With the RAM time flag set, this opens the accelerate
        // screen with action "home01". Otherwise it opens FunctionRActivity with exet_type 2. It
        // also bumps the review counter 300 ms later and feeds the counter to the animation.
        HomeTopCleanAnimView.OneKeyClick oneKeyClick = (state) -> {
            if (PreferenceUtil.getRamAccelerateTime()) {
                SupportAll.event(getActivity(), "home_main_faster_click");

                Intent intent = new Intent(mContext, AccelerateHomeActivity.class);
                intent.putExtra("action", "home01");
                startActivity(intent);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable can fire after the fragment is detached; isAdded
                        // skips the counter update and view access in that case.
                        if (isAdded()) {
                            int count = PreferenceUtil.getInstants().getInt("home_acc_review_time");
                            count++;
                            PreferenceUtil.getInstants().saveInt("home_acc_review_time", count);
                            scanAnim.setState(count);
                        }
                    }
                }, 300);
                SupportAll.event(getActivity(), "home_main_relese_click");
                Intent intent = new Intent(getActivity(), FunctionRActivity.class);
                intent.putExtra("exet_type", 2);
                intent.putExtra("exet_data", "");
                intent.putExtra("exet_from", "home");
                startActivity(intent);
            }
        };
        // setState replaces the listener below with one that calls the OneKeyClick.
        scanAnim.setOneKeyClick(oneKeyClick);
        // Clicks are first reported to the tracker and then run the same OneKeyClick with state 0.
        ivOneKeyClean.setOnClickListener((v) -> {
            Tracker.onClick(v);
            oneKeyClick.onClick(0);
        });
        ndsrollviewHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows with scroll distance over 100dp, e.g. at density 3 that is 300px, so
                // scrollY 150 gives alpha 0.5 and scrollY 300 gives 1.
                linearTopContainer.setAlpha(Float.valueOf(scrollY) / Float.valueOf(ArmsUtils.dip2px(mContext, 100)));
            }
        });
    }

    /**
     * Each tile logs an event through SupportAll, then picks its destination from a PreferenceUtil
     * time flag. Tile by tile, the exet_type codes for FunctionRActivity are 2 (accelerate), 1
     * (garbage), 0 (virus), 3 (cooling), 6 (battery) and 4 (weixin).
     */
    @OnClick({R.id.linear_accelerate, R.id.linear_garbage, R.id.linear_uninstall, R.id.linear_virus, R.id.linear_temp, R.id.linear_battery, R.id.iv_interaction})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.iv_interaction:

                // An empty list makes the tap do nothing. With one entry, item 0 always opens.
                // Otherwise the current index opens, and the index advances after the tap.
                if (mInteractionList != null && mInteractionList.size() > 0) {
                    if (mInteractionPoistion > mInteractionList.size() - 1) {
                        mInteractionPoistion = 0;
                    }

                    if (mInteractionList.size() == 1) {
                        startActivity(new Intent(getActivity(), AgentWebViewActivity.class).putExtra("web_url", mInteractionList.get(0).getLinkUrl()));

                    } else {
                        if (mInteractionList.size() - 1 >= mInteractionPoistion) {
                            startActivity(new Intent(getActivity(), AgentWebViewActivity.class).putExtra("web_url", mInteractionList.get(mInteractionPoistion).getLinkUrl()));

                        }
                    }
                    // Example with 3 entries and index 2: item 2 opens, the index becomes 3, and
                    // the timer callback wraps it to 0 and loads item 0's GIF as the next preview.
                    mInteractionPoistion++;
                    // The 500 ms delay swaps the image after the web activity has been started;
                    // the callback is delivered on the main thread because it touches
                    // ivInteraction.
                    mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (mInteractionList != null && mInteractionList.size() > 0) {
                                    if (mInteractionPoistion > mInteractionList.size() - 1) {
                                        mInteractionPoistion = 0;
                                    }
                                    if (mInteractionList.size() == 1) {
                                        GlideUtils.loadGif(getActivity(), mInteractionList.get(0).getImgUrl(), ivInteraction, 10 * 1000);
                                    } else {
                                        if (mInteractionList.size() - 1 >= mInteractionPoistion) {
                                            GlideUtils.loadGif(getActivity(), mInteractionList.get(mInteractionPoistion).getImgUrl(), ivInteraction, 10 * 1000);
                                        }
                                    }
                                }
                            });
                }
                break;

            case R.id.linear_accelerate:
                SupportAll.event(getActivity(), "home_list_faster_click");


                // The accelerate tile stores a fresh random size under its own key, separate from
                // the one the top panel uses, and does not display it here.
                int randomMemory = NumberUtils.mathRandomInt(800, 2048) * 1024 * 1024;
                PreferenceUtil.getInstants().saveInt("rand_phone_accelerate_mb_count", randomMemory);

                if (PreferenceUtil.getRamAccelerateTime()) {
                    intent = new Intent(mContext, AccelerateHomeActivity.class);
                    intent.putExtra("action", "home02");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), FunctionRActivity.class);
                    intent.putExtra("exet_type", 2);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }

                break;
            case R.id.linear_garbage:
                SupportAll.event(getActivity(), "home_minor_clean_click");

                if (PreferenceUtil.getGarbageCleanTime()) {
                    startActivity(new Intent(_mActivity, GarbageCleanHomeActivity.class));
                } else {
                    intent = new Intent(getActivity(), FunctionRActivity.class);
                    intent.putExtra("exet_type", 1);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
                break;
            case R.id.linear_virus:
                SupportAll.event(getActivity(), "home_minor_virus_click");
                if (PreferenceUtil.getVirusKillTime()) {
                    startActivity(new Intent(_mActivity, VirusKillActivity.class));
                } else {
                    intent = new Intent(getActivity(), FunctionRActivity.class);
                    intent.putExtra("exet_type", 0);
                    intent.putExtra("exet_data", "");
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
                break;
            case R.id.linear_temp:
                SupportAll.event(getActivity(), "home_list_cold_click");
                if (PreferenceUtil.getCoolingCleanTime()) {
                    startActivity(new Intent(_mActivity, CoolingActivity.class));
                } else {
                    intent = new Intent(getActivity(), FunctionRActivity.class);
                    intent.putExtra("exet_type", 3);
                    // Cooling and battery pass a stored number as exet_data; the other tiles pass
                    // an empty string, and weixin passes none.
                    intent.putExtra("exet_data", PreferenceUtil.getCoolingNum());
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
                break;
            case R.id.linear_battery:

                SupportAll.event(getActivity(), "home_list_battery_click");

                if (PreferenceUtil.getPowerCleanTime()) {
                    startActivity(new Intent(_mActivity, PhoneSuperPowerActivity.class));
                } else {
                    intent = new Intent(getActivity(), FunctionRActivity.class);
                    intent.putExtra("exet_type", 6);
                    intent.putExtra("exet_data", PreferenceUtil.getPowerNum());
                    intent.putExtra("exet_from", "home");
                    startActivity(intent);
                }
                break;

            case R.id.linear_weixin:
                SupportAll.event(getActivity(), "home_list_wechat_click");
                if (PreferenceUtil.getWechatCleanTime()) {
                    startActivity(new Intent(_mActivity, WechatCleanHomeActivity.class));
                } else {
                    intent = new Intent(mContext, FunctionRActivity.class);
                    intent.putExtra("exet_type", 4);
                    intent.putExtra("exet_from", "home");


                    startActivity(intent);
                }

                break;


        }
    }


    /**
     * Hooks up the top animation. Color changes drive the status bar and top bar, and the listener
     * finishes the host activity.
     */
    public void startScanAnim(CountEntity countEntity) {
        scanAnim.setData(countEntity);
        scanAnim.startAnimation(countEntity);
        scanAnim.setOnColorChangeListener(color -> {
            showBarColor(color);
        });
        scanAnim.setListener(new HomeTopCleanAnimView.onBackClickListener() {
            @Override
            public void onClick() {
                _mActivity.finish();
            }
        });
        scanAnim.setAnimationEnd(new AnimationEnd() {
            @Override
            public void onAnimationEnd() {
            }
        });
    }

    /**
     * Keeps the color in topColor so onHiddenChanged can restore it, and tints the top container
     * too when that view is bound.
     */
    public void showBarColor(int color) {
        topColor = color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, color, true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, color, false);
        }
        if (linearTopContainer != null) {
            linearTopContainer.setBackgroundColor(color);
        }
    }


    /**
     * Event codes are matched against the constants above. Any other code is ignored, and so is a
     * null event.
     */
    @Subscribe
    public void onEventClean(AcceleEvent event) {
        if (event != null) {
            switch (event.getWhat()) {
                // Mirrors the one-key fallback: the counter is incremented, persisted, and passed
                // to setState.
                case ACCED_REVIEW_WHAT://加速
                    LogUtils.debugInfo("zzz---success");
                    int count = PreferenceUtil.getInstants().getInt("home_acc_review_time");
                    count++;
                    PreferenceUtil.getInstants().saveInt("home_acc_review_time", count);
                    scanAnim.setState(count);
                    break;
                // Clears the garbage warning that onEventLife sets: gray text, the plain label,
                // and the warning icon hidden.
                case GARBAGE_CLEAN_WHAT:
                    tvGarbageDec.setTextColor(getResources().getColor(R.color.color_ff82838c));
                    tvGarbageDec.setText(R.string.garbage_tag);
                    ivGarbageWarning.setVisibility(View.GONE);
                    break;
                // Same reset for the virus row: gray text, the normal message and no warning icon.
                case VIRUSKILL_WHAT:
                    tvVirusDec.setTextColor(getResources().getColor(R.color.color_ff82838c));
                    tvVirusDec.setText(getResources().getString(R.string.text_virus_normal));
                    ivVirusWarning.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Subscribe
    public void onEventLife(LifecycleEvent event) {
        if (event != null) {
            // Only a "resumed" lifecycle name is acted on. Each row turns red with its warning
            // icon when its 60-minute flag is true. isAdded guards getResources, which needs an
            // attached fragment.
            if (event.getLifecycleName().equals("resumed")) {

                if (isAdded() && PreferenceUtil.getGarbageCleanTime60Min()) {
                    // The garbage warning shows the size stored in initData, so the number matches
                    // the one first shown.
                    CountEntity countEntity = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_garbage_mb_count"));
                    tvGarbageDec.setTextColor(getResources().getColor(R.color.color_ff0000));
                    tvGarbageDec.setText(String.format(getResources().getString(R.string.num_garbage_tag), countEntity.getResultSize()));
                    ivGarbageWarning.setVisibility(View.VISIBLE);
                }

                if (isAdded() && PreferenceUtil.getVirusKillTime60Min()) {

                    tvVirusDec.setTextColor(getResources().getColor(R.color.color_ff0000));
                    tvVirusDec.setText(String.format(getResources().getString(R.string.text_virus_warning)));
                    ivVirusWarning.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    /**
     * Disposing the timer stops a pending GIF load from touching views after destroy.
     * Unregistering pairs with the register call in initData, so no further events reach this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds only the timer from the latest interaction tap; onDestroy disposes it.
     */
    private Disposable mSubscription;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
