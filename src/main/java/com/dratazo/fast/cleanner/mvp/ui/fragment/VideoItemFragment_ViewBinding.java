/*
 * Connects VideoItemFragment to its layout with ButterKnife, filling its fields from the views
 * with ids empty_img, no_data, recycle_view, has_data and refresh_pull_view, and nulls all five on
 * unbind.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoItemFragment_ViewBinding implements Unbinder {
  private VideoItemFragment target;

  public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so binding fails at once
    // instead of leaving a field null.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.hasData = Utils.findRequiredViewAsType(source, R.id.has_data, "field 'hasData'", SmartRefreshLayout.class);
    target.refreshPullView = Utils.findRequiredViewAsType(source, R.id.refresh_pull_view, "field 'refreshPullView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoItemFragment target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.noData = null;
    target.recycleView = null;
    target.hasData = null;
    target.refreshPullView = null;
  }
}
