/*
 * Operator whose output type matches its input. Each subscription subscribes the upstream source
 * with a CountingSubscriber that wraps the downstream observer and carries timeoutMillis.
 */
package app.ui;

public final class TimeoutOperator2<T> extends AbstractOperator2<T, T> {

    public final long timeoutMillis;

    public TimeoutOperator2(ObservableSource6<T> source, long timeoutMillis) {
        super(source);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        source.subscribe(new CountingSubscriber<>(observer, timeoutMillis));
    }
}
