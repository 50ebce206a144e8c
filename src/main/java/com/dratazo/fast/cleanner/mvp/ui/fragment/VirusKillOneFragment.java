/*
 * Runs a timed virus-scan progress screen: initData colors the status bar, starts the radar
 * rotation and a 5-second CountDownTimer whose ticks write a percent into txtPro. When the timer
 * ends, finishScan stores the scan time and posts AcceleEvent with
 * HomeCleanFragment.VIRUSKILL_WHAT to EventBus. It then swaps this activity for FunctionRActivity.
 * onDestroy cancels the timer.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratazo.cleaner.repository.utils.CleanerUtils;
import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.event.AcceleEvent;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.dratazo.fast.cleanner.utils.PreferenceUtil;
import com.dratazo.fast.cleanner.widget.statusbarcompat.StatusBarCompat;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.LeiDaView;

import org.greenrobot.eventbus.EventBus;

//病毒查杀进度
public class VirusKillOneFragment extends SimpleFragment {

    /**
     * Length of the scan and its progress step, as in CoolingOneFragment.
     */
    private static final long SCAN_TIME = 5000;
    /**
     * SCAN_TIME / SCAN_TICK must stay 100, because onTick turns the remaining ticks straight into
     * a percent.
     */
    private static final long SCAN_TICK = 50;

    @BindView(R.id.lottie)
    LeiDaView lottie;
    @BindView(R.id.llyContext)
    LinearLayout llyContext;
    @BindView(R.id.txtPro)
    TextView txtPro;

    /**
     * Held in a field so onDestroy can cancel a scan that is still running.
     */
    CountDownTimer timer;

    public static VirusKillOneFragment newInstance() {
        return new VirusKillOneFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_virus_kill_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar color is the same either way; the third argument of setStatusBarColor is
        // true only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), true);
        } else {
            StatusBarCompat.setStatusBarColor(_mActivity, getResources().getColor(R.color.color_376FFF), false);
        }
        lottie.startRotationAnimation();
        timer = new CountDownTimer(SCAN_TIME, SCAN_TICK) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining ticks are subtracted from 100 with integer division: 5000 ms left
                // gives 0, 2500 ms gives 50, and 120 ms gives 98.
                long progress = 100 - millisUntilFinished / SCAN_TICK;
                if (txtPro != null) {
                    txtPro.setText(progress + "%");
                }
            }

            @Override
            public void onFinish() {
                finishScan();
            }
        };
        timer.start();
    }

    /**
     * Records the scan (the home tab's virus text and the "may run again" check) and opens the
     * result page with type 0.
     */
    private void finishScan() {
        // The rotation is stopped before the isAdded check, so it ends even when the fragment is
        // already detached.
        if (lottie != null) {
            lottie.stopRotationAnimation();
        }
        // Without an attached activity, getActivity() below would be null, so nothing is recorded
        // or opened.
        if (!isAdded()) {
            return;
        }
        CleanerUtils.INSTANCE.updateLastBingduTime();
        PreferenceUtil.saveVirusKillTime();
        EventBus.getDefault().post(new AcceleEvent(HomeCleanFragment.VIRUSKILL_WHAT));
        Intent intent = new Intent(getActivity(), FunctionRActivity.class);
        intent.putExtra("exet_type", 0);
        intent.putExtra("exet_data", "");
        // Finishing the host activity removes this progress screen, so going back from the result
        // page does not land on it.
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Cancels the timer so onFinish does not open the result page after the screen is gone.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (lottie != null) {
            lottie.stopRotationAnimation();
        }
        super.onDestroy();
    }
}
