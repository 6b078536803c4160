/*
 * Sits between an upstream source and a ValueObserver, forwarding only the items that pass the
 * predicate held by the base class. The done flag makes completion and errors terminal: after
 * either one, items are dropped and later errors are reported globally instead of being sent
 * downstream. A predicate that throws cancels the upstream and becomes an error signal.
 */
package app.ui;

public final class FilterSubscriber2<T> extends AbstractSubscriber<T> {
    public final ValueObserver<? super T> downstream;

    public FilterSubscriber2(ValueObserver<? super T> valueObserver, ItemPredicate<? super T> itemPredicate) {
        super(itemPredicate);
        this.downstream = valueObserver;
    }

    @Override
    public void onComplete() {
        // Once done is set, a second completion is ignored, so downstream sees at most one
        // terminal signal.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // An error that arrives after termination cannot go downstream, so it goes to
            // PenDispatcher.reportThrowable instead of being lost.
            PenDispatcher.reportThrowable(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public boolean test(T t) {
        // A false return tells the caller the item was not emitted; the method returns true only
        // after forwarding the item.
        if (this.done) {
            return false;
        }
        try {
            if (!this.predicate.test(t)) {
                return false;
            }
        } catch (Throwable th) {
            UnexpectedExceptions.reportUncaught(th);
            // The upstream is cancelled before the error is signalled, so no more items arrive
            // after the terminal event.
            this.cancel();
            onError(th);
            return false;
        }
        this.downstream.onNext(t);
        return true;
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
            this.upstream = flowSubscription;
            // Hands itself to downstream as the subscription, so the downstream's request and
            // cancel calls pass through this object.
            this.downstream.onSubscribe(this);
        }
    }

    @Override // app.ui.Dispatcher
    public Object dispatch(int i, Object... objArr) {
        int opcode = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opcode) {
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) objArr[0]);
                return null;
            case 7371:
                onSubscribe((FlowSubscription) objArr[0]);
                return null;
            case 10749:
                return Boolean.valueOf(test((T) objArr[0]));
            default:
                // Unmatched opcodes go to the base class with the value already reduced, not with
                // the raw i.
                return super.dispatch(opcode, objArr);
        }
    }
}
