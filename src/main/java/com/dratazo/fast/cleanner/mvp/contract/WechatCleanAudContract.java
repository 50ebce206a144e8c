/*
 * MVP pair whose View gets a CleanWxItemInfo list through deleteSuccess; the Model declares
 * nothing beyond IModel.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.dratazo.fast.cleanner.bean.CleanWxItemInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface WechatCleanAudContract {
    interface View extends IView {
        void deleteSuccess(List<CleanWxItemInfo> audios);
    }

    interface Model extends IModel {
        
    }
}
