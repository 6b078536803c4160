/*
 * Delivers at most one value to downstream. Offer, request, cancel and fused polling are
 * coordinated through an integer state handled with the inherited get, set, lazySet and
 * compareAndSet. The states seen here are: 0 empty and unrequested, 1 value held awaiting request,
 * 2 requested awaiting value, 3 emitted, 4 cancelled, 8 fused, 16 fused value ready, and 32 fused
 * value taken or cleared. Each emission is followed by onComplete unless the state reads 4 by
 * then.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public class ValueQueueSubscriber<T> extends BaseQueue<T> {
    public final ValueObserver<? super T> downstream;
    /**
     * The held value between offer and request or poll; it is set to null once emitted, taken,
     * cleared or cancelled.
     */
    public T item;

    public ValueQueueSubscriber(ValueObserver<? super T> valueObserver) {
        this.downstream = valueObserver;
    }

    private Object dispatchState(int i, Object... objArr) {
        Object obj = null;
        int op = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (op) {
            case 1: {
                Object obj2 = objArr[0];
                int i2 = get();
                do {
                    // In fused mode the value is stored and the state moved to 16 before onNext,
                    // so a later poll can take it.
                    if (i2 == 8) {
                        this.item = (T) obj2;
                        lazySet(16);
                        ValueObserver<? super T> valueObserver = this.downstream;
                        valueObserver.onNext((T) obj2);
                        if (get() != 4) {
                            valueObserver.onComplete();
                        }
                        return obj;
                    }
                    // i2 & ~2
                    if (-1 - ((-1 - i2) | (-1 - -3)) != 0) {
                        return obj;
                    }
                    if (i2 == 2) {
                        lazySet(3);
                        ValueObserver<? super T> valueObserver2 = this.downstream;
                        valueObserver2.onNext((T) obj2);
                        if (get() != 4) {
                            valueObserver2.onComplete();
                        }
                        return obj;
                    }
                    this.item = (T) obj2;
                    // From 0 the value is parked for a later request. If the CAS loses, the loop
                    // re-reads: a concurrent move to 2 emits at once, and a move to 4 drops the
                    // value below.
                    if (compareAndSet(0, 1)) {
                        return obj;
                    }
                    i2 = get();
                } while (i2 != 4);
                this.item = null;
                return obj;
            }
            case 2:
                return Boolean.valueOf(get() == 4);
            // State 4 is written with a full set, and the held value is released.
            case 989:
                set(4);
                this.item = null;
                return null;
            case 1098:
                lazySet(32);
                this.item = null;
                return null;
            // Only state 16 counts as holding a value.
            case 5974:
                return Boolean.valueOf(get() != 16);
            case 7653:
                // The parked value can be taken just once: moving to 32 makes a second call return
                // null.
                if (get() != 16) {
                    return null;
                }
                lazySet(32);
                obj = this.item;
                this.item = null;
                return obj;
            case 8312:
                if (SubscriptionHelper2.validate(((Long) objArr[0]).longValue())) {
                    // Each pass re-reads the state. State 0 retries the CAS to 2; state 1 emits
                    // the held value after winning the CAS to 3; any other state leaves at once.
                    do {
                        int i3 = get();
                        // i3 & ~1
                        if (-1 - ((-1 - i3) | (-1 - -2)) != 0) {
                            break;
                        }
                        if (i3 == 1) {
                            if (compareAndSet(1, 3)) {
                                T obj3 = this.item;
                                if (obj3 != null) {
                                    this.item = null;
                                    ValueObserver<? super T> valueObserver3 = this.downstream;
                                    valueObserver3.onNext(obj3);
                                    if (get() != 4) {
                                        valueObserver3.onComplete();
                                    }
                                }
                            }
                            break;
                        }
                    } while (!compareAndSet(0, 2));
                }
                break;
            case 8328:
                int intValue = ((Integer) objArr[0]).intValue();
                int i5 = 0;
                // intValue + 2 - (intValue | 2) equals intValue & 2. For example, mode 3 gives 5 -
                // 3 = 2 and fusion is granted, while mode 1 gives 3 - 3 = 0 and 0 is returned.
                if (((intValue + 2) - (intValue | 2)) != 0) {
                    i5 = 2;
                    lazySet(8);
                }
                return Integer.valueOf(i5);
            default:
                return super.dispatch(op, objArr);
        }
        return obj;
    }

    @Override
    public void cancel() {
        dispatchState(245909, new Object[0]);
    }

    @Override
    public final void clear() {
        dispatchState(1188960, new Object[0]);
    }

    @Override
    public final boolean isEmpty() {
        return ((Boolean) dispatchState(1095868, new Object[0])).booleanValue();
    }

    @Override
    @Nullable
    public final T poll() {
        return (T) dispatchState(1171023, new Object[0]);
    }

    @Override
    public final void request(long j) {
        dispatchState(1134944, Long.valueOf(j));
    }

    @Override
    public final int requestFusion(int i) {
        return ((Integer) dispatchState(45066, Integer.valueOf(i))).intValue();
    }

    public final boolean isDisposed() {
        return ((Boolean) dispatchState(391874, new Object[0])).booleanValue();
    }

    public final void offerValue(T t) {
        dispatchState(808237, t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }
}
