/*
 * Puts off building the real source until subscription: each subscriber calls the supplier afresh,
 * checks that the result is not null, and then subscribes directly to that source.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class SingleDefer<T> extends Observable6<T> {
    public final Callable<? extends SubscribableSource2<? extends T>> supplier;

    public SingleDefer(Callable<? extends SubscribableSource2<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        Object supplied;
        try {
            // If the supplier throws, the failure is reported and delivered to the subscriber as
            // an error, and nothing is subscribed.
            supplied = this.supplier.call();
        } catch (Throwable th) {
            UnexpectedExceptions.report(th);
            EmptyDisposable.error(th, singleCallback);
            return;
        }
        int seedKey = SeedHolder.seedKey();
        // The message for the null check is produced at runtime from SeedHolder.seedKey.
        String message = ScaffoldHelpers.unscrambleSingle("", (short) (~30229 & seedKey | ~seedKey & 30229));
        SubscribableSource2 subscribableSource2;
        try {
            // A null result takes the same error path as a throwing supplier.
            subscribableSource2 = (SubscribableSource2) NullChecks.requireNonNull(supplied, message);
        } catch (Throwable th) {
            UnexpectedExceptions.report(th);
            EmptyDisposable.error(th, singleCallback);
            return;
        }
        // The subscriber is handed straight to the supplied source, with no wrapper in between.
        subscribableSource2.subscribe(singleCallback);
    }
}
