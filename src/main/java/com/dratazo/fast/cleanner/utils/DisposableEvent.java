package com.dratazo.fast.cleanner.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each event to onEvent together with its subscription, so the handler (or
 * whoever holds it, through getDisposable) can end it. Errors and completion are ignored.
 */
public abstract class DisposableEvent<T> implements Observer<T> {

    private Disposable disposable;

    public DisposableEvent() {
    }

    public abstract void onEvent(T t, Disposable disposable);

    /**
     * The subscription, or null before subscribing.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // RxJava calls onSubscribe before onNext, so onEvent gets the subscription set here.
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onEvent(t, disposable);
    }

    /**
     * An empty onError ends a failed stream without a crash, and nothing reports the error.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
