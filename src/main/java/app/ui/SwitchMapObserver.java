/*
 * Maps each upstream item to a CompletableSource and subscribes to it, disposing the previously
 * active inner subscriber so that only the latest one runs. current holds the active
 * SubscriberRef, is null when none is active, and holds the shared DISPOSED marker after disposal.
 * errors collects throwables until terminate takes them. With delayErrors, errors wait for
 * upstream to finish with no inner active; without it, an error disposes the active inner and goes
 * downstream at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * Shared marker compared by identity, and once current holds it, no new inner is installed.
     */
    public static final SubscriberRef DISPOSED = new SubscriberRef(null);

    public final CompletableObserver downstream;

    public final Mapper2<? super T, ? extends CompletableSource> mapper;

    public final TerminatedReference errors;

    public final boolean delayErrors;

    public final AtomicReference<SubscriberRef> current;

    /**
     * Set when upstream finishes, and read by the inner error case to decide whether delayed
     * errors can be emitted yet.
     */
    public volatile boolean done;

    /**
     * Assigned only after DisposableHelper.validate accepts the incoming handle.
     */
    public SubscriptionHandle upstream;

    public SwitchMapObserver(CompletableObserver downstream,
            Mapper2<? super T, ? extends CompletableSource> mapper,
            boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.current = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(607426, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(754173, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(717285, t);
    }

    @Override
    public void onComplete() {
        dispatch(570206);
    }

    @Override
    public void dispose() {
        dispatch(883417);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatch(177411);
    }

    public void disposeActive() {
        dispatch(440857);
    }

    public void innerError(SubscriberRef inner, Throwable t) {
        dispatch(955190, inner, t);
    }

    // Runs the operation selected by the switcher modulo a runtime key.
    @Override
    public Object dispatch(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) _args[0];
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 7167: {
                T t = (T) _args[0];
                Throwable error;
                mapping:
                {
                    Object mapped;
                    // A mapper exception or a null result breaks out of the labeled block to the
                    // shared error path, which rethrows fatal errors, disposes upstream and calls
                    // onError.
                    try {
                        mapped = mapper.apply(t);
                    } catch (Throwable ex) {
                        error = ex;
                        break mapping;
                    }

                    // Decodes the message passed to the null check.
                    short key = (short) (KeySource.value() ^ 0x799);
                    String encoded = "";
                    int[] decoded = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        decoded[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                        count++;
                    }
                    String message = new String(decoded, 0, count);

                    CompletableSource source;
                    try {
                        source = (CompletableSource) NullChecks.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        error = ex;
                        break mapping;
                    }

                    SubscriberRef inner = new SubscriberRef(this);

                    // The loop retries only when current changed between get and compareAndSet.
                    for (; ; ) {
                        SubscriberRef a = current.get();
                        // After disposal, the mapped source is never subscribed.
                        if (a == DISPOSED) {
                            break;
                        }
                        if (current.compareAndSet(a, inner)) {
                            if (a != null) {
                                DisposableHelper.dispose(a);
                            }

                            // Subscribing only after the swap lets an inner error's
                            // compareAndSet(inner, null) find this inner in current.
                            source.subscribe(inner);
                            break;
                        }
                    }
                    return null;
                }
                Exceptions.throwIfFatal(error);
                upstream.dispose();
                onError(error);
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) _args[0];
                // When addThrowable returns false, the error goes to PenDispatcher.reportThrowable
                // and never reaches downstream.
                if (ExceptionHelper2.addThrowable(errors, t)) {
                    if (delayErrors) {
                        // The upstream error is treated as completion, so collected errors are
                        // emitted only if no inner is active.
                        onComplete();

                    } else {
                        disposeActive();

                        Throwable ex = ExceptionHelper2.terminate(errors);
                        // A TERMINATED result is not forwarded, so downstream never receives the
                        // marker itself.
                        if (ex != ExceptionHelper2.TERMINATED) {
                            downstream.onError(ex);
                        }
                    }
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
            case 6890: {
                done = true;
                // While an inner is still active, nothing is sent here; a null from terminate
                // leads to onComplete, and any other value leads to onError.
                if (current.get() == null) {
                    Throwable ex = ExceptionHelper2.terminate(errors);
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
                return null;
            }
            case 1705: {
                // Upstream is disposed before the inner, so no new item can start another inner
                // during teardown.
                upstream.dispose();

                disposeActive();
                return null;
            }
            case 5967: {
                return current.get() == DISPOSED;
            }
            case 1: {
                AtomicReference<SubscriberRef> c = current;
                // getAndSet installs DISPOSED atomically, and the previous inner is disposed
                // unless it was null or already DISPOSED.
                SubscriberRef a = c.getAndSet(DISPOSED);
                if (a != null && a != DISPOSED) {
                    DisposableHelper.dispose(a);
                }
                return null;
            }
            case 2: {
                SubscriberRef inner = (SubscriberRef) _args[0];
                Throwable t = (Throwable) _args[1];
                // Only the currently active inner may report, and once current has moved on,
                // compareAndSet fails and the error goes to reportThrowable.
                if (current.compareAndSet(inner, null)
                        && ExceptionHelper2.addThrowable(errors, t)) {
                    if (delayErrors) {
                        // The error is emitted here only if upstream is done; otherwise it stays
                        // in errors for the case that sets done.
                        if (done) {
                            Throwable ex = ExceptionHelper2.terminate(errors);
                            downstream.onError(ex);

                        }
                    } else {
                        // Calls dispose here, whereas the upstream error case calls only
                        // disposeActive.
                        dispose();

                        Throwable ex = ExceptionHelper2.terminate(errors);
                        if (ex != ExceptionHelper2.TERMINATED) {
                            downstream.onError(ex);
                        }
                    }
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
        }
        return null;
    }
}
