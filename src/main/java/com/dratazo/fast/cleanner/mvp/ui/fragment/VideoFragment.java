/*
 * Shows a video screen with four fixed categories as tabs above a ViewPager that holds one
 * VideoItemFragment per category. The constructor fills tabs, and initData builds both the tab
 * strip and the pages from that same list, so tab index, list index and page index match. A tab
 * selection moves the pager and a page selection moves the tab strip, keeping the two in step.
 * Video playback is released whenever the page changes and when the fragment pauses.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CategoryDTO;
import com.dratazo.fast.cleanner.mvp.ui.adapter.VideoPagerAdapter;
import com.dratazo.fast.cleanner.utils.DisplayUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.liang.jtab.Tab;
import com.liang.jtab.indicator.JIndicator;
import com.liang.jtab.listener.OnTabSelectedListener;
import com.liang.widget.JTabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.jTabL_carType)
    JTabLayout jTabLCarType;
    @BindView(R.id.welfare)
    TextView welfare;
    /**
     * Holds one child page per entry of tabs, in the same order; initFragments fills it and hands
     * it to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    ArrayList<CategoryDTO> tabs = new ArrayList<>();
    private boolean isFirst;

    //推荐 1  搞笑 2 娱乐 3 情感 4
    public static String TUIJIAN = "1";
    public static String GAOXIAO = "2";
    public static String YULE = "3";
    public static String QINGGAN = "4";

    /**
     * The order of the adds below fixes both tab order and page order: index 0 is the category
     * with id 1, and index 3 is the one with id 4.
     */
    public VideoFragment() {
        CategoryDTO tuijian = new CategoryDTO();
        tuijian.setCategoryId(TUIJIAN);
        tuijian.setCategoryName("推荐");

        CategoryDTO gaoxiao = new CategoryDTO();
        gaoxiao.setCategoryId(GAOXIAO);
        gaoxiao.setCategoryName("搞笑");

        CategoryDTO yule = new CategoryDTO();
        yule.setCategoryId(YULE);
        yule.setCategoryName("娱乐");

        CategoryDTO qing = new CategoryDTO();
        qing.setCategoryId(QINGGAN);
        qing.setCategoryName("情感");

        tabs.add(tuijian);
        tabs.add(gaoxiao);
        tabs.add(yule);
        tabs.add(qing);
        isFirst = true;
    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();
        initFragments();
    }


    @Override
    public void setData(Object data) {

    }

    public void start() {
        jTabLCarType.setCurrentItem(0);
    }

    private void initTab() {
        for (CategoryDTO tab : tabs) {
            Tab t = jTabLCarType.newTab();
            t.setTitle(tab.getCategoryName() + "");
            // The same color is passed for both states, so color alone does not mark the selected
            // tab.
            t.setTitleColor(getResources().getColor(R.color.color_ff292929), getResources().getColor(R.color.color_ff292929));
            jTabLCarType.addTab(t);
        }

        JIndicator indicator = new JIndicator();
        indicator.setType(1);
        indicator.setWidthScale(0.6f);
        // Sizes are given in dp and go through dip2px, so the indicator is 20 dp wide and 3 dp
        // high with a 3 dp radius on any screen density.
        indicator.setRadius(DisplayUtils.dip2px(3f));
        indicator.setColor(getResources().getColor(R.color.color_ff0000));
        indicator.setTransitionScroll(true);
        indicator.setHeight(DisplayUtils.dip2px(3f));
        indicator.setWidth(DisplayUtils.dip2px(20f));
        jTabLCarType.setIndicator(indicator);


        jTabLCarType.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // When position differs from the current page, this fires onPageSelected, which
                // selects the same tab again and releases playing videos.
                viewpager.setCurrentItem(position);
                // The selected tab's text goes to 18 dp, converted to pixels; a reselect sets 16
                // dp instead.
                jTabLCarType.getTabAt(position).setTextSize(DisplayUtils.dip2px(18f));
                Log.e("aaron", "aaron  this is onTabSelected ");
            }

            @Override
            public void onTabReselected(int position) {
                jTabLCarType.getTabAt(position).setTextSize(DisplayUtils.dip2px(16f));
            }
        });
    }

    private void initFragments() {
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(createFragment(tabs.get(i).getCategoryId()));
        }
        // With four tabs the limit is 3, so every page stays created while the user swipes and
        // none is rebuilt on return.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        viewpager.setAdapter(new VideoPagerAdapter(getChildFragmentManager(), fragments));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tab strip in step with swipes; together with onTabSelected it
                // forms a two-way link between tabs and pages.
                jTabLCarType.setCurrentItem(position);
                // Stops any playing video, so playback does not go on for a page that has left the
                // screen.
                JZVideoPlayer.releaseAllVideos();
                Log.e("aaron", "aaron  this is onPageSelected ");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("aaron", "aaron  this is onPageScrollStateChanged ");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Passes the category id to the child through setData, which stores it as the child's
     * categoryId.
     */
    private Fragment createFragment(String id) {
        VideoItemFragment fragment = new VideoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", id);
        fragment.setData(id);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases video playback when the screen leaves the foreground, as is also done on a page
        // change.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
