/*
 * Signals an error to each subscriber. On subscription it calls the stored Callable to get a
 * Throwable and hands it to the observer through EmptyDisposable.error. If the callable throws, or
 * its result fails the requireNonNull check, that exception is passed to
 * UnexpectedExceptions.rethrowUnchecked; if that call returns, the exception itself becomes the
 * signalled error.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DeferredErrorSource<T> extends Observable6<T> {

    /**
     * Called again on every subscription, so each subscriber gets whatever that call returns.
     */
    public final Callable<? extends Throwable> errorCallable;

    public DeferredErrorSource(Callable<? extends Throwable> errorCallable) {
        this.errorCallable = errorCallable;
    }

    private Object route(int i, Object... os) {
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 54:
                {
                    SingleCallback observer = (SingleCallback) os[0];
                    Throwable throwable;
                    // The labelled block lets the first catch skip the null check and still reach
                    // the error emission with throwable set.
                    computed: {
                        Object error;
                        try {
                            error = errorCallable.call();
                        } catch (Throwable e) {
                            throwable = e;
                            UnexpectedExceptions.rethrowUnchecked(throwable);
                            break computed;
                        }
                        int seed = MessageSeed.value();
                        String message = pairSensorScreens.decodeMessage("",
                                (short) (~8395 & seed | ~seed & 0x20cb));
                        try {
                            throwable = (Throwable) ConstantHolder3.requireNonNull(error, message);
                        } catch (Throwable e) {
                            throwable = e;
                            UnexpectedExceptions.rethrowUnchecked(throwable);
                        }
                    }
                    EmptyDisposable.error(throwable, observer);
                    return null;
                }
            default:
                // Selectors this class does not handle go to Observable6's dispatcher with the
                // reduced index.
                return super.dispatch(index, os);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer) {
        route(1040964, observer);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
