/*
 * Builds reusable Flowable transformers that subscribe upstream on the IO scheduler and deliver on
 * the Android main thread. Two of them also end the stream when an activity is destroyed or a
 * fragment's view is destroyed. createData wraps one value in a Flowable that emits it and
 * completes.
 */
package com.ixtatia.mall.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtil {

    /**
     * Apply with compose(); bindUntilEvent(DESTROY) completes the stream when the activity emits
     * DESTROY, so later results are dropped.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final RxAppCompatActivity activity) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * The fragment variant binds to DESTROY_VIEW, not DESTROY, so the stream ends when the view is
     * torn down even if the fragment instance remains.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final RxFragment fragment) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        };
    }

    /**
     * There is no lifecycle binding here, so the stream runs until it finishes or the subscriber
     * is disposed.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Flowable<T> createData(final T data) {
        // BUFFER queues the single item if the subscriber has not yet requested it.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

}
