/*
 * Sits between an upstream FlowSubscription and a ValueObserver, running a CallbackSet hook around
 * each signal, request and cancel before passing it on. onSubscribe stores the upstream
 * subscription and hands itself downstream, so later request and cancel calls from downstream
 * reach the hooks first. The done flag lets onComplete or onError terminate once. A throwing hook
 * either becomes an error downstream or goes to PenDispatcher.reportThrowable, after
 * UnexpectedExceptions.throwIfFatal has had the chance to rethrow it.
 */
package app.ui;

public final class CallbackSubscriber2<T> implements Subscriber4<T>, FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public final CallbackSet<T> callbacks;
    public FlowSubscription subscription;
    /**
     * Set by the first terminal signal; afterwards onNext is dropped and a later onError is only
     * reported.
     */
    public boolean done;

    public CallbackSubscriber2(ValueObserver<? super T> observer, CallbackSet<T> callbacks) {
        this.downstream = observer;
        this.callbacks = callbacks;
    }

    @Override
    public void cancel() {
        try {
            callbacks.onDispose.run();
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            PenDispatcher.reportThrowable(ex);
        }
        // Upstream is cancelled even when the onDispose hook threw.
        subscription.cancel();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            try {
                // If this hook throws, downstream gets onError instead of onComplete and
                // onAfterTerminate is skipped.
                callbacks.onComplete.run();
            } catch (Throwable ex) {
                UnexpectedExceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onComplete();

            try {
                callbacks.onAfterTerminate.run();
            } catch (Throwable ex) {
                UnexpectedExceptions.throwIfFatal(ex);
                PenDispatcher.reportThrowable(ex);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (done) {
            PenDispatcher.reportThrowable(ex);
            return;
        }
        done = true;
        try {
            callbacks.onError.accept(ex);
        } catch (Throwable ex2) {
            UnexpectedExceptions.throwIfFatal(ex2);
            // A failing onError hook does not hide the original error; both go downstream in a
            // CompositeException3.
            ex = new CompositeException3(ex, ex2);
        }
        downstream.onError(ex);

        try {
            callbacks.onAfterTerminate.run();
        } catch (Throwable ex2) {
            UnexpectedExceptions.throwIfFatal(ex2);
            PenDispatcher.reportThrowable(ex2);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        try {
            callbacks.onNext.accept(t);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            // A failing onNext hook stops the item from being forwarded; a failing onAfterNext
            // hook errors after the item was already forwarded.
            onError(ex);
            return;
        }

        downstream.onNext(t);

        try {
            callbacks.onAfterNext.accept(t);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            onError(ex);
            return;
        }
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionHelper2.validate(this.subscription, subscription)) {
            this.subscription = subscription;

            try {
                callbacks.onSubscribe.accept(subscription);
            } catch (Throwable ex) {
                UnexpectedExceptions.throwIfFatal(ex);
                // Downstream first receives ErrorReporter2.INSTANCE as its subscription, so it
                // sees onSubscribe before the error.
                subscription.cancel();
                downstream.onSubscribe(ErrorReporter2.INSTANCE);
                onError(ex);
                return;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        try {
            callbacks.onRequest.accept(n);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            PenDispatcher.reportThrowable(ex);
        }
        // The request is forwarded even when the onRequest hook threw.
        subscription.request(n);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes a code to one method by its remainder modulo 0xbe4e639f XOR
        // RandomSource.nextInt3(); other remainders do nothing, and the result is always null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                this.cancel();
                break;
            case 6890:
                this.onComplete();
                break;
            case 7017:
                this.onError((Throwable) args[0]);
                break;
            case 7167:
                this.onNext((T) args[0]);
                break;
            case 7371:
                this.onSubscribe((FlowSubscription) args[0]);
                break;
            case 8312:
                this.request((long) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
