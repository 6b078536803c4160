package app.ui;

import java.util.ArrayDeque;

/**
 * Holds back the latest {@code capacity} values: once the buffer is full,
 * the oldest value is forwarded downstream before the new one is queued.
 * Buffered values are not emitted on completion.
 *
 * @param <T> Value type.
 */
public final  class BufferedSubscriber2<T> extends ArrayDeque<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = -3807491841935125653L;

    public final ReactiveObserver<? super T> downstream;

    public final int capacity;
    
    public SubscriptionHandle upstream;
    
    /**
     * Wraps the given ReactiveObserver.
     * @param downstream the downstream subscriber
     * @param capacity the number of values held back
     */
    public BufferedSubscriber2(ReactiveObserver<? super T> downstream, int capacity) {
        super(capacity);
        this.downstream = downstream;
        this.capacity = capacity;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        if (capacity == size()) {
            T v = poll();
            downstream.onNext(v);
        }
        offer(t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

}
