/*
 * A periodic task that emits an increasing Long count to an observer each time it runs, until it
 * is disposed. Whether it is disposed depends on the AtomicReference's value being
 * DisposableHelper.DISPOSED. run, dispose and isDisposed each go through dispatch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalDisposable extends AtomicReference<SubscriptionHandle>
        implements SubscriptionHandle, Runnable {
    public static final long serialVersionUID = 346773832286157679L;

    /**
     * Next value to emit; it starts at 0 and is a plain field updated without synchronization.
     */
    public long count;

    public final ReactiveObserver<? super Long> observer;

    public IntervalDisposable(ReactiveObserver<? super Long> observer) {
        this.observer = observer;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 8465:
                // Checked once per run, so a dispose during onNext does not stop that emission.
                if (get() != DisposableHelper.DISPOSED) {
                    ReactiveObserver<? super Long> obs = this.observer;
                    long c = this.count;
                    // (1 & c) + (1 | c) is c + 1; for example, c 4 gives 0 + 5 = 5.
                    this.count = (1L & c) + (1L | c);
                    // Emits the value from before the increment, so the first emission is 0.
                    obs.onNext(c);
                }
                break;

            case 5967:
                return (Boolean) (this.get() == DisposableHelper.DISPOSED);

            case 1705:
                DisposableHelper.dispose(this);
                break;
        }

        return null;
    }

    @Override
    public void run() {
        this.dispatch(486059);
    }

    @Override
    public void dispose() {
        this.dispatch(565021);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) this.dispatch(91689);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
