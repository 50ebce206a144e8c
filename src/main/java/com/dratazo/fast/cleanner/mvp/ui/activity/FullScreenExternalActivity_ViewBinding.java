/*
 * Butter Knife binding for the external activity. It finds lin_ad_container in the decor view, or
 * in the given source view, and assigns it as a LinearLayout. The lookup fails if that id is
 * missing. unbind clears the field and the stored target.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class FullScreenExternalActivity_ViewBinding implements Unbinder {
  private FullScreenExternalActivity target;

  @UiThread
  public FullScreenExternalActivity_ViewBinding(FullScreenExternalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenExternalActivity_ViewBinding(FullScreenExternalActivity target, View source) {
    this.target = target;

    target.linAdContainer = Utils.findRequiredViewAsType(source, R.id.lin_ad_container, "field 'linAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenExternalActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linAdContainer = null;
  }
}
