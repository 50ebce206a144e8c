/*
 * MVP pair whose View takes grouped FileTitleEntity lists and a FileChildEntity list after
 * deletion. It also gets a copied-file count or a copy failure, and a single File through
 * updateDIM. The Model is empty.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.dratazo.fast.cleanner.bean.FileChildEntity;
import com.dratazo.fast.cleanner.bean.FileTitleEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.io.File;
import java.util.List;

public interface WXImgCameraContract {
    interface View extends IView {
        void updateImgCamera(List<FileTitleEntity> files);
        void updateDelFileView(List<FileChildEntity> files);
        void copySuccess(int count);

        void onCopyFaile();

        void updateDIM(File file);
    }

    interface Model extends IModel {

    }
}
