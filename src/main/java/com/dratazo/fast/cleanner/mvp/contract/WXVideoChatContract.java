/*
 * MVP pair whose View takes grouped FileTitleEntity lists and a FileChildEntity list after
 * deletion, a copied-file count or a copy failure, and a single File through updateDIM. It can
 * also be told to dismiss its loading dialog. The Model is empty.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.dratazo.fast.cleanner.bean.FileChildEntity;
import com.dratazo.fast.cleanner.bean.FileTitleEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.io.File;
import java.util.List;

public interface WXVideoChatContract {
    interface View extends IView {
        void updateImgChat(List<FileTitleEntity> files);
     
        void copySuccess(int count);

        void onCopyFaile();

        void updateDelFileView(List<FileChildEntity> files);

        void updateDIM(File file);

        void cancelLoadingDialog();
    }

    interface Model extends IModel {

    }
}
