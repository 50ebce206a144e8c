/*
 * Binds the WXVideoSaveListContract view into Dagger and otherwise stays inert.
 * setupFragmentComponent builds DaggerWXVideoSaveListComponent from the app component and this
 * fragment, then injects. Apart from showMessage, every callback is empty, so saved-video lists,
 * copy outcomes and delete updates leave the screen unchanged.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.os.Bundle;

import com.dratazo.fast.cleanner.bean.FileChildEntity;
import com.dratazo.fast.cleanner.bean.FileTitleEntity;
import com.dratazo.fast.cleanner.di.component.DaggerWXVideoSaveListComponent;
import com.dratazo.fast.cleanner.mvp.contract.WXVideoSaveListContract;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.List;

/**
 * Fragment injected by WXVideoSaveListComponent. It has no layout, presenter or content of its own.
 */
public class WXVideoSaveListFragment extends SimpleFragment implements WXVideoSaveListContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component is given this fragment as the contract's View before build(), and inject
        // runs last.
        DaggerWXVideoSaveListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // No view from this fragment is passed, so the snackbar does not need a layout here.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void updateImgSaveList(List<FileTitleEntity> files) {

    }

    @Override
    public void copySuccess(int count) {

    }

    @Override
    public void onCopyFaile() {

    }

    @Override
    public void updateDIM(File file) {

    }

    @Override
    public void updateDelFileView(List<FileChildEntity> files) {

    }
}
