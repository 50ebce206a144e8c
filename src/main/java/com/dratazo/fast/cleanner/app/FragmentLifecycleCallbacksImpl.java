/*
 * Logs every fragment lifecycle step through Timber and adds two behaviours on top: each fragment
 * is marked for retention across configuration changes when it is created, and a resume of a
 * HomeCleanFragment is broadcast on the default EventBus. GlobalConfiguration registers an
 * instance in injectFragmentLifecycle, so FragmentManager invokes these methods for the fragments
 * it manages.
 */
package com.dratazo.fast.cleanner.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dratazo.fast.cleanner.event.LifecycleEvent;
import com.dratazo.fast.cleanner.mvp.ui.fragment.HomeCleanFragment;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        Timber.i(fragment.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // Because the retain flag is set here for every created fragment, no fragment has to set
        // it itself; a retained instance is not destroyed and re-created on rotation, so this
        // callback does not fire again for it then.
        Timber.i(fragment.toString() + " - onFragmentCreated");
        //这里可以用来替换某些默认的或者添加新的 Fraggment 管理策略
        fragment.setRetainInstance(true);//让 Fragment 在横竖屏使用相同实例, 就跟 Activity  保存实例 一样
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        Timber.i(fragment.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        // Logs the class name here rather than toString(), so this line omits the instance
        // identity that the other callbacks print.
        Timber.i(fragment.getClass().getName() + " - onFragmentResumed");
        // Only HomeCleanFragment resumes are posted; subscribers receive the fully qualified class
        // name and the literal state "resumed", so a subscriber comparing against a simple name or
        // another state string will not match.
        if (fragment instanceof HomeCleanFragment){
            EventBus.getDefault().post(new LifecycleEvent(fragment.getClass().getName(),"resumed"));
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {
        Timber.i(fragment.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        Timber.i(fragment.toString() + " - onFragmentDetached");
    }
}
