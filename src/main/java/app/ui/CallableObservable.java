/*
 * Adapts a Callable into a single-value source: subscribing runs the callable once and pushes its
 * result, or its failure, to the observer, and the class is also a Callable that returns the same
 * null-checked result. Each public entry point routes through runCase with a fixed code. The
 * remainder of that code against a divisor built from RandomSource.nextInt3() picks the branch,
 * and remainders with no case go to the parent's dispatch. Checked exceptions from the callable
 * leave through sneakyThrow without being wrapped.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends ObservableSource6<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    private final Object runCase(int code, Object... args) {
        try {
            // The divisor is rebuilt on each call, so the branch taken depends on both the
            // caller's code and the current RandomSource.nextInt3() value.
            int index = code % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (index) {
                case 221: {
                    ValueObserver<? super T> observer = (ValueObserver) args[0];
                    // The observer gets this disposable through onSubscribe before the callable
                    // runs, so it can dispose during the call; the isDisposed check below relies
                    // on that.
                    ValueQueueSubscriber deferredScalarDisposable = new ValueQueueSubscriber<>(observer);
                    observer.onSubscribe(deferredScalarDisposable);
                    Throwable error;
                    // Any failure, whether from the callable or from the null check, breaks out of
                    // this labeled block with error set, so both share one error path.
                    failed: {
                        Object call;
                        try {
                            call = this.callable.call();
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        short const1 = (short) (PcgRandom2.getSeedInt() ^ 0x72bc);
                        int seedInt = PcgRandom2.getSeedInt();
                        // The mask-and-complement form is seedInt XOR the literal, cut to 16 bits
                        // by the cast.
                        short const2 = (short) (~20675 & seedInt | ~seedInt & 0x50c3);
                        int[] codes = new int["".length()];
                        StringCursor iter = new StringCursor("");
                        int int2 = 0;
                        while (iter.hasNext()) {
                            int currChar = iter.next();
                            CharCodec codec = CharCodec.of(currChar);
                            // (a & b) + (a | b) equals a + b, so each output code is the input
                            // code minus (const1 + position) minus const2. With const1 5, const2 2
                            // and position 3, a code of 20 becomes 10.
                            codes[int2] = codec.charOf(codec.codeOf(currChar) - ((const1 & int2) + (const1 | int2)) - const2);
                            int2++;
                        }
                        String message = new String(codes, 0, int2);
                        Object checked;
                        try {
                            checked = ConstantHolder3.requireNonNull(call, message);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        // Success path: the non-null value goes to the disposable, and none of the
                        // error handling below runs.
                        deferredScalarDisposable.offerValue(checked);
                        return null;
                    }
                    // The throwable goes to throwIfFatal before the disposal check, ahead of any
                    // delivery.
                    UnexpectedExceptions.throwIfFatal(error);
                    // A disposed subscriber must not receive onError, so its error goes to the
                    // global reporter instead.
                    if (deferredScalarDisposable.isDisposed()) {
                        PenDispatcher.reportThrowable(error);
                        return null;
                    }
                    observer.onError(error);
                    return null;
                }
                case 970: {
                    // Synchronous path: unlike the subscribe branch, exceptions from the callable
                    // are not caught here and reach the outer catch.
                    T call2 = this.callable.call();
                    int seedInt3 = SeedRandom.nextInt();
                    // (a | b) & (~a | ~b) is a XOR b, so the decoder's short argument is the seed
                    // XOR the literal.
                    return ConstantHolder3.requireNonNull(call2, PairSensorScreens.decodeString("",
                            (short) ((seedInt3 | 0xffff9a05) & (~seedInt3 | ~-26107))));
                }
                default:
                    // The computed index, not the original code, is passed to the parent.
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.util.concurrent.Callable
    public T call() {
        return (T) runCase(221398);
    }

    @Override // app.ui.ObservableSource6
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }

    @Override // app.ui.ObservableSource6
    public void subscribeActual(ValueObserver<? super T> observer) {
        runCase(637013, observer);
    }

    // Rethrows checked exceptions from the callable without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast to E lets the compiler treat the throw as unchecked. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (E) thrown;
    }
}
