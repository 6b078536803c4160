/*
 * Forwards each item to a downstream observer, then tests it, and ends the stream right after the
 * first item that passes by disposing the upstream and completing downstream. The done flag limits
 * downstream to a single terminal signal, and later errors go to PenDispatcher instead. Every
 * observer and handle method funnels through dispatchSignal with a fixed code.
 */
package app.ui;

public final class FilteringObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super T> downstream;
    public final ItemPredicate<? super T> predicate;
    public SubscriptionHandle upstream;
    /**
     * Set once a terminal signal has gone downstream; after that, items are dropped and
     * completions are ignored.
     */
    public boolean done;
    public FilteringObserver(ReactiveObserver<? super T> downstream,
                             ItemPredicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }
    // Routes a numeric call code to the matching signal handler.
    private Object dispatchSignal(int disc, Object... args) {
        switch (disc % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5967: return upstream.isDisposed();
            case 6890: {
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
                return null;
            }
            case 1705: upstream.dispose(); return null;
            case 7017: {
                Throwable t = (Throwable) args[0];
                if (!done) {
                    done = true;
                    downstream.onError(t);
                } else {
                    // An error after termination cannot be delivered downstream, so it is handed
                    // to PenDispatcher.
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
            case 7167: {
                T val = (T) args[0];
                if (!done) {
                    // The item is delivered before the test, so the item that satisfies the
                    // predicate is itself emitted before the completion.
                    downstream.onNext(val);

                    boolean b;

                    try {
                        b = predicate.test(val);
                    } catch (Throwable e) {
                        // Fatal errors are rethrown here. Other errors cancel upstream and end the
                        // stream through onError, which re-enters dispatchSignal.
                        UnexpectedExceptions.throwIfFatal(e);
                        upstream.dispose();
                        this.onError(e);
                        return null;
                    }

                    // Example: with predicate x > 2 and items 1, 2, 3, 4, downstream sees 1, 2, 3
                    // and then completion; 4 is dropped because done is set.
                    if (b) {
                        done = true;
                        upstream.dispose();
                        downstream.onComplete();
                    }
                }
                return null;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // Only when DisposableHelper.validate accepts the pair is the handle stored and
                // this object passed downstream, so downstream dispose calls reach upstream.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            default: return null;
        }
    }
    @Override
    public void onSubscribe(SubscriptionHandle d) { dispatchSignal(178816, d); }
    @Override
    public void onNext(T t) { dispatchSignal(509253, t); }
    @Override
    public void onError(Throwable thrown) { dispatchSignal(570333, thrown); }
    @Override
    public void onComplete() { dispatchSignal(92612); }
    @Override
    public void dispose() { dispatchSignal(822187); }
    @Override
    public boolean isDisposed() { return (boolean) dispatchSignal(373347); }
    @Override
    public Object dispatch(int code, Object... args) { return dispatchSignal(code, args); }
}
