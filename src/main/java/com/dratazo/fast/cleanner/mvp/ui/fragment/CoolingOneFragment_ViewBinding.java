/*
 * The constructor assigns each view of the given root to its field on CoolingOneFragment, and
 * unbind nulls the same ten fields and drops the target. Three of the fields are library views:
 * one LeiDaView and two LottieAnimationView.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratazo.fast.cleanner.R;
import com.jess.arms.widget.LeiDaView;

/**
 * Binds the ten views of fragment_cooling_one. Each must exist in the layout with the stated type
 * or construction throws.
 */
public class CoolingOneFragment_ViewBinding implements Unbinder {
  private CoolingOneFragment target;

  public CoolingOneFragment_ViewBinding(CoolingOneFragment target, View source) {
    // Stored so unbind can reach the fragment; null once unbind has run.
    this.target = target;

    // The field named lottie holds a LeiDaView; the Lottie animation views are lottieView and
    // viewLottie.
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LeiDaView.class);
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
    target.txtPro = Utils.findRequiredViewAsType(source, R.id.txtPro, "field 'txtPro'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llyContext = Utils.findRequiredViewAsType(source, R.id.llyContext, "field 'llyContext'", LinearLayout.class);
    target.flAnim = Utils.findRequiredViewAsType(source, R.id.fl_anim, "field 'flAnim'", FrameLayout.class);
    target.tvAnimTitle = Utils.findRequiredViewAsType(source, R.id.tv_anim_title, "field 'tvAnimTitle'", TextView.class);
    target.flyTop = Utils.findRequiredViewAsType(source, R.id.flyTop, "field 'flyTop'", FrameLayout.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    target.viewLottie = Utils.findRequiredViewAsType(source, R.id.view_lottie, "field 'viewLottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CoolingOneFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all ten view fields of the fragment are null, so any later code reaching them
    // must check for null.
    target.lottie = null;
    target.txtTips = null;
    target.txtPro = null;
    target.progressBar = null;
    target.llyContext = null;
    target.flAnim = null;
    target.tvAnimTitle = null;
    target.flyTop = null;
    target.lottieView = null;
    target.viewLottie = null;
  }
}
