/*
 * Fills ScreenInsideFinishActivity's four view fields with views found by id under a root view,
 * and sends clicks on the close icon to onclickViews. unbind clears the fields and removes the
 * click listener, and may be called only once. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;

public class ScreenInsideFinishActivity_ViewBinding implements Unbinder {
  private ScreenInsideFinishActivity target;

  private View adCloseView;

  public ScreenInsideFinishActivity_ViewBinding(ScreenInsideFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenInsideFinishActivity_ViewBinding(final ScreenInsideFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.adShowTime = Utils.findRequiredViewAsType(source, R.id.full_screen_insert_ad_show_time_txt, "field 'adShowTime'", TextView.class);
    // The close view is found once and used both for the adClose field and for the click listener.
    // It is kept in adCloseView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.full_screen_insert_ad_close, "field 'adClose' and method 'onclickViews'");
    target.adClose = Utils.castView(view, R.id.full_screen_insert_ad_close, "field 'adClose'", ImageView.class);
    adCloseView = view;
    // The debouncing listener merges rapid repeated clicks into one before passing the clicked
    // view to onclickViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickViews(clicked);
      }
    });
    target.fullScreenInsertAdHeaderLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_insert_ad_header_layout, "field 'fullScreenInsertAdHeaderLayout'", RelativeLayout.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenInsideFinishActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adShowTime = null;
    target.adClose = null;
    target.fullScreenInsertAdHeaderLayout = null;
    target.llyTop = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured.
    adCloseView.setOnClickListener(null);
    adCloseView = null;
  }
}
