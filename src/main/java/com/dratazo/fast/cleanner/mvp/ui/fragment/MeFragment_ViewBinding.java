/*
 * Connects the about row of a MeFragment to its onclickView method through a debouncing click
 * listener, and undoes that on unbind. The row is held only here, since the fragment has no field
 * for it. A second unbind throws.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View view7f090180;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.line_about, "method 'onclickView'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
