/*
 * Wraps an observable source so each subscriber is routed through a CountedSubscriber configured
 * with a fixed period.
 */
package app.ui;

public final class TimedObservable<T> extends AbstractOperator2<T, T> {
    public final long period;

    public TimedObservable(ObservableSource6<T> source, long period) {
        super(source);
        // Stored as given, with no range check here; it is passed unchanged to every subscriber
        // created below.
        this.period = period;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        // A new CountedSubscriber wraps each downstream observer, so no subscriber state is shared
        // between subscriptions.
        this.source.subscribe(new CountedSubscriber<>(t, this.period));
    }
}
