/*
 * initData splits a total garbage size into six rows by ROW_PERCENT and schedules scanNextRow on a
 * main-thread Handler, which reveals one row every 500 ms until all six are in and then enables
 * the button. mRowBytes, mRowSelected and mScanned are the shared state that sumBytes,
 * showSelected, viewClick and startClean read. startClean blocks further taps through mCleaning
 * and posts finishClean after CLEAN_TIME; finishClean records the clean, posts an AcceleEvent and
 * replaces this screen with FunctionRActivity. onDestroy drops any pending posts.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.di.component.DaggerGarbageScaningComponent;
import com.dratazo.fast.cleanner.event.AcceleEvent;
import com.dratazo.fast.cleanner.mvp.contract.GarbageScaningContract;
import com.dratazo.fast.cleanner.mvp.presenter.GarbageScaningPresenter;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.CleanUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.GarbageScanTopAnimView;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 垃圾扫描
 * Fills the garbage rows in one after another, then btn_scaning cleans the selected rows (a tap on
 * a row selects or unselects it) and opens the result page with type 1.
 */
public class GarbageScaningFragment extends BaseFragment<GarbageScaningPresenter> implements GarbageScaningContract.View {

    /**
     * Time each row takes to fill in, and the cleaning step after the button.
     */
    private static final long ROW_SCAN_TIME = 500;
    private static final long CLEAN_TIME = 1000;
    /**
     * Share of the total in each row (cache, ad, leave, pakeage, ram, other), in percent.
     */
    private static final int[] ROW_PERCENT = {40, 15, 15, 10, 15, 5};

    @BindView(R.id.scan_anim)
    GarbageScanTopAnimView scanAnim;
    @BindView(R.id.tv_cache_garbage)
    TextView tvCacheGarbage;
    @BindView(R.id.iv_cache_garbage)
    ImageView ivCacheGarbage;
    @BindView(R.id.tv_ad_garbage)
    TextView tvAdGarbage;
    @BindView(R.id.iv_ad_garbage)
    ImageView ivAdGarbage;
    @BindView(R.id.tv_leave_garbage)
    TextView tvLeaveGarbage;
    @BindView(R.id.iv_leave_garbage)
    ImageView ivLeaveGarbage;
    @BindView(R.id.tv_pakeage_garbage)
    TextView tvPakeageGarbage;
    @BindView(R.id.iv_pakeage_garbage)
    ImageView ivPakeageGarbage;
    @BindView(R.id.tv_ram_garbage)
    TextView tvRamGarbage;
    @BindView(R.id.iv_ram_garbage)
    ImageView ivRamGarbage;
    @BindView(R.id.tv_other_garbage)
    TextView tvOtherGarbage;
    @BindView(R.id.iv_other_garbage)
    ImageView ivOtherGarbage;
    @BindView(R.id.linear_other_garbage)
    LinearLayout linearOther;
    @BindView(R.id.ndsrollview_home)
    NestedScrollView ndsrollviewHome;
    @BindView(R.id.btn_scaning)
    TextView btnScaning;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;

    /**
     * Bound to the main looper, so the posted steps run on the UI thread and may touch views;
     * onDestroy clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled in initData in row order (cache, ad, leave, pakeage, ram, other), matching
     * ROW_PERCENT and the row numbers in viewClick.
     */
    private TextView[] mRowSizes;
    private ImageView[] mRowChecks;
    private final long[] mRowBytes = new long[ROW_PERCENT.length];
    private final boolean[] mRowSelected = new boolean[ROW_PERCENT.length];
    /**
     * Rows filled in so far; the scan is done when it reaches the row count.
     */
    private int mScanned;
    /**
     * Set once startClean begins; it blocks row toggles and a second clean.
     */
    private boolean mCleaning;

