/*
 * Iterable where each iterator call subscribes a fresh NotificationObserver3, seeded with the
 * default value, to the source, then returns a SingleValueIterator that reads from that observer.
 * Every iteration therefore starts its own subscription rather than sharing one.
 */
package app.ui;

import java.util.Iterator;

public final class SingletonIterable<T> implements Iterable<T> {
    public final ObservableSource6<T> source;
    public final T defaultValue;

    public SingletonIterable(ObservableSource6<T> observableSource6, T t) {
        this.source = observableSource6;
        this.defaultValue = t;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6244:
                // The default value goes to the observer, which is the only place it is used here.
                NotificationObserver3 notificationObserver3 = new NotificationObserver3<>(this.defaultValue);
                this.source.subscribe(notificationObserver3);
                // Subscription happens before the iterator is returned, so the source may begin
                // emitting before the caller's first hasNext.
                return new SingleValueIterator(notificationObserver3);
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) route(936940, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
