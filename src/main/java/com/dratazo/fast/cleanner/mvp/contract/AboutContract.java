/*
 * MVP pair whose View accepts an AppVersion to show; the Model adds nothing to the framework
 * IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.dratazo.fast.cleanner.bean.AppVersion;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutContract {
    interface View extends IView {
        void setShowVersion(AppVersion appVersion);
    }
    interface Model extends IModel {

    }
}
