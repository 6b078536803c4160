/*
 * Base for emitters that push terminal signals to one observer and keep outstanding demand in the
 * inherited AtomicLong. Every public method passes a fixed code to dispatch, which reduces it
 * modulo a runtime key and switches on the result; unmatched codes return null. The completion and
 * error paths both check isCancelled first and dispose the shared resource in a finally block, so
 * disposal runs even if the observer throws. drain, offerError and doCancel are not final, so
 * subclasses may override them.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base emitter that forwards completion and errors to a downstream observer and disposes its
 * resource afterwards. The outstanding request amount is kept in this AtomicLong.
 */
public abstract class DeferredSubscription<T> extends AtomicLong implements Emitter4<T>, FlowSubscription {

    public final ValueObserver<? super T> downstream;
    /**
     * Holds the current cancellation handle. One dispatch case reports whether it has been
     * disposed.
     */
    public final DisposableReference3 resource;

    public DeferredSubscription(ValueObserver<? super T> downstream) {
        this.downstream = downstream;
        this.resource = new DisposableReference3();
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    public Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                if (isCancelled()) {
                    break;
                }
                try {
                    downstream.onComplete();
                } finally {
                    // The finally block releases the resource even if onComplete throws.
                    resource.dispose();
                }
                break;
            case 2:
                {
                    Throwable e = (Throwable) args[0];
                    if (e == null) {
                        // A null error is replaced with a NullPointerException, so downstream
                        // never receives null.
                        e = new NullPointerException(StringDecoder.decode("",
                                (short) (SeedSource.next() ^ 0x2466), (short) (SeedSource.next() ^ 0x76c3)));
                    }
                    boolean pass;
                    if (isCancelled()) {
                        pass = false;
                    } else {
                        try {
                            downstream.onError(e);
                        } finally {
                            resource.dispose();
                        }
                        pass = true;
                    }
                    // The result is true only when the error was delivered. It is false when the
                    // emitter was already cancelled, which lets callers report the error
                    // elsewhere.
                    result = pass;
                    break;
                }
            // These two codes do nothing.
            case 3:
            case 4:
                break;
            case 989:
                resource.dispose();
                // The resource is released first, and then the subclass cancel hook runs.
                doCancel();
                break;
            case 5908:
                result = resource.isDisposed();
                break;
            case 6890:
                drainAll();
                break;
            case 7017:
                {
                    final Throwable t = (Throwable) args[0];
                    if (!offerError(t)) {
                        // An error the emitter could not deliver is reported globally instead of
                        // being lost.
                        PenDispatcher.reportThrowable(t);
                    }
                    break;
                }
            case 8312:
                {
                    long n1 = (Long) args[0];
                    // An amount that validate accepts is added to the demand counter through
                    // SaturatingLongMath. drain then runs so items can be emitted against the new
                    // demand; a rejected amount changes nothing.
                    if (SubscriptionHelper2.validate(n1)) {
                        SaturatingLongMath.add(this, n1);
                        drain();
                    }
                    break;
                }
            case 9584:
                {
                    Object[] formatArgs = {
                        getClass().getSimpleName(), super.toString()
                    };
                    int seed = SeedProviderB.next();
                    result = String.format(
                        TextDecoder.decode(
                            "",
                            (short) ((seed | 0x6c24) & (~seed | ~27684)),
                            (short) (SeedProviderB.next() ^ 0x6058)),
                        formatArgs);
                    break;
                }
            case 10994:
                {
                    final CancelableTask cancelable = (CancelableTask) args[0];
                    // The task is wrapped in a CancellableDisposable and installed as the resource
                    // handle.
                    setCancellable(new CancellableDisposable(cancelable));
                    break;
                }
            case 11087:
                result = new SerializedEmitter<>(this);
                break;
            case 11671:
                // get returns the AtomicLong value, which is the outstanding request count.
                result = get();
                break;
            case 11835:
                result = tryOnError((Throwable) args[0]);
                break;
            case 12221:
                {
                    SubscriptionHandle handle = (SubscriptionHandle) args[0];
                    // DisposableHelper.set replaces the handle held in resource.
                    DisposableHelper.set(resource, handle);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final void cancel() {
        dispatch(196925);
    }

    @Override
    public final boolean isCancelled() {
        return (Boolean) dispatch(556978);
    }

    @Override
    public void onComplete() {
        dispatch(337532);
    }

    @Override
    public final void onError(final Throwable e) {
        dispatch(300921, e);
    }

    @Override
    public final void request(long n) {
        dispatch(485906, n);
    }

    @Override
    public String toString() {
        return (String) dispatch(1136216);
    }

    public boolean tryOnError(Throwable e) {
        return (Boolean) dispatch(404120, e);
    }

    @Override
    public final void setTask(final CancelableTask cancelable) {
        dispatch(366128, cancelable);
    }

    @Override
    public final Emitter4<T> serialize() {
        return (Emitter4<T>) dispatch(525419);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final long requested() {
        return (Long) dispatch(36163);
    }

    @Override
    public boolean offerError(final Throwable e) {
        return (Boolean) dispatch(1028253, e);
    }

    public void doCancel() {
        dispatch(759256);
    }

    public void drain() {
        dispatch(1016421);
    }

    /** Completes the downstream unless cancelled, then disposes the resource. */
    public void drainAll() {
        dispatch(48985);
    }

    @Override
    public final void setCancellable(final SubscriptionHandle cancellable) {
        dispatch(306125, cancellable);
    }
}
