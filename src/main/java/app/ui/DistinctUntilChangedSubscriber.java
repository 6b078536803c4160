/*
 * Passes an item downstream only when its key, from keySelector, differs under comparer from the
 * previous item's key, so a run of equal keys shrinks to its first item. Pushed items go through
 * the conditional path, which compares keys and reports whether the item was emitted. The fused
 * path applies the same filter while draining the queue. lastKey and hasValue are shared by both
 * paths and are updated on every item checked, whether it is kept or dropped.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DistinctUntilChangedSubscriber<T, K> extends BasicFuseableObserver2<T, T> {

    public final Mapper2<? super T, K> keySelector;

    /**
     * Returns true when two keys count as equal, and in that case the newer item is dropped.
     */
    public final PairPredicate<? super K, ? super K> comparer;

    /**
     * Holds the key of the latest item checked, even when that item was dropped. It has no meaning
     * until hasValue is set.
     */
    public K lastKey;

    public boolean hasValue;

    public DistinctUntilChangedSubscriber(ValueFilter<? super T> actual, Mapper2<? super T, K> keySelector, PairPredicate<? super K, ? super K> comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
public void onNext(T t) {
        dispatchCall(521499, t);
    }

    @Nullable
    @Override
public T poll() {
        return (T) dispatchCall(791397);
    }

    @Override
public int requestFusion(int mode) {
        return (Integer) dispatchCall(975762, mode);
    }

    @Override
public boolean tryOnNext(T value) {
        return (Boolean) dispatchCall(231177, value);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        int reduced = key % (0xbe4e639f ^ DispatchSeed.value());
        switch (reduced) {
            case 7653: {
                T v;
                // Loops until an item with a new key turns up or the queue is empty. For keys A,
                // A, B it returns the first A, then on the next poll skips the second A and
                // returns B.
                for (;;) {
                    v = (T) queue.poll();
                    if (v == null) {
                        return null;
                    }

                    K k = keySelector.apply(v);

                    if (!hasValue) {
                        hasValue = true;
                        lastKey = k;
                        return v;
                    }

                    if (!comparer.test(lastKey, k)) {
                        lastKey = k;
                        return v;
                    }

                    lastKey = k;

                    // a synchronously fused source (mode 1) is not requested from
                    if (sourceMode != 1) {
                        // Each dropped item used up one upstream request, so one more is asked for
                        // to keep items coming.
                        upstream.request(1L);
                    }
                }
            }
            case 7167: {
                T t = (T) args[0];
                // A false result means the item was dropped, so a replacement is requested.
                if (!tryOnNext( (T)t)) {
                    upstream.request(1L);
                }
                return null;
            }
            case 8328: {
                int m = (Integer) args[0];
                int var2 = this.transitiveBoundaryFusion(m);
                return var2;
            }
            case 10749: {
                T t = (T) args[0];
                boolean handled = false;

                if (!done) {
                    // With a fusion mode active, the item goes to downstream.tryOnNext unchecked,
                    // because the key filtering happens in the queue-draining path instead.
                    if (sourceMode != 0) {
                        return downstream.tryOnNext(t);
                    }

                    try {
                        K k = keySelector.apply(t);

                        if (hasValue) {
                            boolean equal = comparer.test(lastKey, k);
                            lastKey = k;
                            if (equal) {
                                return false;
                            }
                        } else {
                            hasValue = true;
                            lastKey = k;
                        }
                    } catch (Throwable ex) {
                        // Returning true after failing keeps the caller from requesting a
                        // replacement for the item that errored.
                        fail(ex);
                        return true;
                    }

                    downstream.onNext(t);
                    return true;
                }
                return handled;
            }
        }
        return super.dispatch(reduced, args);
    }
    @Override
public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
