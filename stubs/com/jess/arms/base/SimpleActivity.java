// Stand-in for MVPArms (com.jess.arms): base activity of screens without a presenter.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Same flow as BaseActivity: setupActivityComponent, initView (layout id; 0 sets no content),
 * setContentView and the view binding, then initData; onDestroy unbinds. No EventBus registration.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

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
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public boolean useEventBus() {
        return true;
    }

    /** False means the app's fragment lifecycle callbacks are not put on this activity. */
    public boolean useFragment() {
        return true;
    }
}
