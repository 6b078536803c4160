/*
 * Turns a publisher into an Iterable whose iterators are seeded with a given initial value.
 */
package app.ui;

import java.util.Iterator;

public final class SourceIterable<T> implements Iterable<T> {
    public final T initial;
    public final Publisher<T> source;

    public SourceIterable(Publisher<T> single2, T t) {
        this.source = single2;
        this.initial = t;
    }

    // Subscribes an observer seeded with the initial value and iterates over it.
    private Object dispatch(int arg0, Object... args) {
        // Any other remainder returns null, and iterator() passes that on as a null iterator.
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 6244:
                {
                    ObservableSource4 observableSource4 = new ObservableSource4<>(initial);
                    source.subscribe(observableSource4);
                    // Every iterator() call subscribes a new observer, so two iterations make two
                    // subscriptions, each with its own observer seeded with initial.
                    return new BlockingIterator(observableSource4);
                }
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) dispatch(287902);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
