/*
 * ButterKnife view binding for SplashADHotActivity. The one-argument constructor binds against the
 * window's decor view, and the two-argument one looks up skip_view, splash_container and
 * error_ad_iv in the given root and assigns them to the activity's fields. unbind then clears the
 * target and those three fields.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.RoundProgressBar;

public class SplashADHotActivity_ViewBinding implements Unbinder {
    private SplashADHotActivity target;

    @UiThread
    public SplashADHotActivity_ViewBinding(SplashADHotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashADHotActivity_ViewBinding(SplashADHotActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type, naming the field
        // in its message.
        target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", RoundProgressBar.class);
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
        target.errorAdIv = Utils.findRequiredViewAsType(source, R.id.error_ad_iv, "field 'errorAdIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashADHotActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skipView = null;
        target.splashContainer = null;
        target.errorAdIv = null;
    }
}
