/*
 * MVP pair with no members beyond the framework IView and IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeCleanContract {
    interface View extends IView {

    }

    interface Model extends IModel {
        
    }
}
