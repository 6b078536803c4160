/*
 * The done flag makes termination final: after completion or error, further items are dropped and
 * further completions ignored, while further errors go to PenDispatcher.reportThrowable. The
 * observer is passed downstream as its own disposable, so downstream dispose and isDisposed act on
 * the upstream handle stored in onSubscribe.
 */
package app.ui;

/**
 * Forwards items while the predicate accepts them; on the first rejected item
 * the upstream is disposed and the downstream completes.
 */
public final class FilterObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super T> downstream;
    public final ItemPredicate<? super T> predicate;
    public SubscriptionHandle upstream;
    public boolean done;

    public FilterObserver(ReactiveObserver<? super T> downstream, ItemPredicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                upstream.dispose();
                break;
            case 5967:
                // Reflects only the upstream handle; done is not consulted.
                result = upstream.isDisposed();
                break;
            case 6890:
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
                break;
            case 7017: {
                Throwable e = (Throwable) args[0];
                // A second terminal error has nowhere to go downstream, so it is reported instead.
                if (done) {
                    PenDispatcher.reportThrowable(e);
                } else {
                    done = true;
                    downstream.onError(e);
                }
                break;
            }
            case 7167: {
                T t = (T) args[0];
                if (done) {
                    break;
                }
                boolean accepted;
                // Example: with test x < 3 and items 1, 2, 5, 4, downstream gets 1 and 2, then 5
                // fails the test and completes the stream; 4 is dropped by the done check even if
                // it still arrives.
                try {
                    accepted = predicate.test(t);
                } catch (Throwable e) {
                    UnexpectedExceptions.throwIfFatal(e);
                    // Disposing before signalling stops further items; onError then applies the
                    // same done guard as any other error.
                    upstream.dispose();
                    onError(e);
                    break;
                }
                if (!accepted) {
                    done = true;
                    upstream.dispose();
                    downstream.onComplete();
                } else {
                    downstream.onNext(t);
                }
                break;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    // Passing this rather than the upstream lets downstream disposal reach
                    // upstream through dispose.
                    downstream.onSubscribe(this);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(742132, d);
    }

    @Override
    public void onNext(T t) {
        handle(888879, t);
    }

    @Override
    public void onError(Throwable e) {
        handle(692793, e);
    }

    @Override
    public void onComplete() {
        handle(459992);
    }

    @Override
    public void dispose() {
        handle(1042615);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(618267);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
