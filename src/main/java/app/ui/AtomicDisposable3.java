/*
 * Holds one DisposableSlot in an atomic reference so that it can be released once, from any
 * thread, and reported as disposed afterwards. Disposing swaps the slot for null and passes this
 * handle to the slot's release method. A null reference means disposed.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable3 extends AtomicReference<DisposableSlot> implements SubscriptionHandle {

    public static final long SERIAL_ID = -7650903191002190468L;

    public final CompletableObserver observer;

    public AtomicDisposable3(CompletableObserver observer, DisposableSlot initialValue) {
        this.observer = observer;
        // lazySet stores the first slot before any dispose or isDisposed call can swap or read it.
        lazySet(initialValue);
    }

    @Override
    public void dispose() {
        dispatch(393577);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(140673);
    }

    @Override
    public Object dispatch(int n, Object... p) {
        // The code is reduced modulo a value derived from DispatchKey before it is matched, and
        // the public methods' codes choose the cases below.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705:
                // getAndSet(null) gives the slot to only one caller, so repeated or concurrent
                // dispose calls release it at most once.
                DisposableSlot current = getAndSet(null);
                if (current != null) {
                    current.release(this);
                }
                break;
            case 5967:
                // Disposed means the reference is null, so a null initial value reads as already
                // disposed.
                return get() == null;
        }
        return null;
    }
}
