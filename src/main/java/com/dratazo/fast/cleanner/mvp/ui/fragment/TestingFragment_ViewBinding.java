/*
 * Connects a TestingFragment to its inflated layout through ButterKnife: the constructor stores
 * the test_anim view in mCleanAnimView, and unbind drops that reference.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.TestingAnimView;

public class TestingFragment_ViewBinding implements Unbinder {
  private TestingFragment target;

  public TestingFragment_ViewBinding(TestingFragment target, View source) {
    this.target = target;

    target.mCleanAnimView = Utils.findRequiredViewAsType(source, R.id.test_anim, "field 'mCleanAnimView'", TestingAnimView.class);
  }

  @Override
  public void unbind() {
    TestingFragment target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCleanAnimView = null;
  }
}
