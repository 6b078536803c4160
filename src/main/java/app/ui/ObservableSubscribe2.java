/*
 * Single-value source that, for each subscriber, subscribes to the upstream source with the
 * observer wrapped in a ConsumerSingleObserver2 together with the stored consumer. subscribeActual
 * reaches that step through a code-selected handler, and other codes fall back to
 * Observable6.dispatch.
 */
package app.ui;

public final class ObservableSubscribe2<T> extends Observable6<T> {
    public final EventRouteInput<T> source;
    public final Consumer2<? super T> consumer;

    public ObservableSubscribe2(EventRouteInput<T> eventRouteInput, Consumer2<? super T> consumer) {
        this.source = eventRouteInput;
        this.consumer = consumer;
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        if (op != 54) {
            // Other remainders go to Observable6's dispatch with the reduced code.
            return super.dispatch(op, objArr);
        }
        SingleCallback observer = (SingleCallback) objArr[0];
        // A new wrapper is created for each subscription, while the consumer instance is shared by
        // all of them.
        this.source.subscribe(new ConsumerSingleObserver2<>(observer, this.consumer));
        return null;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        perform(1016472, observer);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
