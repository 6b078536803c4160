/*
 * Subscribes each observer through a timeout-aware subscriber: TimeoutFlatMapSubscriber when other
 * is null, or TimeoutFallbackSubscriber, which also holds other. Both branches follow the same
 * order. First the subscriber goes to the observer's onSubscribe. Next, an optional firstTimeout
 * source is watched by an InnerSwitchObserver with index 0, stored in the subscriber's timeout
 * slot. Only then is the main source subscribed. itemTimeout is handed to both subscriber kinds at
 * construction.
 */
package app.ui;

public final class TimeoutPublisher<T, U, V> extends AbstractOperator2<T, T> {

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        int reduced = event % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 221:
                final ValueObserver<? super T> o = (ValueObserver<? super T>)(args[0]);
                // A null other selects the variant without a fallback source; the two branches
                // differ only in the subscriber type.
                if (other == null) {
                    TimeoutFlatMapSubscriber<T, U, V> parent = new TimeoutFlatMapSubscriber<T, U, V>(o, itemTimeout);
                    // onSubscribe comes first, so the observer holds a handle to cancel before
                    // firstTimeout or the source can signal.
                    o.onSubscribe(parent);

                    Source3<U> pub = firstTimeout;
                    if (pub != null) {
                        InnerSwitchObserver times = new InnerSwitchObserver(0, parent);
                        // firstTimeout is subscribed only if replace accepts the new observer into
                        // parent.timeout; otherwise it is never subscribed.
                        if (DisposableHelper.replace(parent.timeout, times)) {
                            pub.subscribe(times);
                        }
                    }

                    // The main source is subscribed last, so the first-item timeout is already in
                    // place when the first item can arrive.
                    source.subscribe(parent);
                } else {
                    TimeoutFallbackSubscriber<T, U, V> parent = new TimeoutFallbackSubscriber<T, U, V>(o, itemTimeout, other);
                    o.onSubscribe(parent);

                    Source3<U> pub = firstTimeout;
                    if (pub != null) {
                        InnerSwitchObserver times = new InnerSwitchObserver(0, parent);
                        if (DisposableHelper.replace(parent.timeout, times)) {
                            pub.subscribe(times);
                        }
                    }

                    source.subscribe(parent);
                }
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public final Source3<U> firstTimeout;

    public final Mapper2<? super T, ? extends Source3<V>> itemTimeout;

    public final Source3<? extends T> other;

    public TimeoutPublisher(
            ObservableSource6<T> source,
            Source3<U> firstTimeout,
            Mapper2<? super T, ? extends Source3<V>> itemTimeout,
            Source3<? extends T> other) {
        super(source);
        this.firstTimeout = firstTimeout;
        this.itemTimeout = itemTimeout;
        this.other = other;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> v) {
        dispatchEvent(710489, v);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }
}
