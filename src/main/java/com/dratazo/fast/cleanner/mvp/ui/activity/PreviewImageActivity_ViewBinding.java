/*
 * Fills PreviewImageActivity's seven view fields with views found by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the activity's content view must already be set. unbind may be called only once.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view has a different type, so
    // the layout must contain all seven ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.preview_image_vp_content, "field 'mViewPager'", ViewPager.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvSelectImage = Utils.findRequiredViewAsType(source, R.id.tv_selectimage, "field 'tvSelectImage'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail with the exception above.
    this.target = null;

    target.mViewPager = null;
    target.recycle_view = null;
    target.tv_pos = null;
    target.tvSelectCount = null;
    target.tvSelectImage = null;
    target.tvDelete = null;
    target.iv_back = null;
  }
}
