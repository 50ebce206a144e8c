/*
 * Runs the memory-acceleration animation and then hands off to the result screen. A factory puts
 * either an action string or an int type into the arguments. initData reads both, picks which
 * stored megabyte count to show based on the action, and passes it to startCleanAnim. That method
 * wires the animation view's callbacks: colour changes restyle the status bar, and when the
 * animation ends the fragment records the time, opens FunctionRActivity with the type and size,
 * and finishes the host activity. The contract's other view methods are empty or forward to
 * ArmsUtils.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;
import com.dratazo.fast.cleanner.di.component.DaggerAccelerateIngComponent;
import com.dratazo.fast.cleanner.event.AcceleEvent;
import com.dratazo.fast.cleanner.mvp.contract.AccelerateIngContract;
import com.dratazo.fast.cleanner.mvp.presenter.AccelerateIngPresenter;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.CleanUtil;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.AccelerateCleanAnimView;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

public class AccelerateIngFragment extends BaseFragment<AccelerateIngPresenter> implements AccelerateIngContract.View {


    @BindView(R.id.acceview_anim)
    AccelerateCleanAnimView mCleanAnimView;
    /**
     * Null when the int factory built the fragment, which sends initData to the phone count key
     * and skips the home event.
     */
    String action;
    /**
     * Kept after initData so the animation-end callback can send its result size to the next
     * screen.
     */
    CountEntity cacheSize;
    /**
     * Replaced in initData by the "exet_type" argument when the int factory set it; the action
     * factory keeps the default 2.
     */
    int mType=2;

    /**
     * Sets only "action", so mType keeps its default 2.
     */
    public static AccelerateIngFragment newInstance(String action){
        AccelerateIngFragment fragment  = new AccelerateIngFragment();
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets only "exet_type", so action stays null and the stored phone count is shown.
     */
    public static AccelerateIngFragment newInstance(int type){
        AccelerateIngFragment fragment  = new AccelerateIngFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("exet_type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects the
        // presenter into it.
        DaggerAccelerateIngComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accelerate_ing, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires arguments from one of the factories, since the bundle is read without a null
        // check.
        Bundle bundle = getArguments();
        action = bundle.getString("action");
        mType = bundle.getInt("exet_type", mType);
        // Both branches use the same colour; only the last flag differs, true on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity,getResources().getColor(R.color.color_ff6d58),true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity,getResources().getColor(R.color.color_ff6d58),false);
        }
        // Putting the constant first makes equals null-safe, so a null action reads the phone key.
        if ("home01".equals(action)) {
            cacheSize = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_accelerate_mb_count"));
        } else {
            cacheSize = CleanUtil.formatShortFileSize(PreferenceUtil.getInstants().getInt("rand_phone_accelerate_mb_count"));
        }
        startCleanAnim(cacheSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void setData(Object data) {

    }


    public void startCleanAnim(CountEntity entity) {
        mCleanAnimView.setData(entity, 2);
        mCleanAnimView.setVisibility(View.VISIBLE);
        mCleanAnimView.startClean(entity);
        // Each colour the view reports goes to showBarColor, so the status bar follows the
        // animation.
        mCleanAnimView.setOnColorChangeListener(this::showBarColor);
        // This callback closes the host activity without opening the result screen.
        mCleanAnimView.setListener(() -> {
            _mActivity.finish();
        });
        mCleanAnimView.setAnimationEnd(() -> {
            // The callback can arrive after the fragment is detached, when getActivity() may
            // return null; returning early skips the hand-off.
            if (!isAdded()){
                return;
            }
            if (!TextUtils.isEmpty(action) && action.equals("home01")) {
                EventBus.getDefault().post(new AcceleEvent(HomeCleanFragment.ACCED_REVIEW_WHAT));
            }
            // Records the acceleration time before leaving, then passes the type and formatted
            // size to FunctionRActivity and finishes the host.
            PreferenceUtil.saveRamAccelerateTime();
            Intent intent = new Intent(getActivity(), FunctionRActivity.class);
            intent.putExtra("exet_type",mType);
            intent.putExtra("exet_data",cacheSize.getResultSize());
            getActivity().startActivity(intent);
            getActivity().finish();
        });
    }


    /**
     * Uses the same API 23 split as initData, but with the colour the callback supplies.
     */
    public void showBarColor(int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity,color,true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity,color,false);
        }
    }


    @Override
    public void killMyself() {

    }

}
