/*
 * Base observer that keeps its upstream subscription in one atomic slot and routes dispose,
 * isDisposed and onSubscribe through a single keyed dispatch method. onSubscribe hands in the
 * handle that dispose later acts on through DisposableHelper.dispose, and isDisposed only reports
 * whether the slot holds the DISPOSED sentinel.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base observer that holds its upstream {@link SubscriptionHandle}.
 *
 * @param <T> consumed model's type
 */
public abstract class AbstractDisposable<T> implements ResultObserver10<T>, SubscriptionHandle {
    /**
     * Shared slot: onSubscribe fills it through setOnce, dispose clears it through
     * DisposableHelper, and isDisposed compares it with DISPOSED.
     */
    public final AtomicReference<SubscriptionHandle> disposable = new AtomicReference<>();

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        SubscriptionHandle disp;
        // The case is the key's remainder by a divisor built from SeedRandom.nextInt() XOR a
        // constant; with a divisor of 12,246, dispose's 111919 leaves 1705 and isDisposed's
        // 1022385 leaves 5967.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 5967:
                return this.disposable.get() == DisposableHelper.DISPOSED;
            case 7372:
                disp = (SubscriptionHandle) args[0];
                if (InsulinUiKt.setOnce(this.disposable, disp, this.getClass())) {}
                break;
            case 1705:
                // Falls through to default, so dispose also returns null.
                DisposableHelper.dispose(this.disposable);
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void dispose() {
        dispatch(111919);
    }

    @Override
    public final boolean isDisposed() {
        return (boolean) dispatch(1022385);
    }

    @Override
    public final void onSubscribe(@NonNull SubscriptionHandle disposable) {
        dispatch(717640, disposable);
    }

    @Override
    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
