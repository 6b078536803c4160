/*
 * Observable that calls the supplier for a Throwable on each subscription and signals it to the
 * subscribing observer through ErrorReporter2. The supplier runs again for every subscriber, so
 * each subscriber can receive a different error instance. subscribeActual forwards to route, which
 * handles its one case and hands any other key to the superclass dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ErrorSupplierObservable<T> extends ObservableSource6<T> {
    /**
     * Called once per subscription; its result is not cached.
     */
    public final Callable<? extends Throwable> supplier;

    private Object route(int index, Object... args) {
        int key = index % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            default:
                return super.dispatch(key, args);
            case 0x00DD:
                ValueObserver valueObserver = (ValueObserver) args[0];
                // error holds what is reported. failure records whether the supplier call or the
                // null check threw.
                Throwable error = null;
                Throwable failure = null;
                Object call = null;
                try {
                    // A supplier exception is caught and recorded so it takes over from the
                    // supplied error.
                    call = this.supplier.call();
                } catch (Throwable th) {
                    failure = th;
                    error = th;
                }
                if (failure == null) {
                    int nextSeed = SeedProviderB.nextSeed();
                    short s = (short) ((~11963 & nextSeed) | (~nextSeed & 0x2ebb));
                    short nextSeed2 = (short) (SeedProviderB.nextSeed() ^ 0x3d56);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasNext()) {
                        int nextCodePoint = stringCursor.nextCodePoint();
                        FieldCodec forChar = FieldCodec.forChar(nextCodePoint);
                        int step = i * nextSeed2;
                        iArr[i] = forChar.decodeCodePoint(forChar.mask(nextCodePoint) - ((~s & step) | (~step & s)));
                        i = (i & 1) + (i | 1);
                    }
                    try {
                        // requireNonNull gets a message built by the loop above. A null from the
                        // supplier becomes an exception here, and that exception is recorded as
                        // the failure.
                        error = (Throwable) ConstantHolder3.requireNonNull(call, new String(iArr, 0, i));
                    } catch (Throwable th) {
                        failure = th;
                        error = th;
                    }
                }
                // a failing supplier or a null error is reported in place of the supplied one
                if (failure != null) {
                    UnexpectedExceptions.throwUnchecked(failure);
                }
                // The observer is passed in together with the error. On the success path, that
                // error is the supplier's own Throwable.
                ErrorReporter2.error(error, valueObserver);
                return null;
        }
    }

    public ErrorSupplierObservable(Callable<? extends Throwable> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        this.route(0x41D41, valueObserver);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
