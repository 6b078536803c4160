/*
 * Reactive source that obtains its upstream Publisher from the supplier only when someone
 * subscribes. Any Throwable from that step is reported and turned into an error signal for that
 * one observer, so nothing is thrown to the caller. dispatch runs subscribeActual for key
 * remainder 202 and passes every other remainder to the superclass.
 */
package app.ui;

import java.util.concurrent.Callable;

/** Calls the supplier for each subscriber and subscribes it to the returned source. */
public final class DeferredSingle<T> extends Observable4<T> {

    public final Callable<? extends Publisher<? extends T>> supplier;

    public DeferredSingle(Callable<? extends Publisher<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        Publisher<? extends T> next;

        try {
            // The supplier's result and a decoded message are passed through
            // ConstantHolder3.requireNonNull before anything is subscribed.
            next = ConstantHolder3.requireNonNull(supplier.call(), OverviewScreenKt.decodeString("", (short) (SeedHolder.seedKey() ^ 0x7cac)));
        } catch (Throwable t) {
            // A failing supplier must not escape subscribe. EmptyDisposable.error signals the
            // observer, and the return skips subscribing to a source that was never obtained.
            UnexpectedExceptions.reportUnexpected(t);
            EmptyDisposable.error(t, observer);
            return;
        }

        next.subscribe(observer);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        int reduced = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202:
                subscribeActual((ReactiveObserver) args[0]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }
}
