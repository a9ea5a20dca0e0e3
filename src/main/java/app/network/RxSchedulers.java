/*
 * Builds an Observable.Transformer that runs subscription and unsubscription on Schedulers.io()
 * and delivers items, errors and completion on the Android main thread, for use with compose().
 * Every other transformer-returning method here delegates to applySchedulers, so each gives the
 * same threading whatever its name. main is the exception: it returns only the main-thread
 * Scheduler, for callers that call observeOn themselves.
 */
package app.network;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换: 在io线程请求, 在主线程回调
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // A new anonymous Transformer is built on each call, and T passes through unchanged.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn(io) moves the upstream work off the main thread, and
                // unsubscribeOn(io) keeps teardown there as well; observeOn comes last so
                // subscribers are called on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> io() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> mainThread() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioScheduler() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> getTransformer() {
        return applySchedulers();
    }

    /**
     * The main-thread scheduler itself, for observeOn.
     */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static <T> Observable.Transformer<T, T> getSchedulerTransformer() {
        return applySchedulers();
    }
}
