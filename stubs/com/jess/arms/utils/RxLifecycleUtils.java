// Stand-in for MVPArms (com.jess.arms): ends Rx streams when the view is destroyed.
package com.jess.arms.utils;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * A stream composed with this completes when the view's lifecycle reaches ON_DESTROY (at once
     * if it is already destroyed). A view that is not a LifecycleOwner has no end to bind to, so
     * the stream runs unbound.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        // A view that is not a LifecycleOwner runs unbound in this stub, while MVPArms throws
        // IllegalArgumentException for a view that isn't Lifecycleable.
        if (!(view instanceof LifecycleOwner)) {
            return RxLifecycle.bind(Observable.never());
        }
        return RxLifecycle.bind(destroyEvent(((LifecycleOwner) view).getLifecycle()));
    }

    private static Observable<Lifecycle.Event> destroyEvent(final Lifecycle lifecycle) {
        final Observable<Lifecycle.Event> onMain = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                emitter.onComplete();
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        // Lifecycle observers are added and removed on the main thread only.
        return Observable.defer(() -> Looper.myLooper() == Looper.getMainLooper()
                ? onMain
                : onMain.subscribeOn(AndroidSchedulers.mainThread()))
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
