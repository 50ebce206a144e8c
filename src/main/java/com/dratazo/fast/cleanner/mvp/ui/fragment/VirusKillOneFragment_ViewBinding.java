/*
 * Binds VirusKillOneFragment's LeiDaView lottie, LinearLayout llyContext and TextView txtPro from
 * the inflated layout with ButterKnife, and releases them on unbind.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.jess.arms.widget.LeiDaView;

public class VirusKillOneFragment_ViewBinding implements Unbinder {
  private VirusKillOneFragment target;

  public VirusKillOneFragment_ViewBinding(VirusKillOneFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view is not of the requested
    // class.
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LeiDaView.class);
    target.llyContext = Utils.findRequiredViewAsType(source, R.id.llyContext, "field 'llyContext'", LinearLayout.class);
    target.txtPro = Utils.findRequiredViewAsType(source, R.id.txtPro, "field 'txtPro'", TextView.class);
  }

  @Override
  public void unbind() {
    VirusKillOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.lottie = null;
    target.llyContext = null;
    target.txtPro = null;
  }
}
