/*
 * Butter Knife binding for the video activity. It resolves lin_ad_container in the decor view, or
 * in a given source view, and casts it to LinearLayout, failing if the id is absent. unbind nulls
 * both the field and the stored target.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class FullScreenVideoActivity_ViewBinding implements Unbinder {
  private FullScreenVideoActivity target;

  @UiThread
  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target, View source) {
    this.target = target;

    target.linAdContainer = Utils.findRequiredViewAsType(source, R.id.lin_ad_container, "field 'linAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenVideoActivity target = this.target;
    // Because the target was nulled on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linAdContainer = null;
  }
}
