/*
 * Emits the elements of an Iterable to each subscribing ValueObserver. subscribeActual gets a
 * fresh iterator for each subscriber and passes it to subscribeIterator. subscribeIterator
 * completes the observer at once for an empty sequence, and otherwise attaches an iterator-backed
 * subscription. Throwables from iterator() or hasNext() go through throwIfFatal first and are then
 * reported to the observer.
 */
package app.ui;

import java.util.Iterator;

public final class IterableObservable<T> extends ObservableSource6<T> {

    public final Iterable<? extends T> iterable;

    public IterableObservable(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    private Object handle(int magic, Object... args) {
        int index = magic % (0xBE4E639F ^ RandomSource.key());
        switch (index) {
            case 221: {
                ValueObserver p0 = (ValueObserver)args[0];
                Iterator<? extends T> it;
                try {
                    it = iterable.iterator();
                } catch (Throwable exc) {
                    // Any throwable passes through throwIfFatal first. Whatever it lets through
                    // reaches the observer through ErrorReporter2.error, and subscription stops
                    // there.
                    UnexpectedExceptions.throwIfFatal(exc);
                    ErrorReporter2.error(exc, p0);
                    return null;
                }
                subscribeIterator(p0, it);
                return null;
            }
            // Reductions not handled here go to the superclass dispatch with the reduced index,
            // not the original constant.
            default: return super.dispatch(index, args);
        }
    }

    /**
     * Static counterpart of handle, so subscribeIterator works without an instance. Unmatched
     * reductions return null.
     */
    public static Object handleStatic(int magic, Object... args) {
        switch (magic % (0xBE4E639F ^ RandomSource.key())) {
            case 316: {
                ValueObserver p0 = (ValueObserver)args[0];
                Iterator it = (Iterator)args[1];
                boolean b;
                try {
                    b = it.hasNext();
                } catch (Throwable exc) {
                    UnexpectedExceptions.throwIfFatal(exc);
                    ErrorReporter2.error(exc, p0);
                    return null;
                }

                // With an empty iterator the observer is completed immediately, and no
                // subscription object is created.
                if (!b) {
                    ErrorReporter2.complete(p0);
                    return null;
                }

                // A ValueFilter observer gets IteratorSubscription2. Every other observer gets the
                // plain IteratorSubscription.
                if (p0 instanceof ValueFilter) {
                    p0.onSubscribe(new IteratorSubscription2<>((ValueFilter) p0, it));
                } else {
                    p0.onSubscribe(new IteratorSubscription<>(p0, it));
                }
                return null;
            }
            default: return null;
        }
    }

    @Override public Object dispatch(int magic, Object... args) {
        return handle(magic, args);
    }

    @Override public void subscribeActual(ValueObserver<? super T> s) {
        handle(0x62B73, s);
    }

    public static <T> void subscribeIterator(ValueObserver<? super T> s, Iterator<? extends T> it) {
        handleStatic(0x10D278, s, it);
    }
}
