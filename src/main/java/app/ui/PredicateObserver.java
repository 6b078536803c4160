/*
 * Answers whether any upstream item satisfies the predicate: the first match disposes upstream and
 * emits true, while completion without a match emits false. Either way the downstream gets exactly
 * one boolean followed by completion. done makes every signal after that point a no-op, and a late
 * error goes to the global handler. Each public method is routed through dispatch with an integer
 * code.
 */
package app.ui;

public final class PredicateObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * Set once a result or error has been sent; later signals are ignored.
     */
    public boolean done;
    public final ReactiveObserver<? super Boolean> downstream;
    public final ItemPredicate<? super T> predicate;
    public SubscriptionHandle upstream;

    public PredicateObserver(ReactiveObserver<? super Boolean> reactiveObserver, ItemPredicate<? super T> itemPredicate) {
        this.downstream = reactiveObserver;
        this.predicate = itemPredicate;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                this.upstream.dispose();
                return null;
            case 5967:
                return Boolean.valueOf(this.upstream.isDisposed());
            case 6890:
                // Upstream ended with no match, so the answer is false.
                if (this.done) {
                    return null;
                }
                this.done = true;
                this.downstream.onNext(false);
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable th = (Throwable) args[0];
                // A stream that already finished cannot take an error downstream, so it is
                // reported globally.
                if (this.done) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                this.done = true;
                this.downstream.onError(th);
                return null;
            case 7167:
                Object obj = args[0];
                if (this.done) {
                    return null;
                }
                try {
                    // A non-matching item is dropped and the search continues.
                    if (!this.predicate.test((T) obj)) {
                        return null;
                    }
                } catch (Throwable th2) {
                    // A throwing predicate disposes upstream and fails the stream through onError.
                    UnexpectedExceptions.handleFatal(th2);
                    this.upstream.dispose();
                    onError(th2);
                    return null;
                }
                // Setting done before disposing makes signals arriving during disposal no-ops.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(true);
                this.downstream.onComplete();
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) args[0];
                // Accepts only a first subscription.
                if (!DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    return null;
                }
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void dispose() {
        dispatch(626251, new Object[0]);
    }

    @Override
    public final boolean isDisposed() {
        return ((Boolean) dispatch(1034631, new Object[0])).booleanValue();
    }

    @Override
    public final void onComplete() {
        dispatch(362024, new Object[0]);
    }

    @Override
    public final void onError(Throwable th) {
        dispatch(288675, th);
    }

    @Override
    public final void onNext(T t) {
        dispatch(105135, t);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatch(399244, subscriptionHandle);
    }

    public final Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
