/*
 * Static RxJava helpers: a countdown on the main thread, transformers that run work on the io
 * scheduler and deliver results on the main thread (optionally with a loading view and lifecycle
 * binding), and one process-wide event bus. The bus is a single serialized PublishRelay shared by
 * every send and addObserver call. It keeps no past events, so a handler sees only events sent
 * after it subscribes. Keyed sends wrap the key in StringKeyEvent or LongKeyEvent, and the keyed
 * addObserver overloads filter first by that wrapper type and then by equal key.
 */
package com.dratazo.fast.cleanner.app.utils;

import android.annotation.SuppressLint;

import com.dratazo.fast.cleanner.utils.DisposableEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RxUtils {
    /**
     * Serialized, so accept may be called from several threads while subscribers still receive
     * events one at a time.
     */
    private static Relay<Object> mBus;
    private static List<DisposableEvent> registDisposableEvent;

    static {
        mBus = PublishRelay.create().toSerialized();
        registDisposableEvent = new ArrayList<>();
    }

    private RxUtils() {
    }

    /**
     * Ticks once per second; see the three-argument overload.
     */
    public static Disposable countdown(int count, CountDownCallBack countDownCallBack) {
        return countdown(count, 1, countDownCallBack);
    }

    /**
     * Emits count, count-1, ..., 0, the first at once and the rest delayTime seconds apart; e.g.
     * count=3, delayTime=1 gives 3, 2, 1, 0 over three seconds. For count <= 0 it returns null and
     * onStart is never called. The returned Disposable is the only handle for stopping it early.
     */
    @SuppressLint("CheckResult")
    public static Disposable countdown(int count, int delayTime, CountDownCallBack countDownCallBack) {
        if (count <= 0) return null;
        return Observable
                .interval(0, delayTime, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> count - tick.intValue())
                .take(count + 1)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (countDownCallBack != null) {
                            countDownCallBack.onStart();
                        }
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer remaining) throws Exception {
                        if (countDownCallBack != null) {
                            countDownCallBack.onProcess(remaining);
                        }
                    }
                });
    }

    /**
     * RxJava开始倒计时   回调
     */
    public interface CountDownCallBack {
        void onStart();

        void onProcess(long time);
    }

    /**
     * 线程调度
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // The first subscribeOn puts the upstream on io, and the later main-thread subscribeOn
        // makes doOnSubscribe, and so showLoading, run on the main thread. doFinally calls
        // hideLoading after completion, error or disposal. The lifecycle binding is applied last,
        // so when it ends the stream the chain above is disposed and the loading view is still
        // hidden.
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(@NonNull Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                view.hideLoading();
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(view));
            }
        };
    }

    /**
     * 管理View的生命周期
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }




    /**
     * True while any bus subscription exists, whatever event type it filters for, because each
     * addObserver subscribes to the relay itself.
     */
    public static boolean hasObservers() {
        return mBus.hasObservers();
    }

    /**
     * 给此Bus分配Event
     *
     * @param key 过滤Key
     */
    public static void send(String key) {
        // Null and empty keys are dropped before wrapping.
        if (key == null || "".equals(key)) return;

        send(new StringKeyEvent(key));
    }

    public static void send(long key) {
        // Every long is sent, including 0 and negatives.
        send(new LongKeyEvent(key));
    }


    public static void send(Object event) {
        // Null is dropped here instead of reaching the relay. Any other object goes to each
        // observer registered for its class or a supertype, since ofType matches by instance.
        if (event == null) return;

        mBus.accept(event);
    }


    /**
     * 注册观察者,并携带订阅关系
     *
     * @param key             存储Key 与 Disposable
     * @param disposableEvent 处理事件
     */
    public static void addObserver(String key, DisposableEvent<String> disposableEvent) {
        // A null or empty key registers nothing. The handler runs on the main thread for each
        // StringKeyEvent whose key equals this one and receives the key, not the event.
        if (key == null || "".equals(key)) return;
        addObserver(StringKeyEvent.class, new DisposableEvent<StringKeyEvent>() {
            @Override
            public void onEvent(StringKeyEvent event, Disposable disposable) {
                // Covers StringKeyEvents posted through send(Object) with a null or empty key.
                if (event.key == null || "".equals(event.key)) return;
                if (event.key.equals(key)) {
                    disposableEvent.onEvent(key, disposable);
                }
            }
        });
    }

    public static void addObserver(long key, DisposableEvent<Long> disposableEvent) {

        addObserver(LongKeyEvent.class, new DisposableEvent<LongKeyEvent>() {
            @Override
            public void onEvent(LongKeyEvent event, Disposable disposable) {
                // Primitive comparison; e.g. send(5L) reaches an observer added with key 5.
                if (event.key == key) {
                    disposableEvent.onEvent(key, disposable);
                }
            }
        });
    }

    public static <T> void addObserver(Class<T> clazz, DisposableEvent<T> disposableEvent) {
        // A null class or handler registers nothing. No Disposable is returned here; the handler
        // receives it with each event, and passing it to removeObserver ends the subscription.
        if (clazz == null) return;
        if (disposableEvent == null) return;

        // Subscribed at once, so a send right after this call is delivered (on the main thread).
        mBus
                .ofType(clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableEvent);
    }


    public static void removeObserver(Disposable disposable) {
        // Null or already-disposed handles are ignored, so a second call does nothing.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private boolean isExist(DisposableEvent disposableEvent) {
        for (DisposableEvent event : registDisposableEvent) {
            if (event == disposableEvent) return true;
        }

        return false;
    }

    private void addDisposableEvent(DisposableEvent disposableEvent) {
        registDisposableEvent.add(disposableEvent);
    }

    private void removeDisposableEvent(DisposableEvent disposableEvent) {
        registDisposableEvent.remove(disposableEvent);
    }

    /**
     * 切换线程
     */

    public static <T> ObservableTransformer<T, T> io2main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // No lifecycle binding, so the subscription lasts until it finishes or is
                // disposed.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 生命周期绑定
     *
     * @param lifecycleProvider 订阅者自身
     * @return 生命周期绑定
     */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycleProvider) {
        return lifecycleProvider.bindToLifecycle();
    }

    /**
     * 生命周期绑定
     *
     * @param lifecycleProvider 订阅者自身
     * @return 生命周期绑定
     */
    public static <T> ObservableTransformer<T, T> io2mainLifecycle(LifecycleProvider lifecycleProvider) {
        // A BaseActivity stops at ActivityEvent.DESTROY; every other provider is given
        // FragmentEvent.DESTROY.
        return io2mainLifecycle(lifecycleProvider, (lifecycleProvider instanceof BaseActivity)
                ? ActivityEvent.DESTROY
                : FragmentEvent.DESTROY);
    }

    /**
     * 生命周期绑定
     *
     * @param lifecycleProvider 订阅者自身
     * @param event             生命周期事件
     * @param <E>               子类类型指定的生命周期
     * @return 生命周期绑定
     */
    public static <T, E> ObservableTransformer<T, T> io2mainLifecycle(LifecycleProvider lifecycleProvider, E event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // The binding comes after observeOn, so the stream ends when the provider emits
                // the given event.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(lifecycleProvider.bindUntilEvent(event));
            }
        };
    }



    public static final class StringKeyEvent {

        /**
         * Matched with equals by the String addObserver.
         */
        public String key;


        public StringKeyEvent(String key) {
            this.key = key;
        }
    }

    public static final class LongKeyEvent {

        /**
         * Matched with == by the long addObserver.
         */
        public long key;

        public LongKeyEvent(long key) {
            this.key = key;
        }
    }


}
