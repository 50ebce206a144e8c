/*
 * MVP pair whose View gets an argument-free deleteSuccess callback; the Model is empty.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WechatCleanFileContract {
    interface View extends IView {
        void deleteSuccess();
    }

    interface Model extends IModel {
        
    }
}
