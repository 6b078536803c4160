/*
 * A one-shot disposal handle that links a downstream observer to its ConnectionSubject. The
 * AtomicBoolean it extends records whether it has been disposed, and disposing removes it from the
 * parent subject.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicDisposable<T> extends AtomicBoolean implements SubscriptionHandle {
    public static final long SERIAL_ID = 3562861878281475070L;

    public final ReactiveObserver<? super T> downstream;

    public final ConnectionSubject<T> parent;

    public AtomicDisposable(ReactiveObserver<? super T> downstream, ConnectionSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        dispatch(234379);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(18213);
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        // Stays null in the dispose case, so only the state query returns a Boolean.
        Boolean disposed = null;
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Only the first dispose detaches from the parent.
                if (compareAndSet(false, true)) {
                    parent.remove(this);
                }
                break;
            case 5967:
                // Reads the current flag without changing it.
                disposed = get();
                break;
            default:
                return null;
        }
        return disposed;
    }
}
