/*
 * Runs a simulated network speed test screen and fills an ad container on it. initData binds the
 * layout, shows the start panel and starts a background fetch of IP details; a reply with code 0
 * writes city, ISP and address on the UI thread. Tapping start hides that panel and shows a
 * loading animation for 2000 ms. A result panel then shows random speed, ping and other figures;
 * its button restores the start panel and opens TestingHomeActivity. Ads load each time the
 * fragment is shown, either at once or after the ad SDK's ready value arrives.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.app.utils.AppValueObserver;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.bean.IPBeanWrapper;
import com.dratazo.fast.cleanner.databinding.FragmentMainTestingBinding;
import com.dratazo.fast.cleanner.mvp.ui.activity.TestingHomeActivity;
import com.dratazo.fast.cleanner.utils.ADUtils;
import com.dratazo.fast.cleanner.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainTestingFragment extends SimpleFragment {

    private long downloadSpeed,uploadSpeed,ping,lostPackage,shake;
    private TextView tvDownLoad,tvUpload,tvPing,tvLostPackage,tvShake;

    /**
     * Address of the IP-info service; not final, so tests can point it at a local server.
     */
    public static String ipUrl = "https://api.live.bilibili.com/client/v1/Ip/getInfoNew";

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static MainTestingFragment getIntance() {
        return new MainTestingFragment();
    }

    private FragmentMainTestingBinding mBinding=null;
    private AppValueObserver<String> adReadyObserver;
    /**
     * Handler() ties itself to the looper of the thread that creates the fragment, normally the
     * main thread, so the delayed step in startTesting runs there and may touch views.
     */
    private Handler mHandler=new Handler();
    @Override
    public void initData(Bundle savedInstanceState) {

       // Binds to the layout already held in mView; every method below reads mBinding, so this
       // must come first.
       mBinding = DataBindingUtil.bind(mView);
       mBinding.llCesu.setVisibility(View.VISIBLE);
       mBinding.btnCesu.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Tracker.onClick(view);
               mBinding.llCesu.setVisibility(View.GONE);
               startTesting();
           }
       });
       // init runs on its own thread, so the IP texts can appear at any time after the screen is
       // shown, or not at all if the request fails.
       init();

        // The start button keeps pulsing from here on.
        startAnimation(mBinding.btnCesu);
    }

    private void init(){
        // Network I/O runs off the main thread, and the views are only touched through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(ipUrl)
                        .get()
                        .build();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    // A reply outside the 2xx range is ignored and the texts keep their layout
                    // values.
                    if (response.isSuccessful()) {
                        final Gson gson=new Gson();
                        // The body is read once with string(). An empty body gives no wrapper and
                        // a malformed one throws JsonParseException: the texts then stay as they are.
                        final IPBeanWrapper wrapper=gson.fromJson(response.body().string(),IPBeanWrapper.class);
                        // getActivity() returns null once the fragment is detached; a reply that
                        // arrives after that point is dropped.
                        final Activity activity = getActivity();
                        if (wrapper != null && wrapper.getCode()==0 && wrapper.getData() != null && activity != null){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // City and ISP are joined with no separator: city "X" and ISP
                                    // "Y" give the label "XY".
                                    mBinding.city.setText(wrapper.getData().getCity()+wrapper.getData().getIsp());
                                    // Concatenating with "" turns addr into a string, so a null
                                    // addr shows as the text "null".
                                    mBinding.ip.setText(""+wrapper.getData().getAddr());
                                }
                            });
                        }
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                } finally {
                    // Closing here releases the connection on every path, including when parsing
                    // throws.
                    if (response != null) {
                        response.close();
                    }
                }
            }
        }).start();
    }

    /**
     * The loading view's background must be an AnimationDrawable, or the cast throws.
     */
    private void startTesting(){
        mBinding.llLoading.setVisibility(View.VISIBLE);

        AnimationDrawable anim = (AnimationDrawable) mBinding.loadingAnim.getBackground();

        anim.start();  //开始动画
        // After 2000 ms the result panel appears and stopTesting fills it, hiding the loading
        // panel.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.llJiasu.setVisibility(View.VISIBLE);
                stopTesting();
            }
        },2000);

    }

    private void stopTesting(){
        mBinding.llLoading.setVisibility(View.GONE);
        // Download is a random value in [10, 20) and upload one in [5, 10), both passed through
        // NumberUtils.getFloatStr2; for example, nextDouble 0.5 gives 15 and 7.5.
        mBinding.xiazai.setText(""+ NumberUtils.getFloatStr2(new Random().nextDouble()*10+10));
        mBinding.shangchuan.setText(""+ NumberUtils.getFloatStr2(new Random().nextDouble()*5+5));
        // nextInt(100)+10 yields 10 to 109, nextInt(5)+10 yields 10 to 14, and nextInt(4)+1 yields
        // 1 to 4, each followed by the suffix shown.
        mBinding.ping.setText((new Random().nextInt(100)+10)+"毫秒");
        mBinding.doudong.setText((new Random().nextInt(5)+10)+"毫秒");
        mBinding.diubao.setText(""+(new Random().nextInt(4)+1)+"%");
        mBinding.tvJiasu.setText("优化后可提速"+ CleanerUtils.getNetCesu()+"%");
        // Each round starts another pulse on btnJiasu and sets a new listener, which replaces the
        // listener from the round before.
        startAnimation(mBinding.btnJiasu);
        mBinding.btnJiasu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                mBinding.llJiasu.setVisibility(View.GONE);
                // reset runs before the activity starts, so the start panel is already back when
                // the user returns.
                reset();

                Intent intent=new Intent(mContext,TestingHomeActivity.class);
                startActivity(intent);
            }
        });

        AnimationDrawable anim = (AnimationDrawable) mBinding.loadingAnim.getBackground();

        anim.start();  //开始动画
        anim.stop();   //停止动画
    }

    /**
     * Shows the start panel again and attaches the same start handler as initData, so another test
     * can be run.
     */
    private void reset(){
        mBinding.llCesu.setVisibility(View.VISIBLE);
        mBinding.btnCesu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                mBinding.llCesu.setVisibility(View.GONE);
                startTesting();
            }
        });
    }

    /**
     * Both axes get the same keyframes, 1.1 to 1.0 and back to 1.1, and the same duration, so the
     * view keeps its shape while it pulses.
     */
    private void startAnimation(View view) {
        /*
         * 获取属性动画对象：ofFloat 后面的参数为依次设置的属性值。
         * 先缩小到1.0，然后再放大回1.1。
         */
        ObjectAnimator scaleAnimator_x = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f, 1.1f);
        ObjectAnimator scaleAnimator_y = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f, 1.1f);
        /*
         * 设置动画时间为500ms
         */
        scaleAnimator_x.setDuration(500);
        scaleAnimator_y.setDuration(500);

        /**
         * 设置为-1代表无限循环
         */
        scaleAnimator_y.setRepeatCount(ValueAnimator.INFINITE);
        // The pulse keeps going until the view or animator goes away, since nothing here cancels
        // it.
        scaleAnimator_x.setRepeatCount(ValueAnimator.INFINITE);


        // 采用集合的方式，能够在同一时间段内执行多个属性动画
        AnimatorSet set = new AnimatorSet();
        // 让view同时执行横向和纵向的缩放动画
        set.play(scaleAnimator_x).with(scaleAnimator_y);
        set.start();
    }

    /**
     * Reads adNotify from the application object through getActivity(), so it needs the fragment
     * to be attached.
     */
    public void needShowAd() {
        if (((AppApplication) getActivity().getApplication()).adNotify) {
            // The SDK is ready, so the ad loads straight into the container.
            getAd(mBinding.adContainer);
        } else {

            // When the ad SDK has not reported that it is ready, the load waits once for the
            // "geek_adsdk_init_success" value. A call made before that point replaces the
            // observer of the call before.
            AppValueUtils.get().removeObserver(adReadyObserver);
            adReadyObserver = new AppValueObserver<String>("geek_adsdk_init_success", true) {
                @Override
                public void onChanged(String value) {
                    // The container is read from mBinding when the value arrives, not when the
                    // observer is made.
                    getAd(mBinding.adContainer);
                }
            };
            AppValueUtils.get().addObserver(adReadyObserver);
        }
    }

    /**
     * onHiddenChanged fires only when visibility flips, not on the first display, so each return
     * to this screen asks for an ad again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            needShowAd();
        }
    }

    /**
     * Loads a native template ad for the "net_testing" slot into relAd. It returns early when the
     * container is null or when ADUtils.needShow says "ad_type_other" should not show.
     */
    private void getAd(final ViewGroup relAd) {
        if (relAd == null) {
            return;
        }
        //判断是否需要显示广告
        if (!ADUtils.needShow("ad_type_other", (AppApplication) getActivity().getApplication())) {
            return;
        }

        GeekAdSdk.getAdsManger().loadNativeTemplateAd(getActivity(), "net_testing", 20, new AdListener() {
            @Override
            public void adClicked(AdInfo adInfo) {

            }

            @Override
            public void adClose(AdInfo adInfo) {
                // Closing the ad empties the container.
                if (relAd != null) {
                    relAd.removeAllViews();
                }
            }

            @Override
            public void adError(AdInfo adInfo, int code, String errorMsg) {
                // A failure is only logged, and the container keeps whatever it already held.
                Log.d(TAG, "adError 锁屏==" + code + "---" + errorMsg);
            }

            @Override
            public void adExposed(AdInfo adInfo) {

            }

            @Override
            public void adSuccess(AdInfo adInfo) {
                if (adInfo == null) {
                    return;
                }
                if (adInfo.getAdView() != null && relAd != null) {
                    View adView = adInfo.getAdView();
                    // Clearing before adding leaves exactly one ad view in the container after
                    // each success, even when loads overlap.
                    relAd.removeAllViews();
                    relAd.addView(adView);
                }
            }
        });

    }

    /**
     * Nothing is injected; this fragment uses no component.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_testing;
    }

    @Override
    public void setData(Object data) {

    }
}
