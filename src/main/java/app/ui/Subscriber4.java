package app.ui;

/**
 * {@link ValueObserver} of the bundled copy's back-pressured sources: it takes its subscription first,
 * then requests values from it.
 */
public interface Subscriber4<T> extends ValueObserver<T> {
    @Override
    void onSubscribe(FlowSubscription subscription);
}
