/*
 * Marker MVP pair: View and Model add no methods to the framework IView and IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccelerateIngContract {
    interface View extends IView {
        
    }

    interface Model extends IModel {
        
    }
}
