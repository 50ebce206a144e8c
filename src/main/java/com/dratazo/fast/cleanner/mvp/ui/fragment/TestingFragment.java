/*
 * Plays a cleaning animation sized from a stored preference count chosen by an "action" argument,
 * then moves on to FunctionRActivity. initData picks the key, formats the stored number into a
 * CountEntity and passes it to startCleanAnim. startCleanAnim feeds the view, starts it and
 * registers three callbacks. Color changes recolor the status bar, the listener finishes the host
 * activity, and the animation end opens FunctionRActivity with extra exet_type set to 7 and then
 * finishes the host.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.databinding.FragmentTestIngBinding;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.CleanUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.TestingAnimView;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;

public class TestingFragment extends SimpleFragment {

    @BindView(R.id.test_anim)
    TestingAnimView mCleanAnimView;
    CountEntity cacheSize;

    public static TestingFragment getIntance() {
        return new TestingFragment();
    }

    /**
     * Puts action into the arguments so it survives re-creation of the fragment; initData reads it
     * back from there.
     */
    public static TestingFragment newInstance(String action) {
        TestingFragment fragment = new TestingFragment();
        Bundle args = new Bundle();
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    String action;

    private FragmentTestIngBinding mBinding = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(mView);
        // getIntance() sets no arguments: no action then.
        action = getArguments() == null ? null : getArguments().getString("action");

        // Both branches use the same color; only the third argument changes, true from API 23 on
        // and false before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_ff6d58), true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_ff6d58), false);
        }

        // "home01" reads rand_accelerate_mb_count. Any other action, null included, reads
        // rand_phone_accelerate_mb_count, and "testing" also sets the total size to "-1".
        if ("home01".equals(action)) {
            cacheSize = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_accelerate_mb_count"));
        } else if ("testing".equals(action)) {
            cacheSize = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_phone_accelerate_mb_count"));
            cacheSize.setTotalSize("-1");
        } else {
            cacheSize = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_phone_accelerate_mb_count"));
        }
        startCleanAnim(cacheSize);
    }

    public void startCleanAnim(CountEntity cacheSize) {
        mCleanAnimView.setData(cacheSize, 2);
        mCleanAnimView.setVisibility(View.VISIBLE);
        mCleanAnimView.startClean(cacheSize);
        // Keeps the status bar in step with each color the view reports during the animation.
        mCleanAnimView.setOnColorChangeListener(this::showBarColor);
        mCleanAnimView.setListener(() -> _mActivity.finish());
        mCleanAnimView.setAnimationEnd(() -> {
            // The end callback can fire after the fragment is detached; then nothing is started,
            // since getActivity() could be null.
            if (!isAdded()) {
                return;
            }
            Intent intent = new Intent(getActivity(), FunctionRActivity.class);
            intent.putExtra("exet_type", 7);
            getActivity().startActivity(intent);
            getActivity().finish();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Passes true from API 23 on and false before, the same split initData uses.
     */
    public void showBarColor(final int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, color, true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, color, false);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_ing;
    }

    @Override
    public void setData(Object data) {

    }
}
