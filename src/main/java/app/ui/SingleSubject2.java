/*
 * Caches the single result of a source and replays it to every subscriber. The first subscribe
 * call triggers the one subscription to the source, and each subscriber joins a copy-on-write
 * observer array. When the source reports success or an error, the array is swapped for
 * TERMINATED, the result is stored, and each observer not yet disposed receives it. A subscriber
 * arriving after that fails to join and gets the stored result at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubject2<T>
        extends Observable6<T>
        implements SingleCallback<T> {

    public final SubscribableSource2<? extends T> source;

    /**
     * The array is replaced, never changed in place, and becomes TERMINATED once a result arrives;
     * after that, add returns false.
     */
    public final AtomicReference<SubscriptionDisposable<T>[]> observers;

    public static final SubscriptionDisposable[] EMPTY = new SubscriptionDisposable[0];

    /**
     * EMPTY and TERMINATED are both empty arrays, so only identity tells them apart: EMPTY means
     * no subscribers yet, TERMINATED means the result has arrived.
     */
    public static final SubscriptionDisposable[] TERMINATED = new SubscriptionDisposable[0];

    /**
     * Counts subscribe calls. Only the call that moves the count from 0 subscribes to the source.
     */
    public final AtomicInteger wip;

    public T value;

    public Throwable error;

    public SingleSubject2(SubscribableSource2<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference<>(EMPTY);
    }

    private Object handleEvent(int i, Object... params) {
        Boolean result = null;
        // Event codes are reduced by a runtime modulus before they are matched.
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 54: {
                SingleCallback<? super T> observer = (SingleCallback<? super T>) params[0];
                SubscriptionDisposable<T> ss = new SubscriptionDisposable<>(observer, this);
                observer.onSubscribe(ss);
                // If the observer disposed itself inside onSubscribe, it is taken back out so it
                // receives no result.
                if (add(ss)) {
                    if (ss.isDisposed()) {
                        remove(ss);
                    }
                    if (wip.getAndIncrement() == 0) {
                        source.subscribe(this);
                    }
                    break;
                }
                // add failed because the array is TERMINATED, so the result is already stored and
                // is replayed at once; a non-null error wins over value.
                Throwable e = error;
                if (e != null) {
                    observer.onError(e);
                    break;
                }
                observer.onSuccess(value);
                break;
            }
            case 73: {
                SubscriptionDisposable<T> sd = (SubscriptionDisposable<T>) params[0];
                boolean added = false;
                while (true) {
                    SubscriptionDisposable<T>[] current = observers.get();
                    if (current == TERMINATED) {
                        break;
                    }
                    int length = current.length;
                    // Builds a copy one slot longer with the new subscriber at the end. It
                    // publishes the copy only if no other thread changed the array meanwhile;
                    // otherwise it retries with the fresh array.
                    SubscriptionDisposable<T>[] next = new SubscriptionDisposable[length + 1];
                    System.arraycopy(current, 0, next, 0, length);
                    next[length] = sd;
                    if (observers.compareAndSet(current, next)) {
                        added = true;
                        break;
                    }
                }
                result = added;
                break;
            }
            case 74: {
                SubscriptionDisposable<T> sd = (SubscriptionDisposable<T>) params[0];
                SubscriptionDisposable<T>[] current;
                SubscriptionDisposable<T>[] next;
                do {
                    current = observers.get();
                    int length = current.length;
                    // An empty array, whether EMPTY or TERMINATED, or a subscriber that is not
                    // found ends the loop with no change.
                    if (length == 0) {
                        break;
                    }
                    int index = -1;
                    for (int j = 0; j < length; j++) {
                        if (current[j] == sd) {
                            index = j;
                            break;
                        }
                    }
                    if (index < 0) {
                        break;
                    }
                    if (length == 1) {
                        // Removing the last subscriber reuses EMPTY, so later adds still succeed.
                        next = EMPTY;
                    } else {
                        next = new SubscriptionDisposable[length - 1];
                        System.arraycopy(current, 0, next, 0, index);
                        System.arraycopy(current, index + 1, next, index, length - index - 1);
                    }
                } while (!observers.compareAndSet(current, next));
                break;
            }
            case 7017: {
                error = (Throwable) params[0];
                // The error is stored before the swap, so a subscriber whose add then fails can
                // read it. getAndSet hands this loop exactly the observers present at that moment.
                SubscriptionDisposable[] s = observers.getAndSet(TERMINATED);
                for (SubscriptionDisposable<T> sd : s) {
                    if (!sd.isDisposed()) {
                        sd.downstream.onError(error);
                    }
                }
                break;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) params[0];
                break;
            }
            case 7383: {
                value = (T) params[0];
                // Success follows the same order as the error case: store value, swap, then notify
                // each observer not yet disposed.
                SubscriptionDisposable<T>[] a = observers.getAndSet(TERMINATED);
                for (SubscriptionDisposable<T> sd : a) {
                    if (!sd.isDisposed()) {
                        sd.downstream.onSuccess(value);
                    }
                }
                break;
            }
            default:
                return super.dispatch(code, params);
        }
        // Only the add case sets result; each other case here returns null.
        return result;
    }

    @Override
    public void onError(Throwable e) {
        handleEvent(374397, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handleEvent(386998, d);
    }

    @Override
    public void onSuccess(T t) {
        handleEvent(362517, t);
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        handleEvent(722568, observer);
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handleEvent(i, params);
    }

    public void remove(SubscriptionDisposable<T> sd) {
        handleEvent(943016, sd);
    }

    public boolean add(SubscriptionDisposable<T> sd) {
        return (Boolean) handleEvent(159271, sd);
    }
}
