/*
 * Butter Knife binding for the before-finish activity. The one-argument constructor binds against
 * the window's decor view, finds lin_ad_container there and casts it to LinearLayout.
 * findRequiredViewAsType fails when that id is absent. unbind clears both the activity's field and
 * the stored target.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class FullScreenAdBeforeFinishActivity_ViewBinding implements Unbinder {
  private FullScreenAdBeforeFinishActivity target;

  @UiThread
  public FullScreenAdBeforeFinishActivity_ViewBinding(FullScreenAdBeforeFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenAdBeforeFinishActivity_ViewBinding(FullScreenAdBeforeFinishActivity target,
      View source) {
    this.target = target;

    target.linAdContainer = Utils.findRequiredViewAsType(source, R.id.lin_ad_container, "field 'linAdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenAdBeforeFinishActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linAdContainer = null;
  }
}
