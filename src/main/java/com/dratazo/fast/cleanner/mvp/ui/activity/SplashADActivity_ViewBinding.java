/*
 * Fills the four view fields of SplashADActivity that carry @BindView by looking up their ids, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view.
 * Butter Knife's findRequiredViewAsType throws an exception naming the field when a view is
 * missing or has the wrong type.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.RoundProgressBar;

public class SplashADActivity_ViewBinding implements Unbinder {
    private SplashADActivity target;

    @UiThread
    public SplashADActivity_ViewBinding(SplashADActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashADActivity_ViewBinding(SplashADActivity target, View source) {
        this.target = target;

        target.linearSpContent = Utils.findRequiredViewAsType(source, R.id.linear_sp_content, "field 'linearSpContent'", RelativeLayout.class);
        target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", RoundProgressBar.class);
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
        target.errorAdIv = Utils.findRequiredViewAsType(source, R.id.error_ad_iv, "field 'errorAdIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashADActivity target = this.target;
        // unbind works only once, because target is cleared first and a second call throws.
        // Afterwards the activity's view fields are null, which the null checks on skipView and
        // splashContainer in SplashADActivity allow for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearSpContent = null;
        target.skipView = null;
        target.splashContainer = null;
        target.errorAdIv = null;
    }
}
