/*
 * ButterKnife binding that finds fl_content in the window's decor view, or in a given root, and
 * stores it in flContent, throwing if the id is missing. unbind nulls the field and throws
 * IllegalStateException if it is called a second time.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class GarbageCleanHomeActivity_ViewBinding implements Unbinder {
  private GarbageCleanHomeActivity target;

  public GarbageCleanHomeActivity_ViewBinding(GarbageCleanHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GarbageCleanHomeActivity_ViewBinding(GarbageCleanHomeActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GarbageCleanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
  }
}