    public static GarbageScaningFragment newInstance() {
        return new GarbageScaningFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGarbageScaningComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_garbage_scaning, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), false);
        }
        mRowSizes = new TextView[]{tvCacheGarbage, tvAdGarbage, tvLeaveGarbage, tvPakeageGarbage, tvRamGarbage, tvOtherGarbage};
        mRowChecks = new ImageView[]{ivCacheGarbage, ivAdGarbage, ivLeaveGarbage, ivPakeageGarbage, ivRamGarbage, ivOtherGarbage};

        // The figure the home header showed; without one, the estimate from the last clean time.
        long total = PreferenceUtil.getInstants().getInt("rand_garbage_mb_count");
        // A stored figure of 0 or less falls back to the estimate.
        if (total <= 0) {
            total = CleanerUtils.INSTANCE.getTotalGarbage(mContext);
        }
        // rest takes whatever the integer splits leave, so the six rows add up to total exactly.
        // For example, total 1003 gives 401, 150, 150, 100, 150, and the last row gets 1003 - 951
        // = 52 rather than 50.
        long rest = total;
        for (int i = 0; i < ROW_PERCENT.length; i++) {
            mRowBytes[i] = i == ROW_PERCENT.length - 1 ? rest : total * ROW_PERCENT[i] / 100;
            rest -= mRowBytes[i];
            // Each row starts with placeholder text and a hidden check; scanNextRow reveals them.
            mRowSizes[i].setText(R.string.clean_garbage_row_scaning);
            mRowChecks[i].setVisibility(View.INVISIBLE);
        }
        scanAnim.setCount(CleanUtil.formatShortFileSize(0));
        scanAnim.setScanText(getString(R.string.clean_garbage_scaning));
        btnScaning.setText(R.string.clean_garbage_scaning);
        // The button stays disabled until the last row is in, and startClean also checks mScanned.
        btnScaning.setEnabled(false);
        btnScaning.setOnClickListener(v -> startClean());
        // The first row appears after one ROW_SCAN_TIME, so the six steps take 3 seconds in all.
        mHandler.postDelayed(this::scanNextRow, ROW_SCAN_TIME);
    }

    /**
     * Fills in the next row (selected), adds it to the header, and after the last row offers the
     * clean.
     */
    private void scanNextRow() {
        // Post-increment: i is the row to fill and mScanned becomes the count including it. On the
        // third run, i is 2 and mScanned becomes 3.
        int i = mScanned++;
        mRowSizes[i].setText(CleanUtil.formatShortFileSize(mRowBytes[i]).getResultSize());
        mRowChecks[i].setVisibility(View.VISIBLE);
        mRowSelected[i] = true;
        mRowChecks[i].setSelected(true);
        scanAnim.setCount(CleanUtil.formatShortFileSize(sumBytes(mScanned, false)));
        if (mScanned < ROW_PERCENT.length) {
            // Reschedules itself until six rows are done; if the fragment is destroyed first,
            // onDestroy's removeCallbacksAndMessages ends the chain.
            mHandler.postDelayed(this::scanNextRow, ROW_SCAN_TIME);
            return;
        }
        // A scan within the last minutes lets the home tab show the garbage size.
        CleanerUtils.INSTANCE.updateLastLajiTime();
        scanAnim.setScanText(getString(R.string.clean_garbage_scan_done));
        btnScaning.setEnabled(true);
        showSelected();
    }

    /**
     * Bytes of the first count rows, all or only the selected ones.
     */
    private long sumBytes(int count, boolean selectedOnly) {
        long sum = 0;
        for (int i = 0; i < count; i++) {
            // Example: count 6, rows 2 and 5 unselected, total 1003 split as above; the selected
            // sum is 1003 - 150 - 52 = 801.
            if (!selectedOnly || mRowSelected[i]) {
                sum += mRowBytes[i];
            }
        }
        return sum;
    }

    private void showSelected() {
        CountEntity selected = CleanUtil.formatShortFileSize(sumBytes(mScanned, true));
        btnScaning.setText(getString(R.string.clean_garbage_btn, selected.getResultSize()));
    }

    /**
     * A tap on a scanned row selects or unselects it for the clean.
     */
    public void viewClick(View view) {
        int row;
        switch (view.getId()) {
            case R.id.linear_cache_garbage:
                row = 0;
                break;
            case R.id.linear_ad_garbage:
                row = 1;
                break;
            case R.id.linear_leave_garbage:
                row = 2;
                break;
            case R.id.linear_pakeage_garbage:
                row = 3;
                break;
            case R.id.linear_ram_garbage:
                row = 4;
                break;
            case R.id.linear_other_garbage:
                row = 5;
                break;
            default:
                return;
        }
        // Taps on rows not yet scanned, and any tap during cleaning, are ignored, so a row can
        // only change after its size is shown.
        if (mCleaning || row >= mScanned) {
            return;
        }
        mRowSelected[row] = !mRowSelected[row];
        mRowChecks[row].setSelected(mRowSelected[row]);
        // The button label only follows toggles once the scan is complete. Earlier toggles stay in
        // mRowSelected, and the showSelected call at the end of scanNextRow picks them up.
        if (mScanned == ROW_PERCENT.length) {
            showSelected();
        }
    }

    /**
     * Counts the header down to the size left, then records the clean and opens the result page.
     */
    private void startClean() {
        // Guards against double taps and against a tap before the scan finishes.
        if (mCleaning || mScanned < ROW_PERCENT.length) {
            return;
        }
        mCleaning = true;
        btnScaning.setEnabled(false);
        btnScaning.setText(R.string.clean_garbage_cleaning);
        scanAnim.setScanText(getString(R.string.clean_garbage_cleaning));
        // Fixed now, so the amount handed on cannot change; viewClick ignores taps anyway while
        // mCleaning is set.
        final long cleaned = sumBytes(mScanned, true);
        // The header drops to the unselected remainder; 1003 in total with 801 selected shows 202.
        scanAnim.setCount(CleanUtil.formatShortFileSize(sumBytes(mScanned, false) - cleaned));
        mHandler.postDelayed(() -> finishClean(cleaned), CLEAN_TIME);
    }

    private void finishClean(long cleaned) {
        // The delayed post can arrive after the fragment is detached, and then nothing is recorded
        // or opened.
        if (!isAdded()) {
            return;
        }
        CleanerUtils.INSTANCE.updateLastCleanTime(System.currentTimeMillis());
        PreferenceUtil.saveGarbageCleanTime();
        // EventBus subscribers receive HomeCleanFragment.GARBAGE_CLEAN_WHAT before the result page
        // opens.
        EventBus.getDefault().post(new AcceleEvent(HomeCleanFragment.GARBAGE_CLEAN_WHAT));
        Intent intent = new Intent(getActivity(), FunctionRActivity.class);
        intent.putExtra("exet_type", 1);
        // Nothing selected gives the result page's "nothing cleaned" texts.
        intent.putExtra("exet_data", cleaned > 0 ? CleanUtil.formatShortFileSize(cleaned).getResultSize() : "");
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending scan and clean post, so none runs on a destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }
}
