/*
 * Emits the held array's elements to each subscriber through a FromArrayDisposable that
 * subscribeActual creates by way of the local dispatcher.
 */
package app.ui;

public final class ArrayObservable<T> extends Observable4<T> {
    public final T[] items;

    public ArrayObservable(T[] items) {
        this.items = items;
    }

    private Object dispatchLocal(int methodId, Object... args) {
        // Remainders with no branch here are passed, already reduced, to the superclass
        // dispatcher.
        int index = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 202:
                ReactiveObserver observer = (ReactiveObserver) args[0];
                FromArrayDisposable subscription = new FromArrayDisposable<>(observer, items);
                observer.onSubscribe(subscription);
                // Drain only if the observer did not dispose the subscription inside onSubscribe.
                if (!subscription.disposed) {
                    subscription.drain();
                }
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        this.dispatchLocal(1053358, observer);
    }
}
