/*
 * Binds the views of the home clean screen onto the fields of a HomeCleanFragment and routes their
 * taps to it. The constructor looks up each required id in the source hierarchy, casts it to the
 * field's type and stores it on the target. Seven of those views also get a debouncing click
 * listener that forwards to the target's viewClick, and the binding keeps its own reference to
 * each of them. unbind may run once: it nulls every bound field on the target, then detaches the
 * seven listeners and drops the kept views.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.HomeTopCleanAnimView;

/**
 * A non-null target means the binding is live; unbind sets it to null, which is also how a second
 * unbind is detected.
 */
public class HomeCleanFragment_ViewBinding implements Unbinder {
  private HomeCleanFragment target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can detach
   * it without looking the id up again.
   */
  private View view7f090199;

  private View view7f090190;

  private View view7f09018c;

  private View view7f090196;

  private View view7f09019a;

  private View view7f09018e;

  private View view7f090149;

  /**
   * source must contain every listed id, because findRequiredView throws when one is missing, and
   * the quoted text names the field or method in that message. Binding stops at the first missing
   * view, and the fields set before it stay set.
   */
  public HomeCleanFragment_ViewBinding(final HomeCleanFragment target, View source) {
    this.target = target;

    target.tvVirusDec = Utils.findRequiredViewAsType(source, R.id.tv_virus_dec, "field 'tvVirusDec'", TextView.class);
    View view;
    // A view that also takes clicks is found untyped first, so the same reference can be cast into
    // the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.linear_virus, "field 'linearVirus' and method 'viewClick'");
    target.linearVirus = Utils.castView(view, R.id.linear_virus, "field 'linearVirus'", LinearLayout.class);
    view7f090199 = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier click is still
    // pending, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same viewClick, so any per-row handling has to go by the id of
        // v.
        target.viewClick(v);
      }
    });
    target.tvGarbageDec = Utils.findRequiredViewAsType(source, R.id.tv_garbage_dec, "field 'tvGarbageDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_garbage, "field 'linearGarbage' and method 'viewClick'");
    target.linearGarbage = Utils.castView(view, R.id.linear_garbage, "field 'linearGarbage'", LinearLayout.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvAccelerateDec = Utils.findRequiredViewAsType(source, R.id.tv_accelerate_dec, "field 'tvAccelerateDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_accelerate, "field 'linearAccelerate' and method 'viewClick'");
    target.linearAccelerate = Utils.castView(view, R.id.linear_accelerate, "field 'linearAccelerate'", LinearLayout.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTempDec = Utils.findRequiredViewAsType(source, R.id.tv_temp_dec, "field 'tvTempDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_temp, "field 'linearTemp' and method 'viewClick'");
    target.linearTemp = Utils.castView(view, R.id.linear_temp, "field 'linearTemp'", LinearLayout.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvWeixinDec = Utils.findRequiredViewAsType(source, R.id.tv_weixin_dec, "field 'tvWeixinDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'viewClick'");
    target.linearWeixin = Utils.castView(view, R.id.linear_weixin, "field 'linearWeixin'", LinearLayout.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvUninstallDec = Utils.findRequiredViewAsType(source, R.id.tv_uninstall_dec, "field 'tvUninstallDec'", TextView.class);
    // The uninstall row is bound with no listener, so tapping it never reaches viewClick through
    // this binding.
    target.linearUninstall = Utils.findRequiredViewAsType(source, R.id.linear_uninstall, "field 'linearUninstall'", LinearLayout.class);
    target.tvBatteryDec = Utils.findRequiredViewAsType(source, R.id.tv_battery_dec, "field 'tvBatteryDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_battery, "field 'linearBattery' and method 'viewClick'");
    target.linearBattery = Utils.castView(view, R.id.linear_battery, "field 'linearBattery'", LinearLayout.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ndsrollviewHome = Utils.findRequiredViewAsType(source, R.id.ndsrollview_home, "field 'ndsrollviewHome'", NestedScrollView.class);
    // scanAnim must be a HomeTopCleanAnimView; a view of another type under that id makes the cast
    // throw.
    target.scanAnim = Utils.findRequiredViewAsType(source, com.tcmt.cleaner.R.id.scan_anim, "field 'scanAnim'", HomeTopCleanAnimView.class);
    target.linearTopContainer = Utils.findRequiredViewAsType(source, R.id.linear_top_container, "field 'linearTopContainer'", LinearLayout.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // The interaction icon is an ImageView, yet it shares the viewClick handler with the rows
    // above.
    view = Utils.findRequiredView(source, R.id.iv_interaction, "field 'ivInteraction' and method 'viewClick'");
    target.ivInteraction = Utils.castView(view, R.id.iv_interaction, "field 'ivInteraction'", ImageView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Both warning icons are bound as plain fields, with no listeners.
    target.ivVirusWarning = Utils.findRequiredViewAsType(source, R.id.iv_virus_warning, "field 'ivVirusWarning'", ImageView.class);
    target.ivGarbageWarning = Utils.findRequiredViewAsType(source, R.id.iv_garbage_warning, "field 'ivGarbageWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call finds null and
    // throws while this call can still null the fragment's fields.
    HomeCleanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer points at its views, so the hierarchy can be freed while
    // the fragment lives on, and any later use of these fields sees null.
    target.tvVirusDec = null;
    target.linearVirus = null;
    target.tvGarbageDec = null;
    target.linearGarbage = null;
    target.tvAccelerateDec = null;
    target.linearAccelerate = null;
    target.tvTempDec = null;
    target.linearTemp = null;
    target.tvWeixinDec = null;
    target.linearWeixin = null;
    target.tvUninstallDec = null;
    target.linearUninstall = null;
    target.tvBatteryDec = null;
    target.linearBattery = null;
    target.ndsrollviewHome = null;
    target.scanAnim = null;
    target.linearTopContainer = null;
    target.tvAppName = null;
    target.ivInteraction = null;
    target.ivVirusWarning = null;
    target.ivGarbageWarning = null;

    // Removing each listener stops the views from calling back into the fragment after unbind.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
  }
}
