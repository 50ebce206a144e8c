/*
 * Image preview screen. It inflates activity_preview_image and ButterKnife fills the seven
 * @BindView fields from it, but initData and deleteSuccess are empty, so the pager and the list
 * get no content and no view gets a listener. Messages go to a snackbar.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.FileEntity;
import com.dratazo.fast.cleanner.mvp.contract.PreviewImageContract;
import com.dratazo.fast.cleanner.mvp.presenter.PreviewImagePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Image preview screen with the views its binding looks up. No component builds its
 * presenter, so mPresenter stays null.
 */
public class PreviewImageActivity extends BaseActivity<PreviewImagePresenter> implements PreviewImageContract.View {
    /**
     * Each bound id must exist in activity_preview_image with a compatible type, or binding fails
     * when the views are bound.
     */
    @BindView(R.id.preview_image_vp_content)
    ViewPager mViewPager;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_selectimage)
    TextView tvSelectImage;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Left empty, so no Dagger graph runs for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_preview_image;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void deleteSuccess(List<FileEntity> favoriteImages) {

    }
}
