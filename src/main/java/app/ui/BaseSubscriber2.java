/*
 * Keeps only the most recent item from the main upstream and hands it downstream when requestMore
 * is called. The stored value lives in this object itself, as an AtomicReference: onNext
 * overwrites it and requestMore takes it out, so each stored item is emitted at most once. After
 * downstream is given this handle, onSubscribe also subscribes to source through
 * ObserverAdapter11, and upstreamRef tracks that second subscription. Completion is not forwarded:
 * it goes to the subclass's onAbandon.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSubscriber2<T> extends AtomicReference<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = -3517602651313910099L;

    public final ReactiveObserver<? super T> downstream;

    public final Publisher<?> source;

    /**
     * Holds the subscription to source; DisposableHelper.dispose marks it with the DISPOSED
     * sentinel, and isDisposed compares against that sentinel.
     */
    public final AtomicReference<SubscriptionHandle> upstreamRef;

    public SubscriptionHandle upstream;

    public BaseSubscriber2(ReactiveObserver<? super T> downstream, Publisher<?> source) {
        this.upstreamRef = new AtomicReference<SubscriptionHandle>();
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // Source is subscribed only while upstreamRef is still empty, so a dispose from
            // downstream during this call prevents the second subscription.
            downstream.onSubscribe(this);

            if (upstreamRef.get() == null) {
                source.subscribe(new ObserverAdapter11<>(this));
            }
        }
    }

    @Override
    public void onNext(T t) {
        // lazySet replaces any value not yet taken, so items 1, 2, 3 arriving between two
        // requestMore calls leave only 3 to be emitted.
        lazySet(t);
    }

    @Override
    public void onError(Throwable t) {
        // Errors go downstream, but completion goes to onAbandon instead. Both dispose the second
        // subscription first.
        DisposableHelper.dispose(upstreamRef);
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(upstreamRef);
        onAbandon();
    }

    public abstract void onAbandon();

    public abstract void cleanup();

    @Override
    public void dispose() {
        // upstream must already be set by onSubscribe, because it is dereferenced here without a
        // check.
        DisposableHelper.dispose(upstreamRef);
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstreamRef.get() == DisposableHelper.DISPOSED;
    }

    // Hands the latest stored value, if any, to the downstream observer.
    public void requestMore() {
        // getAndSet(null) empties the slot atomically, so a value is delivered once even if onNext
        // stores one concurrently. An empty slot emits nothing.
        T value = getAndSet(null);
        if (value != null) {
            downstream.onNext(value);
        }
    }

    // Selector codes are reduced by a runtime modulus before being matched.
    private Object dispatchBase(int sel, Object... a) {
        // Each case repeats the body of one public callback or requestMore. A code matching no
        // case returns null.
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) a[0];
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    downstream.onSubscribe(this);
                    if (upstreamRef.get() == null) {
                        source.subscribe(new ObserverAdapter11<>(this));
                    }
                }
                return null;
            }
            case 7167: {
                T t = (T) a[0];
                lazySet(t);
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) a[0];
                DisposableHelper.dispose(upstreamRef);
                downstream.onError(t);
                return null;
            }
            case 6890: {
                DisposableHelper.dispose(upstreamRef);
                onAbandon();
                return null;
            }
            case 1705: {
                DisposableHelper.dispose(upstreamRef);
                upstream.dispose();
                return null;
            }
            case 5967: {
                return Boolean.valueOf(upstreamRef.get() == DisposableHelper.DISPOSED);
            }
            case 2: {
                T value = getAndSet(null);
                if (value != null) {
                    downstream.onNext(value);
                }
                return null;
            }
        }
        return null;
    }

    @Override public Object dispatch(int sel, Object... a) {
        return dispatchBase(sel, a);
    }
}
