/*
 * Placeholder MVP pair whose View and Model add nothing to IView and IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GarbageScaningContract {
    interface View extends IView {
      
    }

    interface Model extends IModel {
        
    }
}
