/*
 * Observable source that emits nothing but an error. On subscription the observer gets
 * EmptyDisposable first, then the supplier is asked for a Throwable that is delivered through
 * onError. If the supplier throws, or the non-null check on its result throws, that throwable goes
 * to UnexpectedExceptions.rethrow, and onError receives it only if that call returns. Codes the
 * switch does not match go on to the parent's dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends ActionConfig<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        invokeImpl(171501, observer);
    }

    private Object invokeImpl(int i, Object... consume) {
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 57: {
                ResultObserver10 it = (ResultObserver10) consume[0];
                // onSubscribe runs before the supplier is called, so the observer holds a
                // disposable before any error signal, even one raised by the supplier itself.
                it.onSubscribe(EmptyDisposable.INSTANCE);
                Throwable error;
                // Leaving through break done skips the rethrow step when a supplied error passes
                // the check; break failed skips the check and goes straight to rethrow.
                done:
                {
                    failed:
                    {
                        Object supplied;
                        try {
                            supplied = errorSupplier.call();
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        String message = ComposeHelpers.decryptString(
                                "",
                                (short) (PcgRandom.getSeedInt() ^ 0x3fef)
                        );
                        try {
                            error = (Throwable) ConstantHolder3.requireNonNull(supplied, message);
                            break done;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    UnexpectedExceptions.rethrow(error);
                }
                it.onError(error);
                return null;
            }
            default:
                // The parent receives the reduced op, not the original code i.
                return super.dispatch(op, consume);
        }
    }

    @Override
    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
