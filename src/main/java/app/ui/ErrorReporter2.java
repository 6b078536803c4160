package app.ui;

/**
 * The subscription of the bundled reactive copy's flowables that has nothing to deliver. The static
 * helpers give a subscriber this subscription and then its terminal signal (an error or completion).
 */
public enum ErrorReporter2 implements FlowSubscription {
    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionHelper2.validate(n);
    }

    @Override
    public void cancel() {
        // Nothing to cancel.
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }

    public static void error(Throwable error, ValueObserver<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(error);
    }

    public static void complete(ValueObserver<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }
}
