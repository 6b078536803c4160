/*
 * Relays items and errors from a Publisher to a downstream observer. Each time the source
 * completes, it subscribes to that source again while the request budget lasts, and completes
 * downstream once the budget is spent. The inherited AtomicInteger counts pending drain requests,
 * so only one caller loops over subscribe at a time. The arbiter holds the current upstream
 * handle. Every observer method and drain goes through dispatchInternal with a fixed id.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class BackpressureSubscriber<T> extends AtomicInteger implements ReactiveObserver<T> {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // Only the caller that moves the counter from zero runs the loop. Concurrent drain
                // calls just increment the counter, and addAndGet(-missed) makes the loop repeat
                // once per such call until it reaches zero.
                if (getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        // Stops subscribing again once the arbiter is disposed, even if drain
                        // calls are still pending.
                        if (arbiter.isDisposed()) {
                            break;
                        }
                        source.subscribe(this);
                        missed = addAndGet(-missed);
                    } while (missed != 0);
                }
                break;
            }
            case 6890: {
                long r = requested;
                // Long.MAX_VALUE means unbounded and is never decremented. For example, with
                // requested 2 the first two completions each trigger a new subscription, and the
                // third completion reaches downstream.
                if (r != Long.MAX_VALUE) {
                    requested = r - 1;
                }
                if (r != 0) {
                    drain();
                } else {
                    (downstream).onComplete();
                }
                break;
            }
            case 7017: {
                Throwable error = (Throwable)(Object) args[0];
                (downstream).onError(error);
                break;
            }
            case 7167: {
                T item = (T) args[0];
                (downstream).onNext(item);
                break;
            }
            case 7372: {
                SubscriptionHandle handle = (SubscriptionHandle)(Object)args[0];
                // Puts the new upstream handle into the arbiter in place of the previous one.
                DisposableHelper.replace(arbiter, handle);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final ReactiveObserver<? super T> downstream;
    public final DisposableReference3 arbiter;
    public final Publisher<? extends T> source;
    public long requested;
    public static final long serialVersionUID = -7098360935104053232L;

    public BackpressureSubscriber(ReactiveObserver<? super T> downstream, long requested,
                                  DisposableReference3 arbiter, Publisher<? extends T> source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.source = source;
        this.requested = requested;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(1011544, d);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(1195029, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(815253, e);
    }

    @Override
    public void onComplete() {
        dispatchInternal(925340);
    }

    public void drain() {
        dispatchInternal(906205);
    }

}
