/*
 * Emitter that passes success, error or completion to a downstream ResultObserver10 and keeps the
 * current SubscriptionHandle in its own atomic reference. Every public method forwards to
 * dispatch. Its terminal cases share one sequence: they swap in DisposableHelper.DISPOSED with
 * getAndSet, and only the caller whose getAndSet returned a different value signals downstream and
 * then disposes the handle it replaced. An error that tryOnError does not deliver goes to
 * PenDispatcher.reportThrowable instead. Checked exceptions raised inside dispatch are rethrown
 * unwrapped.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreateEmitter<T> extends AtomicReference<SubscriptionHandle>
        implements SingleEmitter<T>, SubscriptionHandle {

    /**
     * AtomicReference is Serializable, so the class declares its own serial version.
     */
    public static final long serialVersionUID = -2467358622224974244L;

    public final ResultObserver10<? super T> downstream;

    public SingleCreateEmitter(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(final T t) {
        dispatch(619683, t);
    }

    // Each public entry point passes an opcode that is reduced by the runtime key to a case below.
    public Object dispatch(int opcode, Object... args) {
        try {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 7383:
                {
                    T t = (T) args[0];
                    // The plain get() lets a call made after disposal return without writing, and
                    // getAndSet then settles atomically which of several competing callers goes
                    // on.
                    if (get() != DisposableHelper.DISPOSED) {
                        SubscriptionHandle d = getAndSet(DisposableHelper.DISPOSED);
                        if (d != DisposableHelper.DISPOSED) {
                            try {
                                // A null success value reaches downstream as an error instead, and
                                // the finally block still disposes the replaced handle before that
                                // early return finishes.
                                if (t == null) {
                                    // Decodes the exception message for a null value.
                                    short seed = (short) (SeedSource.key() ^ 0x62b6);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                                        codes[index] = codec.fromCode((key ^ (seed + seed + index)) + code);
                                        index++;
                                    }
                                    downstream.onError(new NullPointerException(new String(codes, 0, index)));
                                    return null;
                                }

                                downstream.onSuccess(t);
                            } finally {
                                // The reference starts as null when no handle was ever set, hence
                                // the null check before dispose.
                                if (d != null) {
                                    d.dispose();
                                }
                            }
                        }
                    }
                }
                break;
                case 11835:
                {
                    Throwable t = (Throwable) args[0];
                    // A null throwable is replaced by a NullPointerException, so this case never
                    // passes null to downstream.onError.
                    if (t == null) {
                        int firstKey = MaskSource.key();
                        int secondKey = MaskSource.key();
                        t = new NullPointerException(
                                TextDecoder.decode("", (short) (firstKey ^ 0x2591), (short) (secondKey ^ 0x57c)));
                    }

                    if (get() != DisposableHelper.DISPOSED) {
                        SubscriptionHandle d = getAndSet(DisposableHelper.DISPOSED);
                        if (d != DisposableHelper.DISPOSED) {
                            try {
                                downstream.onError(t);
                            } finally {
                                if (d != null) {
                                    d.dispose();
                                }
                            }

                            // true means this call delivered the error; the false below means
                            // DISPOSED was already stored and downstream was not called.
                            return true;
                        }
                    }

                    return false;
                }
                case 7017:
                {
                    Throwable t = (Throwable) args[0];
                    if (!tryOnError(t)) {
                        PenDispatcher.reportThrowable(t);
                    }
                }
                break;
                case 12221:
                {
                    SubscriptionHandle s = (SubscriptionHandle) args[0];
                    DisposableHelper.set(this, s);
                }
                break;
                case 10994:
                {
                    CancelableTask c = (CancelableTask) args[0];
                    // The task is wrapped as a CancellableDisposable and stored through
                    // setDisposable, so it takes the same path as any other handle.
                    setDisposable(new CancellableDisposable(c));
                }
                break;
                case 6890:
                {
                    if (get() != DisposableHelper.DISPOSED) {
                        SubscriptionHandle d = getAndSet(DisposableHelper.DISPOSED);
                        if (d != DisposableHelper.DISPOSED) {
                            try {
                                // Completion follows the same claim-then-dispose sequence as
                                // success, without a value.
                                downstream.onComplete();
                            } finally {
                                if (d != null) {
                                    d.dispose();
                                }
                            }
                        }
                    }
                }
                break;
                case 1705:
                {
                    DisposableHelper.dispose(this);
                }
                break;
                case 5967:
                {
                    SubscriptionHandle d = get();
                    return DisposableHelper.isDisposed(d);
                }
                case 9584:
                {
                    // AtomicReference's toString gives the text of the stored handle, so the
                    // result combines the class's simple name with the current handle.
                    Object[] formatArgs = {SingleCreateEmitter.class.getSimpleName(), super.toString()};
                    int key = RandomSource.nextInt3();
                    return String.format(StringDecoder.decode("", (short) (key ^ 0x6f8)), formatArgs);
                }

            }
            // Cases that break instead of returning yield null, which the void entry points
            // ignore.
            return null;
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; only checked exceptions reach rethrow.
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the checked exception is thrown as is without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public boolean isDisposed() {
        // Unboxing throws NullPointerException if dispatch returns null for this opcode.
        return (boolean) dispatch(18213);
    }

    @Override
    public void dispose() {
        dispatch(1140583);
    }

    @Override
    public String toString() {
        return (String) dispatch(891296);
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return (boolean) dispatch(85311, t);
    }

    @Override
    public void setDisposable(SubscriptionHandle d) {
        dispatch(551045, d);
    }

    @Override
    public void setCancellable(CancelableTask c) {
        dispatch(10994, c);
    }

    @Override
    public void onComplete() {
        dispatch(472238);
    }

    @Override
    public void onError(final Throwable t) {
        dispatch(949959, t);
    }

    /**
     * The argument array is passed straight through, so args[0] inside dispatch is its first
     * element.
     */
    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
