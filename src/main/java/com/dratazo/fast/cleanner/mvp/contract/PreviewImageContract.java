/*
 * MVP pair whose View is handed a FileEntity list through deleteSuccess after a delete; the Model
 * declares nothing.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.dratazo.fast.cleanner.bean.FileEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PreviewImageContract {
    interface View extends IView {
        void deleteSuccess(List<FileEntity> favoriteImages);
    }

    interface Model extends IModel {
        
    }
}
