/*
 * Shows a page whose about row opens AboutActivity, and fills its ad container with a native
 * template ad. initData only binds the layout. The ad load starts from onHiddenChanged when the
 * page becomes visible: at once if the application's adNotify flag is set, otherwise after an
 * observer gets the ad SDK's ready value. Taps on the about row reach onclickView through
 * MeFragment_ViewBinding.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.comm.ftmoonsdk.GeekAdSdk;
import com.comm.ftmoonsdk.ad.entity.AdInfo;
import com.comm.ftmoonsdk.ad.listener.AdListener;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.app.AppApplication;
import com.dratazo.fast.cleanner.app.utils.AppValueObserver;
import com.dratazo.fast.cleanner.app.utils.AppValueUtils;
import com.dratazo.fast.cleanner.databinding.FragmentMeBinding;
import com.dratazo.fast.cleanner.mvp.ui.activity.AboutActivity;
import com.dratazo.fast.cleanner.utils.ADUtils;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;

public class MeFragment extends SimpleFragment {

    public static MeFragment getIntance() {
        return new MeFragment();
    }

    private FragmentMeBinding mBinding = null;
    private AppValueObserver<String> adReadyObserver;

    @Override
    public void initData(Bundle savedInstanceState) {
        // needShowAd reads mBinding.adContainer, so this binding has to exist before the page is
        // first shown again.
        mBinding = DataBindingUtil.bind(mView);
    }

    /**
     * Requests the same "net_testing" slot as the speed test screen. On success the ad view
     * replaces whatever relAd holds, and on close relAd is emptied. Nothing loads when
     * ADUtils.needShow turns down "ad_type_other".
     */
    private void getAd(final LinearLayout relAd) {
        if (!ADUtils.needShow("ad_type_other", (AppApplication) getActivity().getApplication())) {
            return;
        }
        GeekAdSdk.getAdsManger().loadNativeTemplateAd(getActivity(), "net_testing", 20, new AdListener() {
            @Override
            public void adClicked(AdInfo adInfo) {

            }

            @Override
            public void adClose(AdInfo adInfo) {
                if (relAd != null) {
                    relAd.removeAllViews();
                }
            }

            @Override
            public void adError(AdInfo adInfo, int code, String errorMsg) {
                // Errors are only logged; the container is left as it was.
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
                    relAd.removeAllViews();
                    relAd.addView(adView);
                }
            }
        });
    }

    public void needShowAd() {
        // getActivity() has to be non-null here, so this only works while the fragment is
        // attached.
        if (((AppApplication) getActivity().getApplication()).adNotify) {
            getAd(mBinding.adContainer);
        } else {
            // Until the ad SDK reports ready, loading waits once for the init value. Each early
            // call replaces the observer of the call before.
            AppValueUtils.get().removeObserver(adReadyObserver);
            adReadyObserver = new AppValueObserver<String>("geek_adsdk_init_success", true) {
                @Override
                public void onChanged(String value) {
                    getAd(mBinding.adContainer);
                }
            };
            AppValueUtils.get().addObserver(adReadyObserver);
        }
    }

    /**
     * Runs only when visibility flips, not on the first display, so every return to this page asks
     * for an ad again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            needShowAd();
        }
    }

    /**
     * Receives the clicks routed by MeFragment_ViewBinding. Only the about row is bound, so the
     * switch has a single case.
     */
    @OnClick({R.id.line_about})
    public void onclickView(View view) {
        switch (view.getId()) {
            case R.id.line_about:
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void setData(Object data) {

    }
}
