/*
 * MVP pair whose View receives a cleaned size as a long, a scan-result signal and a rescan signal;
 * the Model is empty.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WechatCleanHomeContract {
    interface View extends IView {
        void deleteResult(long cleanSize);
        void getScanResult();
        void reScaning();
    }

    interface Model extends IModel {
        
    }
}
