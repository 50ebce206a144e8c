/*
 * Empty MVP pair; Model and View only inherit the framework IModel and IView members.
 */
package com.dratazo.fast.cleanner.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FullScreenAdBeforeFinishContract {
    interface Model extends IModel {

    }

    interface View extends IView {
    }

}
