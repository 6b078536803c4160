/*
 * Joins several completable sources into one downstream. The inherited AtomicInteger counts
 * sources still running. The AtomicBoolean lets only one terminal signal through. The
 * CompositeDisposable collects every source's handle so that an error can cancel the rest.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeObserver extends AtomicInteger implements CompletableObserver {
    public final CompositeDisposable disposables;
    public final AtomicBoolean once;
    public final CompletableObserver downstream;

    public CompletableMergeObserver(CompletableObserver downstream, AtomicBoolean once, CompositeDisposable set, int max) {
        this.downstream = downstream;
        this.once = once;
        this.disposables = set;
        // The count starts at max. For example, with max 3, the first two completions bring it to
        // 2 and then 1, and the third brings it to 0, which completes downstream.
        lazySet(max);
    }

    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 6890:
                // A completion only counts down. Downstream completes when the count reaches 0,
                // and only if no error has already claimed the once flag.
                if (decrementAndGet() == 0) {
                    if (once.compareAndSet(false, true)) {
                        downstream.onComplete();
                    }
                }
                return null;

            case 7017:
                Throwable t = (Throwable) args[0];
                // Any error disposes every collected handle. Only the first terminal signal wins
                // the flag; a later error goes to the global reporter instead of downstream.
                disposables.dispose();
                if (once.compareAndSet(false, true)) {
                    downstream.onError(t);
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                return null;

            case 7372:
                Object obj1 = args[0];
                SubscriptionHandle d = (SubscriptionHandle) obj1;
                disposables.add(d);
                return null;

        }
        return null;
    }

    @Override
    public void onComplete() {
        handle(80366);
    }

    @Override
    public void onError(Throwable t) {
        handle(827499, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(276784, d);
    }

    @Override
    public Object dispatch(int m, Object... a) { return handle(m, a); }
}
