/*
 * Observers live in a copy-on-write array inside an AtomicReference, and compare-and-set retry
 * loops add and remove them. Swapping in TERMINATED marks that an outcome has arrived. The
 * terminal handlers store value or error before that swap, so a subscriber whose add fails can
 * read the stored outcome. The upstream is taken out of its reference exactly once, by the first
 * subscriber that is added and stays undisposed.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source when the first observer arrives, caches the single outcome
 * (a value, an error or completion) and replays it to observers that arrive later.
 *
 * @param <T> the value type returned
 */
public final class SingleSubject<T> extends ActionConfig<T> implements ResultObserver10<T> {

    /**
     * Stands for no current observers, both at start and after the last one is removed.
     */
    public static final DisposableReference2[] EMPTY = new DisposableReference2[0];

    /**
     * Also zero length but a distinct instance. add tests it by identity, so it must stay a
     * separate object from EMPTY.
     */
    public static final DisposableReference2[] TERMINATED = new DisposableReference2[0];

    /**
     * Cleared with getAndSet(null) on first use. For example, with three subscribers before any
     * result, the first gets the source and subscribes this subject to it, while the other two see
     * null and just wait in the array.
     */
    public final AtomicReference<ReactiveSource<T>> source;

    public final AtomicReference<DisposableReference2<T>[]> observers;

    /**
     * A null error together with a null value is read as completion.
     */
    public Throwable error;

    public T value;

    public SingleSubject(ReactiveSource<T> source) {
        this.source = new AtomicReference<ReactiveSource<T>>(source);
        this.observers = new AtomicReference<DisposableReference2<T>[]>(EMPTY);
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    public Object dispatch(int code, Object... args) {
        Boolean result = null;
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 57: {
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];
                DisposableReference2<T> disposableReference2 = new DisposableReference2<T>(observer, this);
                // onSubscribe runs before the add, so the observer may dispose itself at once;
                // that case is checked right after the add succeeds.
                observer.onSubscribe(disposableReference2);
                if (add(disposableReference2)) {
                    if (disposableReference2.isDisposed()) {
                        // Disposed during onSubscribe, so it is taken back out and the upstream is
                        // not triggered.
                        remove(disposableReference2);
                    } else {
                        ReactiveSource<T> pending = source.getAndSet(null);
                        if (pending != null) {
                            pending.subscribe(this);
                        }
                    }
                } else if (!disposableReference2.isDisposed()) {
                    Throwable ex = error;
                    if (ex != null) {
                        observer.onError(ex);
                    } else {
                        T current = this.value;
                        // A success carrying null cannot be told apart from completion here.
                        if (current != null) {
                            observer.onSuccess(current);
                        } else {
                            observer.onComplete();
                        }
                    }
                }
                break;
            }
            case 75: {
                DisposableReference2<T> observer = (DisposableReference2<T>) args[0];
                for (;;) {
                    DisposableReference2<T>[] current = observers.get();
                    if (current == TERMINATED) {
                        result = false;
                        break;
                    }

                    int len = current.length;
                    // A fresh array one slot longer, so threads iterating an older snapshot are
                    // unaffected.
                    DisposableReference2<T>[] updated = new DisposableReference2[len + 1];

                    System.arraycopy(current, 0, updated, 0, len);
                    updated[len] = observer;
                    // If another thread changed the array in the meantime, the loop retries with a
                    // new snapshot.
                    if (observers.compareAndSet(current, updated)) {
                        result = true;
                        break;
                    }
                }
                break;
            }
            case 76: {
                DisposableReference2<T> observer = (DisposableReference2<T>) args[0];
                for (;;) {
                    DisposableReference2<T>[] current = observers.get();
                    int len = current.length;
                    // Length zero covers both EMPTY and TERMINATED, so removal after termination
                    // does nothing.
                    if (len == 0) {
                        return null;
                    }

                    int j = -1;
                    for (int i = 0; i < len; i++) {
                        // Comparison is by identity, and only the first matching slot is removed.
                        if (current[i] == observer) {
                            j = i;
                            break;
                        }
                    }

                    if (j < 0) {
                        return null;
                    }

                    DisposableReference2<T>[] updated;
                    if (len == 1) {
                        updated = EMPTY;
                    } else {
                        updated = new DisposableReference2[len - 1];

                        System.arraycopy(current, 0, updated, 0, j);
                        // Worked example: with len 4 and j 1, index 0 is copied first, then
                        // indices 2 and 3 move into 1 and 2.
                        System.arraycopy(current, j + 1, updated, j, len - j - 1);
                    }
                    if (observers.compareAndSet(current, updated)) {
                        return null;
                    }
                }
            }
            case 6890:
                // getAndSet gives the live array to one terminal call, and later adds see
                // TERMINATED. Completion stores neither value nor error.
                for (DisposableReference2<T> disposableReference2 : observers.getAndSet(TERMINATED)) {
                    if (!disposableReference2.isDisposed()) {
                        disposableReference2.downstream.onComplete();
                    }
                }
                break;
            case 7017: {
                Throwable e = (Throwable) args[0];
                // The error is stored before the swap, so late subscribers receive it.
                this.error = e;
                for (DisposableReference2<T> disposableReference2 : observers.getAndSet(TERMINATED)) {
                    if (!disposableReference2.isDisposed()) {
                        disposableReference2.downstream.onError(e);
                    }
                }
                break;
            }
            case 7372:
                // Upstream subscriptions are not kept.
                break;
            case 7383: {
                T item = (T) args[0];
                this.value = item;
                // The item is stored before the swap. Disposed observers are skipped, and each
                // remaining one receives the same item.
                DisposableReference2<T>[] copy = observers.getAndSet(TERMINATED);
                for (DisposableReference2<T> disposableReference2 : copy) {
                    if (!disposableReference2.isDisposed()) {
                        disposableReference2.downstream.onSuccess(item);
                    }
                }
                break;
            }
            default:
                // Forwards the already reduced key, not the original code, to ActionConfig.
                return super.dispatch(key, args);
        }
        // Non-null only after the add branch; every other branch returns null.
        return result;
    }

    @Override
    public void onComplete() {
        dispatch(521222);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(937713, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(325768, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatch(766635, value);
    }

    public boolean add(DisposableReference2<T> observer) {
        // Unboxes the add result, which is false once the subject has terminated.
        return (Boolean) dispatch(955263, observer);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }

    public void remove(DisposableReference2<T> observer) {
        // Does nothing if the observer is absent or the subject has terminated.
        dispatch(49060, observer);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        dispatch(355191, observer);
    }

}
