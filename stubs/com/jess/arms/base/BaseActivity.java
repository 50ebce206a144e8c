// Stand-in for MVPArms (com.jess.arms): base activity of the MVP screens with an injected presenter.
package com.jess.arms.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreate runs setupActivityComponent (which injects mPresenter), initView (the layout id; 0 sets
 * no content), setContentView and the view binding, then initData. onDestroy unbinds the views
 * and destroys the presenter. EventBus is not registered here.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    /** Set through BaseActivity_MembersInjector by the screen's Dagger component. */
    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to set as content, or 0 for none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(BaseApplication.obtainAppComponent(this));
        int layoutResId = initView(savedInstanceState);
        if (layoutResId != 0) {
            setContentView(layoutResId);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Whether the screen may still be touched: neither finishing nor destroyed. */
    public boolean isActivityEnable() {
        return !isFinishing() && !isDestroyed();
    }

    /** Runs {@code runnable} on the main thread after the current pass (dropped once destroyed). */
    public void post(@NonNull Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Adds all fragments to {@code containerId} in one transaction and shows only the one at
     * {@code showPosition}.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
