/*
 * Hosts the video list for a single category by inflating item_video; the category id defaults to
 * 1 until setData replaces it. A per-category page counter is kept in preferences under a key
 * built from that id.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoItemFragment extends BaseFragment {
    public static final long DEFAULT_COUNT_DOWN_TIME = 15;

    private static final int INSERT_INDEX = 5;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.has_data)
    SmartRefreshLayout hasData;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.refresh_pull_view)
    RelativeLayout refreshPullView;
    @BindView(R.id.empty_img)
    ImageView emptyImg;

    int page = 0;

    private String categoryId = "1";

    public VideoItemFragment() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_video, container, false);

    }

    @Override
    public void setData(Object data) {
        // VideoFragment calls this right after construction with the category id string; an
        // argument that is not a String throws ClassCastException.
        categoryId = (String) data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    // Advances the stored page counter for this category, wrapping after 1500
    private void getDataPre() {
        page = PreferenceUtil.getInstants().getInt(createKey());
        // For example, a stored 1500 resets to 0 and is saved as 1, while a stored 7 is saved as
        // 8.
        if (page >= 1500) page = 0;
        page++;
        PreferenceUtil.getInstants().saveInt(createKey(), page);
    }

    private String createKey() {
        // Category id 3 gives the key CATEGORY_KEY_PRE3, so each category keeps its own counter.
        return "CATEGORY_KEY_PRE" + categoryId;
    }
}
