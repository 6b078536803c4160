/*
 * Acts as one inner subscriber of a FlatMapSubscriber and stores its own upstream subscription as
 * the AtomicReference value. On subscribe it negotiates fusion. Mode 1 treats the subscription as
 * a finished queue and drains at once. Mode 2 polls the subscription as a queue, and onNext only
 * triggers the parent's drain. Otherwise values go to parent.innerNext. Errors are pooled in the
 * parent's errors. Demand is replenished upstream in batches of at least limit. Most public
 * methods route through dispatchOnError by numeric id.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber9<T, U> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<U>, SubscriptionHandle {
    public final FlatMapSubscriber<T, U> parent;
    public final long id;
    public final int bufferSize;
    public final int limit;

    public volatile boolean done;
    public volatile ItemQueue<U> queue;

    public long produced;
    public int fusionMode;

    public InnerSubscriber9(FlatMapSubscriber<T, U> parent, long id) {
        this.id = id;
        this.parent = parent;
        this.bufferSize = parent.bufferSize;
        // The limit is a quarter of bufferSize, so a bufferSize of 128 gives 32. A bufferSize
        // below 4 gives 0, so every request is forwarded at once.
        this.limit = bufferSize >> 2;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        // Fusion and the initial request happen only when setOnce accepts s.
        if (SubscriptionHelper2.setOnce(this, s)) {
            if (s instanceof TypedCallback) {
                TypedCallback<U> f = (TypedCallback<U>)s;

                // The mode returned for flags 7 decides how items reach the parent.
                int m = f.requestFusion(7);
                // In mode 1 the subscription already holds every item, so this marks done, drains
                // immediately and returns without requesting.
                if (m == 1) {
                    fusionMode = m;
                    queue = f;
                    done = true;
                    parent.drain();
                    return;
                }
                // In mode 2 the subscription becomes the queue the parent polls, and the prefetch
                // request below still runs.
                if (m == 2) {
                    fusionMode = m;
                    queue = f;
                }
            }

            s.request(bufferSize);
        }
    }

    @Override
    public void onNext(U value) {
        // In mode 2 the value argument is ignored, because the parent pulls from queue during
        // drain.
        if (fusionMode != 2) {
            parent.innerNext(value, this);
        } else {
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        dispatchOnError(7017, e);
    }

    private Object dispatchOnError(int idx, Object... a)
    {
        switch (idx % (0xbe4e639f ^ SwitchKey.value()))
        {
            case 7017: // onError
            {
                Throwable e = (Throwable)a[0];

                // Storing CANCELLED first makes isDisposed true before the error is handed over.
                lazySet(SubscriptionHelper2.CANCELLED);
                FlatMapSubscriber<T, U> p = parent;
                // If the parent does not accept the throwable, it goes to
                // PenDispatcher.reportThrowable and no drain happens.
                if (ExceptionHelper2.addThrowable(p.errors, e)) {
                    done = true;
                    // Without delayErrors the parent's upstream is cancelled. Swapping in
                    // TERMINATED then disposes every sibling, and this subscriber too.
                    if (!p.delayErrors) {
                        p.upstream.cancel();
                        InnerSubscriber9<?, ?>[] a1 = p.subscribers.getAndSet(FlatMapSubscriber.TERMINATED);
                        for (InnerSubscriber9<?, ?> inner : a1) {
                            inner.dispose();
                        }
                    }
                    // The drain lets the parent deliver the collected error or finish.
                    p.drain();
                } else {
                    PenDispatcher.reportThrowable(e);
                }
                return null;
            }
            case 6890: // onComplete
            {
                done = true;
                parent.drain();
                return null;
            }
            case 7167: // onNext
            {
                U value = (U)a[0];

                if (fusionMode != 2) {
                    parent.innerNext(value, this);
                } else {
                    parent.drain();
                }
                return null;
            }
            case 7371: // onSubscribe
            {
                FlowSubscription s = (FlowSubscription)a[0];

                if (SubscriptionHelper2.setOnce(this, s)) {
                    if (s instanceof TypedCallback) {
                        TypedCallback<U> f = (TypedCallback<U>)s;

                        int m = f.requestFusion(7);
                        if (m == 1) {
                            fusionMode = m;
                            queue = f;
                            done = true;
                            parent.drain();
                            return null;
                        }
                        if (m == 2) {
                            fusionMode = m;
                            queue = f;
                        }
                    }

                    s.request(bufferSize);
                }
                return null;
            }
            case 1: // request
            {
                long n = (long)a[0];
                // Mode 1 never requests more, since its items are already available.
                if (fusionMode != 1) {
                    // With limit 32 and produced 20, n=15 gives p=35. That resets produced to 0
                    // and requests 35 upstream. With n=5 instead, produced becomes 25 and nothing
                    // is requested.
                    long p = produced + n;
                    if (p >= limit) {
                        produced = 0;
                        get().request(p);
                    } else {
                        produced = p;
                    }
                }
                return null;
            }

            case 1705: // dispose
            {
                SubscriptionHelper2.cancel(this);
                return null;
            }
            case 5967: // isDisposed
            {
                // The subscriber counts as disposed only while the stored reference is the
                // CANCELLED sentinel.
                return get() == SubscriptionHelper2.CANCELLED;
            }
        }
        // Ids matching no case return null.
        return null;
    }

    @Override
    public boolean isDisposed() {
        return (boolean)dispatchOnError(5967);  // isDisposed
    }

    @Override
    public void dispose() {
        dispatchOnError(1152829);  // dispose
    }

    @Override
    public void onComplete() {
        dispatchOnError(239564);  // onComplete
    }

    @Override
    public Object dispatch(int idx, Object... a) {
        return dispatchOnError(idx, a);
    }

    public void request(long n) {
        dispatchOnError(1126633, n);  // request(n)
    }
}
