/*
 * Relays items and completion from a source Publisher to a downstream observer and resubscribes
 * after errors, up to a count and while a predicate accepts the error. Every callback goes through
 * dispatchCall. The instance's own AtomicInteger value counts pending resubscribe requests, so
 * only one thread runs the subscribe loop at a time. The shared DisposableReference3 holds the
 * current upstream: each new subscription replaces the previous one, and disposing it stops
 * further resubscribes.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryObserver<T> extends AtomicInteger implements ReactiveObserver<T> {
    public final ReactiveObserver<? super T> downstream;
    public final DisposableReference3 upstream;
    public final Publisher<? extends T> source;
    public final ItemPredicate<? super Throwable> predicate;
    /**
     * Retries left. Long.MAX_VALUE means unbounded and is not decremented.
     */
    public long remaining;

    public RetryObserver(ReactiveObserver<? super T> observer, long count, ItemPredicate<? super Throwable> predicate, DisposableReference3 upstream, Publisher<? extends T> source) {
        this.downstream = observer;
        this.upstream = upstream;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchCall(962560, d);
    }


    @Override
    public void onNext(T t) {
        dispatchCall(497007, t);
    }


    @Override
    public void onError(Throwable e) {
        dispatchCall(31509, e);
    }


    @Override
    public void onComplete() {
        dispatchCall(1084538);
    }


    public void resubscribe() {
        dispatchCall(600055);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Only the caller that moves the counter from 0 runs the loop, and concurrent
                // requests just increment it. Example: the counter is 1, and two requests arrive
                // during a subscribe, raising it to 3. Subtracting 1 leaves 2, so one more
                // subscribe runs, then subtracting 2 ends the loop.
                if (getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        // A disposed upstream ends the loop without subscribing again.
                        if (!this.upstream.isDisposed()) {
                            this.source.subscribe(this);
                            missed = addAndGet(-missed);
                        } else {
                            return null;
                        }
                    } while (missed != 0);
                }
                return null;
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                // Example with count 2: the first error sees 2 and the second sees 1, and both
                // consult the predicate. The third error sees 0 and goes straight downstream.
                long r = this.remaining;
                if (r != Long.MAX_VALUE) {
                    this.remaining = r - 1;
                }
                if (r == 0) {
                    this.downstream.onError(th);
                    return null;
                }
                boolean retry;
                try {
                    retry = this.predicate.test(th);
                } catch (Throwable th2) {
                    // A predicate that throws ends retrying. Fatal errors are rethrown, and others
                    // reach downstream combined with the original error.
                    UnexpectedExceptions.throwIfFatal(th2);
                    this.downstream.onError(new CompositeException3(th, th2));
                    return null;
                }
                if (retry) {
                    resubscribe();
                    return null;
                }
                this.downstream.onError(th);
                return null;
            case 7167:
                this.downstream.onNext((T) objArr[0]);
                return null;
            case 7372:
                DisposableHelper.replace(this.upstream, (SubscriptionHandle) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
