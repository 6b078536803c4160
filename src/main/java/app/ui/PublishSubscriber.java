/*
 * Shares a single subscription to a Completable source among many observers and replays its
 * outcome to late ones. The first observer to be added triggers the one subscription to the
 * source. Observers live in a copy-on-write array held in an AtomicReference, and each change
 * swaps in a new array by compare-and-set. On completion or error the array is swapped for
 * TERMINATED, and observers that arrive after that get the stored outcome at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriber extends Observable5 implements CompletableObserver {

    /**
     * EMPTY and TERMINATED are both zero-length but are told apart by identity, so one must never
     * be used in place of the other.
     */
    public static final OnceDisposable[] EMPTY = new OnceDisposable[0];

    public static final OnceDisposable[] TERMINATED = new OnceDisposable[0];

    public final CompletableSource source;

    public final AtomicReference<OnceDisposable[]> subscribers;

    public final AtomicBoolean connected;

    /**
     * Stays null unless the source failed. A late observer uses this to choose between onError and
     * onComplete.
     */
    public Throwable error;

    public PublishSubscriber(CompletableSource source) {
        this.source = source;
        this.subscribers = new AtomicReference<>(EMPTY);
        this.connected = new AtomicBoolean();
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        int reduced = key % (0xbe4e639f ^ DispatchSeed.value());
        switch (reduced) {
            case 7372: return null;
            case 64: {
                OnceDisposable subscribers = (OnceDisposable) args[0];
                OnceDisposable[] current;
                OnceDisposable[] next;
                do {
                    current = this.subscribers.get();
                    int n = current.length;
                    if (n == 0) {
                        break;
                    }
                    // Removal finds the entry by identity. Removing b from [a, b, c] gives j = 1,
                    // copies a, then copies c into slot 1.
                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (current[i] == subscribers) {
                            j = i;
                            break;
                        }
                    }
                    if (j < 0) {
                        break;
                    }
                    if (n == 1) {
                        next = EMPTY;
                    } else {
                        next = new OnceDisposable[n - 1];
                        System.arraycopy(current, 0, next, 0, j);
                        System.arraycopy(current, j + 1, next, j, n - j - 1);
                    }
                } while (!this.subscribers.compareAndSet(current, next));
                return null;
            }
            case 46: {
                CompletableObserver observer = (CompletableObserver) args[0];
                OnceDisposable parent = new OnceDisposable(this, observer);
                // onSubscribe runs before the add so the observer can dispose at once, and that
                // case is handled just below.
                observer.onSubscribe(parent);
                if (this.add(parent)) {
                    if (parent.isDisposed()) {
                        this.remove(parent);
                    }
                    // The compare-and-set lets only the first added observer subscribe to the
                    // source.
                    if (this.connected.compareAndSet(false, true)) {
                        this.source.subscribe(this);
                    }
                } else {
                    Throwable ex = this.error;
                    if (ex != null) {
                        observer.onError(ex);
                    } else {
                        observer.onComplete();
                    }
                }
                return null;
            }
            case 7017: {
                Throwable ex = (Throwable) args[0];
                // The error is stored before the swap, so an observer whose add then fails against
                // TERMINATED finds it.
                this.error = ex;
                for (OnceDisposable inner : this.subscribers.getAndSet(TERMINATED)) {
                    // Only entries whose flag is still false are signalled.
                    if (!inner.get()) {
                        inner.observer.onError(ex);
                    }
                }
                return null;
            }
            case 6890: {
                for (OnceDisposable inner : this.subscribers.getAndSet(TERMINATED)) {
                    if (!inner.get()) {
                        inner.observer.onComplete();
                    }
                }
                return null;
            }
            case 63: {
                OnceDisposable subscribers = (OnceDisposable) args[0];
                for (;;) {
                    OnceDisposable[] current = this.subscribers.get();
                    // Once terminated, adding fails, and the caller replays the outcome instead.
                    if (current == TERMINATED) {
                        return false;
                    }
                    int n = current.length;
                    OnceDisposable[] next = new OnceDisposable[n + 1];
                    System.arraycopy(current, 0, next, 0, n);
                    next[n] = subscribers;
                    if (this.subscribers.compareAndSet(current, next)) {
                        return true;
                    }
                }
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
public void onComplete() {
        dispatchCall(1170260);
    }

    @Override
public void onError(Throwable error) {
        dispatchCall(656055, error);
    }

    @Override
public void onSubscribe(SubscriptionHandle handle) {
        dispatchCall(717640, handle);
    }

    public void remove(OnceDisposable subscribers) {
        dispatchCall(159262, subscribers);
    }

    @Override
public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }

    public boolean add(OnceDisposable subscribers) {
        return (Boolean) dispatchCall(63, subscribers);
    }

    @Override
public void subscribeActual(CompletableObserver observer) {
        dispatchCall(330688, observer);
    }
}
