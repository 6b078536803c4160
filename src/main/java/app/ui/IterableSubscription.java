/*
 * Runs a subscription over an iterator in one of two ways. In push mode, resetState's loop sends
 * each item to the downstream observer, then completion or an error. In fused mode, granted by
 * requestFusion, the consumer pulls items with poll instead. The cancelled flag stops the push
 * loop, and done ends polling once the iterator runs out. Null items are rejected through
 * NullChecks.requireNonNull in both modes.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.Iterator;

public final class IterableSubscription<T> extends UnsupportedQueue<T> {

    public final ReactiveObserver<? super T> downstream;

    public final Iterator<? extends T> iterator;

    /**
     * done marks the end of polling, and started lets the first poll skip the hasNext check.
     */
    public boolean done;
    public boolean started;

    /**
     * cancelled is volatile because it can be set from another thread while the push loop runs.
     */
    public volatile boolean cancelled;

    public boolean fused;

    public IterableSubscription(ReactiveObserver<? super T> actual, Iterator<? extends T> iterator) {
        this.downstream = actual;
        this.iterator = iterator;
    }

    @Override
    public int requestFusion(int mode) {
        return (int) handle(657366, mode);
    }

    @Nullable
    @Override
    public T poll() {
        return (T) handle(668937);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) handle(961162);
    }

    @Override
    public void clear() {
        handle(441954);
    }

    @Override
    public void dispose() {
        handle(675235);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) handle(642759);
    }

    // Emits the remaining items of the iterator to the downstream observer.
    public void resetState() {
        handle(844975);
    }

    // Selects the operation from its id; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        int index = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1: {
                Throwable error;
                // Each pass calls next before hasNext, so an iterator that is already exhausted
                // reports whatever next throws through onError.
                while (true) {
                    if (isDisposed()) {
                        return null;
                    }
                    Object v;
                    try {
                        v = iterator.next();
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int first = StringKeys.current();
                    int second = StringKeys.current();
                    String message = StringDecoder.decode("",
                            (short) (~10339 & first | ~first & 0x2863), (short) (~30371 & second | ~second & 0x76a3));
                    Object checked;
                    try {
                        checked = NullChecks.requireNonNull(v, message);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    downstream.onNext((T) checked);
                    // Disposal is checked again after onNext, so a dispose made inside onNext ends
                    // emission with no terminal event.
                    if (isDisposed()) {
                        return null;
                    }
                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        downstream.onError(e);
                        return null;
                    }
                    if (hasNext) {
                        continue;
                    }
                    // onComplete is sent only while not disposed, so a cancelled subscription gets
                    // neither completion nor further items.
                    if (!isDisposed()) {
                        downstream.onComplete();
                    }
                    return null;
                }
                FatalErrors.throwIfFatal(error);
                downstream.onError(error);
                return null;
            }
            case 1098:
                done = true;
                return null;
            case 1705:
                cancelled = true;
                return null;
            case 5967:
                return cancelled;
            case 5974:
                return done;
            case 7653: {
                if (done) {
                    return null;
                }

                // The first poll skips hasNext because the caller is assumed to know an item
                // exists. Later polls check hasNext first and set done when the iterator is
                // exhausted, so every later poll returns null.
                if (started) {
                    if (!iterator.hasNext()) {
                        done = true;
                        return null;
                    }
                } else {
                    started = true;
                }

                T v = iterator.next();
                short first = (short) (StringKeys.current() ^ 0x346e);
                int second = StringKeys.current();
                return NullChecks.requireNonNull(v,
                        TextDecoder.decode("", first, (short) (~22538 & second | ~second & 0x580a)));
            }
            case 8328: {
                int m = (Integer) args[0];

                // Only synchronous fusion is supported
                if ((m & 1) != 0) {
                    fused = true;
                    return 1;
                }
                return 0;
            }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
