/*
 * Backs a ViewPager with a fixed list of fragments: getItem returns the fragment at that position
 * and getCount the list size, so list order is page order.
 */
package com.dratazo.fast.cleanner.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of VideoFragment: one fragment per category, in list order.
 */
public class VideoPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public VideoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
