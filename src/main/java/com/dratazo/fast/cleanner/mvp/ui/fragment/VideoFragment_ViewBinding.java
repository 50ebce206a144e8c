/*
 * Binds VideoFragment's tab strip, welfare text and view pager from the inflated layout with
 * ButterKnife, and clears all three on unbind.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.liang.widget.JTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must contain all three views.
    target.jTabLCarType = Utils.findRequiredViewAsType(source, R.id.jTabL_carType, "field 'jTabLCarType'", JTabLayout.class);
    target.welfare = Utils.findRequiredViewAsType(source, R.id.welfare, "field 'welfare'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jTabLCarType = null;
    target.welfare = null;
    target.viewpager = null;
  }
}
