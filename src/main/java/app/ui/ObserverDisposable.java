/*
 * Links a result observer to a DisposableHolder through an atomic reference so the link can be cut
 * once. The reference holds the holder from construction until disposal swaps it to null, and
 * "disposed" is read back as that null. Both dispose and isDisposed route through one
 * integer-coded branch method, which dispatch exposes as well.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable<T> extends AtomicReference<DisposableHolder<T>> implements SubscriptionHandle {

    public static final long serialVersionUID = -7650903191002190468L;

    public final ResultObserver10<? super T> observer;

    public ObserverDisposable(ResultObserver10<? super T> observer, DisposableHolder<T> disposable) {

        this.observer = observer;
        // lazySet stores the holder with an ordered but not fully fenced write; the slot stays
        // non-null until a dispose clears it.
        this.lazySet(disposable);
    }

    private Object dispatchDispose(int opcode, Object... args) {
        Boolean result = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 1705:
                // getAndSet(null) hands the holder to only one of any racing dispose calls, so
                // unlink runs at most once and later calls find null and do nothing.
                DisposableHolder<T> ref = this.getAndSet(null);
                if (ref != null) ref.unlink(this);
                break;
            // Disposed simply means the holder slot has been cleared.
            case 5967: result = (this.get() == null); break;
        }
        return result;
    }

    @Override
    public void dispose() {
        dispatchDispose(650743);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatchDispose(434577);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {

        return this.dispatchDispose(opcode, args);
    }
}
