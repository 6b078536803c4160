/*
 * Passes items downstream only while the predicate holds. The first item that fails is dropped,
 * upstream is cancelled and downstream completes, so this works as take-while rather than as a
 * filter. A predicate that throws cancels upstream and turns into onError. The done flag makes
 * sure downstream gets at most one terminal signal.
 */
package app.ui;

public final class FilterSubscriber9<T> implements Subscriber4<T>, Subscription {

    public final Subscriber<? super T> downstream;
    public final Predicate2<? super T> predicate;

    /**
     * Set once in onSubscribe. request and cancel use it directly, so they expect onSubscribe to
     * have run first.
     */
    public Subscription upstream;
    public boolean done;

    public FilterSubscriber9(Subscriber<? super T> downstream, Predicate2<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean passed;
        try {
            passed = predicate.test(t);
        } catch (Throwable throwable) {
            // throwIfFatal runs first so that fatal errors can propagate out of this method. Only
            // the remaining errors cancel the upstream and are reported downstream.
            UnexpectedExceptions.throwIfFatal(throwable);
            upstream.cancel();
            onError(throwable);
            return;
        }
        if (passed) {
            downstream.onNext(t);
        } else {
            // done is set before cancelling, so any item or signal that upstream still sends after
            // the cancel is ignored.
            done = true;
            upstream.cancel();
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            // An error that arrives after termination cannot reach downstream again, so it goes to
            // PenDispatcher instead of being lost.
            PenDispatcher.reportThrowable(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long l) {
        // Requests pass straight through. No item is dropped without ending the stream, so no
        // extra demand is needed to replace one.
        upstream.request(l);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
