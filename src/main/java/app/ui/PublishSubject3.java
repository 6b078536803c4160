/*
 * Multicasts one upstream's events to a changing set of DisposableSlot children, keeping the child
 * array in the AtomicReference it extends. add and remove swap in copied arrays with
 * compare-and-set retries, so an installed array is never changed in place. onError and onComplete
 * swap in the TERMINATED sentinel and signal each child that was present, after which add refuses
 * new children. dispose makes the same swap without signalling, clears parent if it still points
 * here, and disposes upstream. Every public method goes through run, whose branch is chosen by the
 * selector's remainder modulo a value computed from RandomSource.nextInt3().
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject3<T> extends AtomicReference<DisposableSlot<T>[]> implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * The empty observers array.
     */
    public static final DisposableSlot[] EMPTY = new DisposableSlot[0];

    /**
     * Marks the terminated state in place of the observers array.
     */
    public static final DisposableSlot[] TERMINATED = new DisposableSlot[0];

    /**
     * The upstream disposable.
     */
    public final AtomicReference<SubscriptionHandle> upstream;

    public final AtomicBoolean once;

    /**
     * Contains the optional terminal error.
     */
    public Throwable error;

    /**
     * The reference holding this instance; cleared on dispose.
     */
    public final AtomicReference<PublishSubject3<T>> parent;
    public static final long serialVersionUID = -3251430252873581268L;

    /**
     * Constructs a subject.
     * @param parent the reference holding this instance, cleared on dispose
     */
    public PublishSubject3(AtomicReference<PublishSubject3<T>> parent) {
        this.once = new AtomicBoolean();
        this.parent = parent;
        this.upstream = new AtomicReference<>();
        // Starts with the EMPTY array, so add and remove never see null.
        lazySet(EMPTY);
    }

    /**
     * Atomically removes the child from the observers array by replacing it
     * with a subset copy.
     * @param child the child to remove
     */
    public void remove(DisposableSlot<T> child) {
        run(379628, child);
    }

    /**
     * Atomically appends the child unless the subject has terminated.
     * @param child the child to add
     */
    public boolean add(DisposableSlot<T> child) {
        return (boolean) run(1138879, child);
    }

    @Override
    public void onSubscribe(SubscriptionHandle upstream) {
        run(901330, upstream);
    }

    @Override
    public void onNext(T value) {
        run(533745, value);
    }

    @Override
    public void onError(Throwable error) {
        run(925467, error);
    }

    @Override
    public void onComplete() {
        run(264056);
    }

    @Override
    public void dispose() {
        run(26197);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) run(752973);
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017: {
                // The error is stored before the swap, so it is set before any child is signalled.
                error = (Throwable) args[0];
                upstream.lazySet(DisposableHelper.DISPOSED);
                // getAndSet hands back the children present at termination only once; a second
                // terminal call gets the empty TERMINATED array and signals nobody.
                DisposableSlot<T>[] terminated = getAndSet(TERMINATED);
                for (int i = 0, len = terminated.length; i < len; i++) {
                    terminated[i].downstream.onError(error);
                }
                return null;
            }
            case 6890: {
                upstream.lazySet(DisposableHelper.DISPOSED);
                DisposableSlot<T>[] terminated = getAndSet(TERMINATED);
                for (DisposableSlot<T> observer : terminated) {
                    observer.downstream.onComplete();
                }
                return null;
            }
            case 7167: {
                T value = (T) args[0];
                // Iterates one snapshot: a child added during the loop misses this value, and a
                // child removed during it still receives it.
                for (DisposableSlot<T> observer : get()) {
                    observer.downstream.onNext(value);
                }
                return null;
            }
            case 1705: {
                // Swapping in TERMINATED without signalling drops all children and makes later add
                // calls return false.
                getAndSet(TERMINATED);
                // Clears parent only if it still holds this instance, so a different subject
                // stored there is left alone.
                parent.compareAndSet(this, null);
                DisposableHelper.dispose(upstream);
                return null;
            }
            case 7372: {
                SubscriptionHandle upstream = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(this.upstream, upstream);
                return null;
            }
            case 5967: {
                // Disposed and terminated read the same here, since both leave TERMINATED in
                // place.
                return get() == TERMINATED;
            }
            case 1: {
                DisposableSlot<T> child = (DisposableSlot<T>) args[0];
                // Retries until the swap succeeds; for example, with two children a three-slot
                // copy is built with child last, and if another thread changed the array meanwhile
                // the copy is discarded and rebuilt.
                for (;;) {
                    DisposableSlot<T>[] observers = get();
                    if (observers == TERMINATED) {
                        return false;
                    }
                    int n = observers.length;
                    DisposableSlot<T>[] next = new DisposableSlot[n + 1];
                    System.arraycopy(observers, 0, next, 0, n);
                    next[n] = child;
                    if (compareAndSet(observers, next)) {
                        return true;
                    }
                }
            }
            case 2: {
                DisposableSlot<T> child = (DisposableSlot<T>) args[0];
                for (;;) {
                    DisposableSlot<T>[] observers = get();
                    int n = observers.length;
                    // An empty array, including TERMINATED, ends the removal with no change.
                    if (n == 0) {
                        break;
                    }
                    int i = -1;
                    for (int k = 0; k < n; k++) {
                        // Matches by reference and removes only the first occurrence if the child
                        // was added twice.
                        if (observers[k] == child) {
                            i = k;
                            break;
                        }
                    }
                    if (i < 0) {
                        break;
                    }
                    // Removing the last child installs the shared EMPTY array, keeping it distinct
                    // from TERMINATED; for n=3 and i=1, slots 0 and 2 are copied into positions 0
                    // and 1.
                    DisposableSlot<T>[] next = EMPTY;
                    if (n != 1) {
                        next = new DisposableSlot[n - 1];
                        System.arraycopy(observers, 0, next, 0, i);
                        System.arraycopy(observers, i + 1, next, i, n - i - 1);
                    }
                    if (compareAndSet(observers, next)) {
                        break;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }

}
