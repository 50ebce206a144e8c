/*
 * ButterKnife binding for FunctionRActivity. The constructor looks up each bound view by id in the
 * given root, assigns it to the activity's fields, and wires the linearBack row to onClickView.
 * unbind reverses this by nulling every field and removing that listener. The lookups throw when
 * an id is missing, so the layout must contain every one of them.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class FunctionRActivity_ViewBinding implements Unbinder {
  private FunctionRActivity target;

  /**
   * Kept so that unbind can remove the click listener from the linearBack view.
   */
  private View view7f09018a;

  public FunctionRActivity_ViewBinding(FunctionRActivity target) {
    // Binding against the decor view lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionRActivity_ViewBinding(final FunctionRActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearBack, "field 'linBack' and method 'onClickView'");
    target.linBack = Utils.castView(view, R.id.linearBack, "field 'linBack'", LinearLayout.class);
    view7f09018a = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one, so a quick double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
    target.llyContext = Utils.findRequiredViewAsType(source, R.id.llyContext, "field 'llyContext'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.ivLeftIcon, "field 'ivLeftIcon'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunctionRActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.linBack = null;
    target.txtTips = null;
    target.txtTip = null;
    target.llyContext = null;
    target.scrollView = null;
    target.llyTop = null;
    target.ivLeftIcon = null;
    target.ivBack = null;

    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
  }
}
