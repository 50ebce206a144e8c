/*
 * Binds a GarbageScaningFragment to its inflated layout in the ButterKnife style: the constructor
 * looks up each required view under source, stores it in one of the fragment's fields, and
 * attaches a debouncing click listener to six row containers that all forward to the fragment's
 * viewClick. The six container references are kept here only so unbind can detach those listeners
 * later. The constructor needs the layout to be inflated already, and unbind may succeed only once
 * per binding; afterwards the fragment's view fields are null again.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.widget.GarbageScanTopAnimView;
import com.tcmt.cleaner.R;

public class GarbageScaningFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GarbageScaningFragment target;

  /**
   * Containers that received click listeners, kept so unbind can clear them; of these, only the
   * other-garbage container is also handed to the fragment, as linearOther.
   */
  private View otherGarbageClickView;
  private View cacheGarbageClickView;
  private View adGarbageClickView;
  private View leaveGarbageClickView;
  private View pakeageGarbageClickView;
  private View ramGarbageClickView;

  /**
   * Each required lookup throws if its id is absent from source or the view has the wrong type,
   * and the quoted description names the field or method for that message, so a layout missing any
   * of these ids cannot be bound at all.
   */
  public GarbageScaningFragment_ViewBinding(final GarbageScaningFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable container, since every container goes through the
    // same steps of lookup, storing and listener setup.
    View view;
    // This lookup uses the app's com.tcmt.cleaner R class, while every other lookup uses
    // com.dratazo.fast.cleanner.R. Keep each id matched to the R class that declares it.
    target.scanAnim = Utils.findRequiredViewAsType(source, R.id.scan_anim, "field 'scanAnim'", GarbageScanTopAnimView.class);
    target.tvCacheGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_cache_garbage, "field 'tvCacheGarbage'", TextView.class);
    target.ivCacheGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_cache_garbage, "field 'ivCacheGarbage'", ImageView.class);
    target.tvAdGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_ad_garbage, "field 'tvAdGarbage'", TextView.class);
    target.ivAdGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_ad_garbage, "field 'ivAdGarbage'", ImageView.class);
    target.tvLeaveGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_leave_garbage, "field 'tvLeaveGarbage'", TextView.class);
    target.ivLeaveGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_leave_garbage, "field 'ivLeaveGarbage'", ImageView.class);
    target.tvPakeageGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_pakeage_garbage, "field 'tvPakeageGarbage'", TextView.class);
    target.ivPakeageGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_pakeage_garbage, "field 'ivPakeageGarbage'", ImageView.class);
    target.tvRamGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_ram_garbage, "field 'tvRamGarbage'", TextView.class);
    target.ivRamGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_ram_garbage, "field 'ivRamGarbage'", ImageView.class);
    target.tvOtherGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.tv_other_garbage, "field 'tvOtherGarbage'", TextView.class);
    target.ivOtherGarbage = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.iv_other_garbage, "field 'ivOtherGarbage'", ImageView.class);
    // Looked up as a plain View first and then cast, because this container is both a bound field
    // and a click source; the description mentions both so a failure names each use.
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_other_garbage, "field 'linearOther' and method 'viewClick'");
    target.linearOther = Utils.castView(view, com.dratazo.fast.cleanner.R.id.linear_other_garbage, "field 'linearOther'", LinearLayout.class);
    otherGarbageClickView = view;
    // All six listeners call the same viewClick with the clicked view, so the fragment has only
    // that view argument to tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ndsrollviewHome = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.ndsrollview_home, "field 'ndsrollviewHome'", NestedScrollView.class);
    target.btnScaning = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.btn_scaning, "field 'btnScaning'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, com.dratazo.fast.cleanner.R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    // This container and the four after it are bound only for clicks and get no field on the
    // fragment.
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_cache_garbage, "method 'viewClick'");
    cacheGarbageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_ad_garbage, "method 'viewClick'");
    adGarbageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_leave_garbage, "method 'viewClick'");
    leaveGarbageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_pakeage_garbage, "method 'viewClick'");
    pakeageGarbageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dratazo.fast.cleanner.R.id.linear_ram_garbage, "method 'viewClick'");
    ramGarbageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fragment's fields can still
    // be nulled below.
    GarbageScaningFragment target = this.target;
    // A repeated unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment stops holding views from a
    // layout that is being torn down.
    target.scanAnim = null;
    target.tvCacheGarbage = null;
    target.ivCacheGarbage = null;
    target.tvAdGarbage = null;
    target.ivAdGarbage = null;
    target.tvLeaveGarbage = null;
    target.ivLeaveGarbage = null;
    target.tvPakeageGarbage = null;
    target.ivPakeageGarbage = null;
    target.tvRamGarbage = null;
    target.ivRamGarbage = null;
    target.tvOtherGarbage = null;
    target.ivOtherGarbage = null;
    target.linearOther = null;
    target.ndsrollviewHome = null;
    target.btnScaning = null;
    target.relTop = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from these views.
    otherGarbageClickView.setOnClickListener(null);
    otherGarbageClickView = null;
    cacheGarbageClickView.setOnClickListener(null);
    cacheGarbageClickView = null;
    adGarbageClickView.setOnClickListener(null);
    adGarbageClickView = null;
    leaveGarbageClickView.setOnClickListener(null);
    leaveGarbageClickView = null;
    pakeageGarbageClickView.setOnClickListener(null);
    pakeageGarbageClickView = null;
    ramGarbageClickView.setOnClickListener(null);
    ramGarbageClickView = null;
  }
}
