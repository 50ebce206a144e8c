/*
 * Result screen shown after one of the actions numbered 0 to 7, chosen by the integer extra under
 * TYPE. initData reads the extras. setTxtTips then fills the headline, subline and backTip and
 * sends analytics and bus events. setData then builds cards for the other actions from a saved
 * list and may insert a native ad among them. A four-second countdown swaps the back label for
 * backTip and reveals ivBack, and the hardware back key does nothing until then. Card buttons, the
 * back row and the back key all end in finish, sometimes opening an ad screen first.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.app.utils.RxUtils;
import com.dratazo.fast.cleanner.di.component.DaggerFunctionResultComponent;
import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.dratazo.fast.cleanner.mvp.model.entity.ListBean;
import com.dratazo.fast.cleanner.mvp.presenter.FunctionResultPresenter;
import com.dratazo.fast.cleanner.utils.ADUtils;
import com.dratazo.fast.cleanner.utils.ChangeHeaderEvent;
import com.dratazo.fast.cleanner.utils.HiddenCardEvent;
import com.dratazo.fast.cleanner.utils.NumUtils;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.utils.SPUtil;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.SupportAll;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunctionRActivity extends BaseActivity<FunctionResultPresenter> implements FunctionResultContract.View {
    @Override
    public void showMessage(String message) {

    }

    /**
     * Intent extra key for the result type. setTxtTips handles 0 through 7 and leaves both texts
     * empty for any other value. When the extra is absent, the type defaults to 0.
     */
    public static final String TYPE = "exet_type";

    /**
     * Intent extra key for an optional string. Types 1 to 3 format it into the headline, type 6
     * parses it as an integer, and the other types ignore it.
     */
    public static final String DATA = "exet_data";
    public static final String FROM = "exet_from";

    private int mType = 0;
    private String mFrom;

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.linearBack)
    LinearLayout linBack;
    @BindView(R.id.txtTips)
    TextView txtTips;
    @BindView(R.id.txtTip)
    TextView txtTip;
    @BindView(R.id.llyContext)
    LinearLayout llyContext;


    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.llyTop)
    LinearLayout llyTop;

    @BindView(R.id.ivLeftIcon)
    ImageView ivLeftIcon;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    private String mData;

    ISupportUmeng supportUmeng = new SupportUmengImpl();
    ISupportDatarangers datarangers = new SupportDatarangersImpl();

    /**
     * Label put into btnBack when the countdown ends. setTxtTips sets it per type, so it stays
     * empty for types outside 0 to 7.
     */
    String backTip = "";

    /**
     * Counts the cards setList adds; entries that are already shown or of type 5 are not counted.
     */
    private int mCardCount = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_function;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFunctionResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // When the ad check passes, a full-screen ad activity is started on top of this one as it
        // opens.
        if (ADUtils.needShow("ad_type_other", (AppApplication) getApplication())) {
            ArmsUtils.startActivity(FullScreenAdBeforeFinishActivity.class);

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_376FFF), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_376FFF), false);
        }
        // The extras must be read before setTxtTips and setData, because both branch on mType and
        // mData. With no intent extras, mType stays 0 and mData stays null.
        if (null != getIntent()) {
            mType = getIntent().getIntExtra(TYPE, 0);
            mData = getIntent().getStringExtra(DATA);
        }

        setTxtTips();
        setData();
        // Counts down 4000 ms in 1000 ms ticks. Each tick shows whole seconds left by integer
        // division, e.g. 2999 ms left shows "2s".
        CountDownTimer timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks cover ticks that arrive after unbind has cleared the bound
                // views.
                if (null != btnBack) {
                    btnBack.setTextSize(20);
                    btnBack.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // Making ivBack visible is what lets onKeyDown act on the back key.
                if (null != btnBack&&null!=ivBack) {

                    btnBack.setTextSize(16);
                    ivBack.setVisibility(View.VISIBLE);
                    btnBack.setText(backTip);
                }
            }
        };
        timer.start();

    }

    /**
     * Picks the headline (tip), subline (tips) and backTip for mType, logs the type's page event
     * where there is one, and sends bus events. An unmatched type leaves tip empty.
     */
    private void setTxtTips() {
        String tip = "";
        String tips = "";
        switch (mType) {
            case 0:
                SupportAll.event(this, "done_page_virus_show");
                tip = getResources().getString(R.string.tip_sd);
                tips = getResources().getString(R.string.tips_sd);
                backTip = "杀毒完成";
                // The header event is deferred with post rather than sent inline. Its argument
                // differs by type: 2 for type 0, 0 for type 1 and 1 for type 2.
                post(new Runnable() {
                    @Override
                    public void run() {
                        RxUtils.send(new ChangeHeaderEvent(2));
                    }
                });
                break;
            case 1:
                SupportAll.event(this, "done_page_clean_show");
                // A null or empty mData selects the "none" strings. Otherwise mData fills the
                // headline, and the subline gets a number from NumUtils.getNumStr(10, 30).
                if (TextUtils.isEmpty(mData)) {
                    tip = getResources().getString(R.string.tip_js_none);
                    tips = getResources().getString(R.string.tips_js_none);
                } else {
                    tip = String.format(getResources().getString(R.string.tip_clear), mData);
                    tips = String.format(getResources().getString(R.string.tips_clear), NumUtils.getNumStr(10, 30));
                }
                backTip = "清理完成";
                post(new Runnable() {
                    @Override
                    public void run() {
                        RxUtils.send(new ChangeHeaderEvent(0));
                    }
                });


                break;
            case 2:
                SupportAll.event(this, "done_page_faster_show");
                if (TextUtils.isEmpty(mData)) {
                    tip = getResources().getString(R.string.tip_js_none);
                    tips = getResources().getString(R.string.tips_js_none);
                } else {
                    tip = String.format(getResources().getString(R.string.tip_js), mData);
                    tips = String.format(getResources().getString(R.string.tips_js), NumUtils.getNumStr(20, 40));
                }
                backTip = "加速完成";
                post(new Runnable() {
                    @Override
                    public void run() {
                        RxUtils.send(new ChangeHeaderEvent(1));
                    }
                });


                break;
            case 3:
                SupportAll.event(this, "done_page_cold_show");
                if (TextUtils.isEmpty(mData)) {
                    // With no value passed in, a number from NumUtils.getNum(1, 5) is both shown
                    // and saved through saveCoolingNum.
                    String val = String.valueOf(NumUtils.getNum(1, 5));
                    PreferenceUtil.saveCoolingNum(val);
                    tip = String.format(getResources().getString(R.string.tip_jw), val);

                } else {
                    tip = String.format(getResources().getString(R.string.tip_jw), mData);
                }
                tips = getResources().getString(R.string.tips_jw);
                backTip = "降温完成";
                break;
            case 4:
                SupportAll.event(this, "done_page_wechat_show");
                tip = getResources().getString(R.string.tip_wx);
                tips = "";
                backTip = "清理完成";

                break;
            case 5:
                tip = getResources().getString(R.string.tip_xz);
                // The subline is tip_xz followed by a random percentage from 20..40.
                tips = String.format(getResources().getString(R.string.tip_xz) + " %d%%", NumUtils.getNum(20, 40));
                backTip = "卸载完成";
                break;
            case 6:
                SupportAll.event(this, "done_page_battery_show");
                // The battery-based estimate is computed on every type 6 visit but saved only when
                // no value was passed. A passed value replaces it when it parses.
                int powerNum = changePower();

                if (TextUtils.isEmpty(mData)) {
                    PreferenceUtil.savePowerNum(String.valueOf(powerNum));
                } else {
                    try {
                        // Integer.decode also accepts 0x, # and leading-zero octal forms, e.g.
                        // "25" gives 25 and "010" gives 8. On a parse failure the exception is
                        // dropped and the changePower estimate stays.
                        powerNum = Integer.decode(mData);

                    } catch (Exception e) {

                    }
                }
                // Zero or below selects the other headline, the error background and the tips
                // icon. For example, a battery at 4% gives 0 from changePower and lands in that
                // branch.
                if (powerNum > 0) {
                    tip = String.format(getResources().getString(R.string.tip_shengdian), powerNum);
                    llyTop.setBackground(getResources().getDrawable(R.drawable.shape_corner_bottom));
                    ivLeftIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sucess));
                } else {

                    tip = getResources().getString(R.string.tip_shengdianD);
                    llyTop.setBackground(getResources().getDrawable(R.drawable.shape_corner_bottom_error));
                    ivLeftIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_fun_tips));
                }
                backTip = "省电完成";
                tips = "";
                break;
            case 7:
                // The headline joins the value from CleanerUtils.getNetCesu with a percent sign.
                tip = "已提速" + CleanerUtils.getNetCesu() + "%";
                backTip = "网络优化完成";
                tips = "";
                break;

        }

        // HiddenCardEvent is sent at once with mType, unlike the header events, which are posted.
        txtTip.setText(tip);
        RxUtils.send(new HiddenCardEvent(mType));
        // txtTips is made visible only when there is text, so for types 4, 6 and 7 it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(tips)) {
            txtTips.setVisibility(View.VISIBLE);
            txtTips.setText(tips);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("dev","dev  this si resume");

    }



    /**
     * setData replaces this list with the one stored under SPUtil.FUNCTIONLIST, and setList then
     * shuffles it in place.
     */
    private List<ListBean> beanList = new ArrayList<>();

    /**
     * Shuffles the entries, then inflates one function_list_item for each entry that is not shown,
     * not of the current type and not type 5. Each card is appended to llyContext in the shuffled
     * order.
     */
    private void setList() {
        Collections.shuffle(beanList);
        for (int i = 0; i < beanList.size(); i++) {
            ListBean bean= beanList.get(i);
            // Marking the current type as shown makes the next check skip it, so the action just
            // finished gets no card.
            if(bean.getType()==mType){
                bean.setShow(true);
            }

            if(bean.isShow()||bean.getType()==5){
                continue;
            }


            mCardCount++;
            View view = LayoutInflater.from(this).inflate(R.layout.function_list_item, null);
            TextView txtItemOne = view.findViewById(R.id.txtItemOne);
            TextView txtItemTwo = view.findViewById(R.id.txtItemTwo);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            Button button = view.findViewById(R.id.btnExe);
            ImageView imageView = view.findViewById(R.id.icon_image);
            setIcon(imageView, bean.getIcon());
            txtItemOne.setText(bean.getTxtOne());
            txtItemTwo.setText(bean.getTxtTwo());

            txtTitle.setText(bean.getTxtTitle());

            button.setText(bean.getBtnTxt());
            // Copied to a final local so that each listener keeps its own card's type.
            final int cardType = bean.getType();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    btnClick(cardType);
                }
            });
            llyContext.addView(view);
        }

        // An ad is requested only when at least one card was added. This also keeps the ad's
        // insert index of 1 in range when the request is made.
        if(llyContext.getChildCount()>0){
            getAd(llyContext);
        }

    }

    /**
     * Opens the screen for the card type and closes this one. Type 5 and unknown types open
     * nothing.
     */
    private void btnClick(int type) {
        SupportAll.event(this, "done_card_click");
        Intent intent = null;

        switch (type) {
            case 0:
                intent = new Intent(FunctionRActivity.this, VirusKillActivity.class);
                break;
            case 1:
                intent = new Intent(FunctionRActivity.this, GarbageCleanHomeActivity.class);
                break;
            case 2:
                intent = new Intent(FunctionRActivity.this, AccelerateHomeActivity.class);
                intent.putExtra("action", "home02");
                break;
            case 3:
                intent = new Intent(FunctionRActivity.this, CoolingActivity.class);
                break;
            case 4:
                intent = new Intent(FunctionRActivity.this, AccelerateHomeActivity.class);
                // Type 4 opens the same activity as type 2, told apart by an exet_type extra of 4
                // instead of the action extra.
                intent.putExtra("exet_type", 4);
                break;
            case 6:
                intent = new Intent(FunctionRActivity.this, PhoneSuperPowerActivity.class);
                break;
        }

        if (intent != null) startActivity(intent);
        finish();
    }

    /**
     * Maps a card type to the matching PreferenceUtil getter; type 5 and any other value give
     * false.
     */
    private boolean isAdd(int type) {

        switch (type) {
            case 0:
                return PreferenceUtil.getVirusKillTime();

            case 1:
                return PreferenceUtil.getGarbageCleanTime();
            case 2:
                return PreferenceUtil.getRamAccelerateTime();
            case 3:
                return PreferenceUtil.getCoolingCleanTime();
            case 4:
                return PreferenceUtil.getWechatCleanTime();
            case 6:
                return PreferenceUtil.getPowerCleanTime();

        }

        return false;
    }


    @OnClick({R.id.linearBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.linearBack:

                SupportAll.event(this, "done_back_click");

                // The back row goes through the same exit path as the back key.
                proxyFinish();
                break;
        }
    }

    /**
     * When the ad check passes, ScreenInsideFinishActivity is started before this activity
     * finishes; either way the activity finishes.
     */
    private void proxyFinish() {

        if (ADUtils.needShow("ad_type_other", (AppApplication) getApplication())) {
            startActivity(new Intent(this, ScreenInsideFinishActivity.class));
        }
        finish();
    }


    private void setData() {
        // A null or empty stored list skips card building and, with it, the ad request in setList.
        beanList =SPUtil.getDataList(this,SPUtil.FUNCTIONLIST);
        if(null!=beanList&&beanList.size()>0){
            setList();

        }else{
            getAdNone(llyContext);
        }
    }

    /**
     * Opens the asset at the path stored in the bean. Any failure, such as a missing file, is
     * swallowed, and the image keeps what the layout set.
     */
    private void setIcon(ImageView imageView, String icon) {
        try {
            InputStream is = getAssets().open(icon);
            Drawable drawable = Drawable.createFromStream(is, null);
            imageView.setImageDrawable(drawable);
            is.close();
        } catch (Exception e) {

        }
    }

    /**
     * Turns the battery level into a random figure whose NumUtils bounds rise with the level, e.g.
     * 15% uses getNum(10, 30) and 80% uses getNum(30, 60). A level of 5 or less, above 100, or
     * read below API 21 (where power stays 0) gives 0.
     */
    private int changePower() {
        BatteryManager mBatteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int power = 0;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            power = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        if (power <= 5) {
            power = 0;
        } else if (power >= 5 && power < 11) {
            power = NumUtils.getNum(5, 20);
        } else if (power >= 11 && power < 21) {
            power = NumUtils.getNum(10, 30);
        } else if (power >= 21 && power < 51) {
            power = NumUtils.getNum(10, 45);
        } else if (power >= 51 && power < 71) {
            power = NumUtils.getNum(20, 55);
        } else if (power >= 71 && power < 101) {
            power = NumUtils.getNum(30, 60);
        } else {
            power = 0;

        }
        return power;
    }

    /**
     * Loads one native template ad for the success_page_ad_1 slot, and only when the ad check
     * passes. The container passed in is captured by the listener callbacks.
     */
    private void getAd(ViewGroup relAd) {
        if (!ADUtils.needShow("ad_type_other", (AppApplication) getApplication()))return;
        GeekAdSdk.getAdsManger().loadNativeTemplateAd(this, "success_page_ad_1", 20f, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo == null) {
                    return;
                }

                View view = adInfo.getAdView();
                if (view != null && relAd != null) {
                    //先将广告布局转换成ViewGroup
                    ViewGroup adLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.ad_container, null, false);
                    ViewGroup adContainer = adLayout.findViewById(R.id.ad_container);
                    adContainer.addView(view);
                    // Index 1 puts the ad after the first card rather than at the end.
                    relAd.addView(adLayout, 1);


                }

                // The success event is logged even when the ad has no view and nothing was added.
                SupportAll.event(FunctionRActivity.this, "done_ad_re_su");
            }

            @Override
            public void adExposed(AdInfo adInfo) {
                if (adInfo == null) {
                    return;
                }
                Log.d(TAG, "adExposed 锁屏");
                SupportAll.event(FunctionRActivity.this, "done_ad_show");
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                if (adInfo == null) {
                    return;
                }
                SupportAll.event(FunctionRActivity.this, "done_ad_click");
            }

            @Override
            public void adClose(AdInfo adInfo) {
                if (relAd != null) {
                    // Removes the ad layout added in adSuccess.
                    relAd.removeView(relAd.findViewById(R.id.ad_container_root));
                }
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
                Log.d(TAG, "adError 锁屏==" + errorCode + "---" + errorMsg);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is always consumed, but it only acts once the countdown has made
                // ivBack visible, so it is ignored for about the first four seconds. Other keys go
                // to the superclass.
                if (ivBack.getVisibility() == View.VISIBLE) {

                    proxyFinish();
                }
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void getAdNone(LinearLayout relAd) {
    }



}
