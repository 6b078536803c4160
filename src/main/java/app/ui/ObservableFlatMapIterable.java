/*
 * Turns each upstream item into an Iterable via mapper and emits that iterable's elements to the
 * observer. If the source is a Callable, subscribeActual calls it once and streams the resulting
 * iterator directly without subscribing. Otherwise it subscribes a FlatMapIterableSubscriber that
 * receives the mapper and bufferSize.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ObservableFlatMapIterable<T, R> extends AbstractOperator2<T, R> {
    /**
     * Maps one source item to the iterable whose elements are emitted in its place.
     */
    public final Mapper2<? super T, ? extends Iterable<? extends R>> mapper;
    /**
     * This value is only passed on to FlatMapIterableSubscriber on the non-Callable path.
     */
    public final int bufferSize;

    public ObservableFlatMapIterable(ObservableSource6<T> source, Mapper2<? super T, ? extends Iterable<? extends R>> mapper2, int bufferSize) {
        super(source);
        this.mapper = mapper2;
        this.bufferSize = bufferSize;
    }

    private Object dispatchCase(int messageId, Object... args) {
        ValueObserver valueObserver;
        ObservableSource6<T> observableSource;
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            case 221: {
                valueObserver = (ValueObserver)args[0];
                observableSource = this.source;
                if (observableSource instanceof Callable) {
                    emit: {
                        Iterator iterator;
                        try {
                            // A failure in call(), in apply() or in iterator() is caught below and
                            // reported to the observer as an error.
                            Object object = ((Callable)observableSource).call();
                            if (object == null) {
                                break emit;
                            }
                            iterator = this.mapper.apply((T)object).iterator();
                        }
                        catch (Throwable throwable) {
                            UnexpectedExceptions.wrapAsRuntime(throwable);
                            ErrorReporter2.error(throwable, valueObserver);
                            return null;
                        }
                        // This is reached only when the callable returned a value and the iterator
                        // was obtained without throwing.
                        IterableObservable.emitIterator(valueObserver, iterator);
                        return null;
                    }
                    // a null value from the callable completes without emitting
                    ErrorReporter2.complete(valueObserver);
                    return null;
                }
                // A non-Callable source is subscribed normally, so mapping happens per item inside
                // the subscriber.
                observableSource.subscribe(new FlatMapIterableSubscriber<>(valueObserver, this.mapper, this.bufferSize));
                return null;
            }
        }
        // Unmatched remainders go to the superclass with the reduced value n rather than the
        // original messageId.
        return super.dispatch(n, args);
    }

    @Override
    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> object) {
        this.dispatchCase(379847, object);
    }
}
