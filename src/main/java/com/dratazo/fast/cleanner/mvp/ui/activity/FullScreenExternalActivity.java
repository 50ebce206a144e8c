/*
 * Inflates the same layout as the before-finish activity and binds its ad container, but builds no
 * component and starts no load. The screen therefore shows only what the layout itself renders.
 * BaseActivity is used without a presenter type argument, so no presenter type is fixed for this
 * activity.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calronix.core.support.ISupportDatarangers;
import com.calronix.core.support.ISupportUmeng;
import com.calronix.datarangers.SupportDatarangersImpl;
import com.calronix.umeng.SupportUmengImpl;
import com.dratazo.fast.cleanner.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class FullScreenExternalActivity  extends BaseActivity {

    @BindView(R.id.lin_ad_container)
    LinearLayout linAdContainer;

    ISupportUmeng supportUmeng = new SupportUmengImpl();
    ISupportDatarangers datarangers = new SupportDatarangersImpl();

    /**
     * Left empty, so no Dagger component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The log line and layout are the same as in FullScreenAdBeforeFinishActivity.initView.
        Log.e("corwin", "corwin  this is   before finish  ac " );
        return R.layout.activity_full_screen_ad_before_finish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

}
