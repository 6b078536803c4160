/*
 * Passes on only values whose selected key differs from the previous value's key, as judged by
 * comparer. The push path (onNext and tryOnNext) and the fused pull path (poll) both map each
 * value through keySelector and compare it with the stored last key. hasValue marks whether a key
 * has been stored yet. A dropped value is made up for by requesting one more from upstream, except
 * in fused mode 1, where poll drains the queue without requests.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DistinctUntilChangedSubscriber2<T, K> extends BasicFuseableSubscriber<T, T> implements ValueFilter<T> {
    public final Mapper2<? super T, K> keySelector;
    public final PairPredicate<? super K, ? super K> comparer;

    /**
     * Always set to the key of the latest value examined, dropped ones included, so each value is
     * compared with its direct predecessor.
     */
    public K last;

    public boolean hasValue;

    public DistinctUntilChangedSubscriber2(ValueObserver<? super T> actual, Mapper2<? super T, K> keySelector, PairPredicate<? super K, ? super K> comparer) {
        super(actual);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void onNext(T t) {
        handle(386793, t);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key; unknown keys go to the superclass
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 7653: { //with key as:1183269
                // Loops until a value passes or the queue is empty, so one poll may consume
                // several queued items.
                for (;;) {
                    T v = queue.poll();

                    if (v == null) {
                        return null;
                    }

                    K k = keySelector.apply(v);

                    if (!hasValue) {
                        hasValue = true;
                        last = k;
                        return v;
                    }

                    // comparer returning true means the keys count as equal; e.g. keys 5, 5, 7 let
                    // the first and third values through.
                    if (!comparer.test(last, k)) {
                        last = k;
                        return v;
                    }

                    last = k;

                    // Outside mode 1, each skipped item is replaced by a one-item upstream request
                    // so downstream demand stays met.
                    if (sourceMode != 1) {
                        s.request(1);
                    }
                }
            }
            case 8328: { //with key as:106296
                return transitionFrom((int)args[0]);
            }
            case 10749: { //with key as:610803
                T t = (T)args[0];
                if (done) {
                    return false;
                }
                // When fused (mode not 0), items are passed on unfiltered here, and filtering
                // happens in poll instead.
                if (sourceMode != 0) {
                    actual.onNext(t);
                    return true;
                }

                K key2;

                try {
                    key2 = keySelector.apply(t);

                    boolean b;

                    if (hasValue) {
                        b = comparer.test(last, key2);
                        last = key2;

                        if (b) {
                            return false;
                        }
                    } else {
                        hasValue = true;
                        last = key2;
                    }
                } catch (Throwable ex) {
                    fail(ex);
                    return true;
                }

                actual.onNext(t);
                return true;
            }
            case 7167: { //with key as:386793
                // false means the value was dropped or the stream is done, so one more item is
                // requested in its place.
                if (!tryOnNext((T)args[0])) {
                    s.request(1);
                }
                return null;
            }
        }
        return super.dispatch(index, args);
    }

    @Nullable
    @Override
    public T poll() {
        return (T)handle(1183269);
    }

    @Override
    public int requestFusion(int mode) {
        return (int)handle(106296,mode);
    }

    @Override
    public boolean tryOnNext(T t) {
        return (boolean)handle(610803, t);
    }
}
