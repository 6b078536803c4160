/*
 * Observable that emits only an error. On each subscription it calls errorSupplier to get a
 * throwable, then signals it to the observer through EmptyDisposable.error. If the supplier throws
 * or returns null, the failure first goes to UnexpectedExceptions.throwUnchecked. If that returns,
 * the failure itself becomes the error delivered.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ErrorObservable2<T> extends Observable4<T> {

    public final Callable<? extends Throwable> errorSupplier;

public ErrorObservable2(Callable<? extends Throwable> errorSupplier) {
            this.errorSupplier = errorSupplier;
        }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 202: {
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                Throwable throwable = null;
                Object supplied = null;
                boolean failed = false;
                try {
                    // Called anew for every subscriber, so each one may receive a distinct
                    // throwable instance.
                    supplied = this.errorSupplier.call();
                } catch (Throwable error) {
                    throwable = error;
                    failed = true;
                }
                if (!failed) {
                    int seed = SeededRandom2.nextSecureInt();
                    // The message is built at run time and is used only if requireNonNull rejects
                    // a null result.
                    String message = StringDecoderC.decodeString("", (short) ((0x789e & ~seed) | (~0x789e & seed)), (short) (SeededRandom2.nextSecureInt() ^ 0x2af8));
                    try {
                        // A non-null result becomes the error to emit. A null makes requireNonNull
                        // throw, and that throwable is kept instead.
                        throwable = (Throwable) ConstantHolder3.requireNonNull(supplied, message);
                    } catch (Throwable error) {
                        throwable = error;
                        failed = true;
                    }
                }
                // Only errors raised while obtaining the throwable go through the fatal check.
                if (failed) {
                    UnexpectedExceptions.throwUnchecked(throwable);
                }
                // Reached with either the supplied throwable or the captured failure.
                EmptyDisposable.error(throwable, observer);
                return null;
            }
            default:
                return super.dispatch(caseId, args);
        }
    }

@Override
        public void subscribeActual(ReactiveObserver<? super T> observer) {
            dispatchCase(1114588, new Object[]{observer});
        }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
