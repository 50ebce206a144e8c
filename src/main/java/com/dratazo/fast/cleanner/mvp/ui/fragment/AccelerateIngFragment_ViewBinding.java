/*
 * Binds and releases the fragment's animation view. The constructor looks up R.id.acceview_anim in
 * the given root and assigns it to mCleanAnimView; unbind clears that field and the stored target.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.AccelerateCleanAnimView;

public class AccelerateIngFragment_ViewBinding implements Unbinder {
    private AccelerateIngFragment target;

    public AccelerateIngFragment_ViewBinding(AccelerateIngFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an AccelerateCleanAnimView, naming the
        // field in the message.
        target.mCleanAnimView = Utils.findRequiredViewAsType(source, R.id.acceview_anim, "field 'mCleanAnimView'", AccelerateCleanAnimView.class);
    }

    @Override
    public void unbind() {
        AccelerateIngFragment target = this.target;
        // A second unbind throws, since the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCleanAnimView = null;
    }
}
