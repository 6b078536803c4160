/*
 * Merges a stream of completable sources into one completable observer. Each incoming source is
 * subscribed with an inner subscriber, which is tracked in a composite. The inherited atomic
 * integer counts active parties: the upstream plus every running inner. Errors collect in a shared
 * terminal holder. In immediate mode the first error disposes everything and is delivered at once.
 * In delayed mode the error waits until the count reaches zero. Upstream demand is requested once
 * on subscription, using the prefetch value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorCollectingSubscriber extends AtomicInteger
        implements Subscriber4, SubscriptionHandle {

    /**
     * Receives the single terminal signal. It is called by whichever path brings the counter to
     * zero.
     */
    public final CompletableObserver downstream;

    public final CompositeDisposable disposables;

    /**
     * Shared error holder. When ExceptionHelper2.addThrowable refuses an error, that error goes to
     * PenDispatcher.reportThrowable instead of downstream.
     */
    public final TerminatedReference errors;

    public final boolean delayErrors;

    public final int prefetch;

    public FlowSubscription upstream;

    public ErrorCollectingSubscriber(
            CompletableObserver downstream, int prefetch, boolean delayErrors) {
        this.downstream = downstream;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.disposables = new CompositeDisposable();
        this.errors = new TerminatedReference();
        // The count starts at 1 for the upstream itself. Example: two sources subscribed gives 3,
        // and upstream completion plus both inner terminations take it to 0.
        this.lazySet(1);
    }

    private Object handle(final int _detector, Object... _arguments) {
        switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
            case 7167:
                {
                    CompletableSource p0 = (CompletableSource) _arguments[0];

                    // The count is incremented before subscribing, so a source that terminates
                    // synchronously cannot drive it to zero early.
                    getAndIncrement();

                    InnerSubscriber inner = new InnerSubscriber(this);
                    disposables.add(inner);
                    p0.subscribe(inner);

                    return null;
                }
            case 7017:
                {
                    Throwable p0 = (Throwable) _arguments[0];

                    // Immediate mode disposes all inners first. getAndSet(0) then lets only the
                    // first caller that still sees a positive count emit the error.
                    if (!delayErrors) {
                        disposables.dispose();
                        if (ExceptionHelper2.addThrowable(errors, p0)) {
                            if (getAndSet(0) > 0) {
                                downstream.onError(ExceptionHelper2.terminate(errors));
                            }
                        } else {
                            PenDispatcher.reportThrowable(p0);
                        }
                    } else {
                        // Delayed mode treats the error as this party's termination. It is
                        // delivered only when the last active party finishes.
                        if (ExceptionHelper2.addThrowable(errors, p0)) {
                            if (decrementAndGet() == 0) {
                                downstream.onError(ExceptionHelper2.terminate(errors));
                            }
                        } else {
                            PenDispatcher.reportThrowable(p0);
                        }
                    }

                    return null;
                }
            case 7371:
                {
                    FlowSubscription p0 = (FlowSubscription) _arguments[0];

                    if (SubscriptionHelper2.validate(this.upstream, p0)) {
                        this.upstream = p0;
                        downstream.onSubscribe(this);
                        int n = prefetch;
                        // Integer.MAX_VALUE is treated as unbounded and widened to Long.MAX_VALUE.
                        // Any other prefetch value requests that many sources.
                        if (n == Integer.MAX_VALUE) {
                            p0.request(Long.MAX_VALUE);
                        } else {
                            p0.request(n);
                        }
                    }
                    return null;
                }
            case 6890:
                if (decrementAndGet() == 0) {
                    // A stored error means errors were delayed, so the error is delivered instead
                    // of completion.
                    Throwable ex = (Throwable) errors.get();
                    if (ex != null) {
                        downstream.onError(ExceptionHelper2.terminate(errors));
                    } else {
                        downstream.onComplete();
                    }
                }
                return null;
            case 1705:
                // Cancelling upstream stops new sources from arriving, and disposing the composite
                // disposes every inner added to it.
                upstream.cancel();
                disposables.dispose();
                return null;
            case 5967:
                // Disposal state comes from the composite, so it becomes true after dispose() or
                // after an immediate-mode error.
                return disposables.isDisposed();
        }
        return null;
    }

    @Override
    public void dispose() {
        handle(381331);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(569283);
    }

    @Override
    public void onComplete() {
        handle(411008);
    }

    @Override
    public void onError(Throwable p1) {
        handle(717285, p1);
    }

    @Override
    public void onNext(Object p1) {
        handle(43905, p1);
    }

    @Override
    public void onSubscribe(FlowSubscription p1) {
        handle(889083, p1);
    }

    @Override
    public Object dispatch(int _detector, Object... _arguments) {
        return handle(_detector, _arguments);
    }
}
