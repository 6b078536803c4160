/*
 * Subscribes to upstream items and maps each one to an inner source, one inner source at a time.
 * It emits each inner result downstream in upstream order. Items wait in a bounded single-producer
 * single-consumer queue. The inherited AtomicInteger counts drain requests so that only one thread
 * runs the drain loop at once. state moves from receiving to waiting on an inner source, then to
 * holding a result, and back again. Errors collect in errors, and errorMode decides how early they
 * end the stream. Public callbacks reach handle through call codes, and handle branches on the
 * code's remainder modulo a value built from RandomSource.nextInt3().
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapSubscriber2<T, R> extends AtomicInteger
        implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * Receives this instance as its handle in onSubscribe, then the inner results in order and at
     * most one terminal signal from the drain loop.
     */
    public final ReactiveObserver<? super R> downstream;

    /**
     * If it throws or returns null for an item, upstream is disposed and the stream ends with
     * onError.
     */
    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

    public final ErrorMode errorMode;

    /**
     * Throwables are added with ExceptionHelper2.addThrowable, and ExceptionHelper2.terminate
     * takes out the accumulated error, or null, for the final signal.
     */
    public final TerminatedReference errors;

    /**
     * One observer is reused for every inner source and is built with this instance. It is
     * disposed on dispose, and on an error under IMMEDIATE mode.
     */
    public final SingleValueObserver2<R> inner;

    public final PollSource<T> queue;

    /**
     * Assigned only after DisposableHelper.validate accepts the handle passed to onSubscribe.
     */
    public SubscriptionHandle upstream;

    /**
     * Read in the drain loop before polling, so done with an empty poll means no more items can
     * arrive.
     */
    public volatile boolean done;

    public volatile boolean cancelled;

    /**
     * No inner source is active, so the next upstream item may be mapped and subscribed to.
     */
    static final int STATE_RECEIVING = 0;

    /**
     * An inner source has been subscribed to and its result is awaited.
     */
    static final int STATE_WAITING_INNER = 1;

    /**
     * The inner result is held in {@link #result} and waits to be emitted downstream.
     */
    static final int STATE_WAITING_DOWNSTREAM = 2;

    /**
     * This class never sets WAITING_DOWNSTREAM or writes result. The drain loop only reads them,
     * clears result and resets the state, so another party must fill them.
     */
    public volatile int state;

    /**
     * Inner result that is handed to the downstream by {@link #drain()}.
     */
    public R result;

    /**
     * Dispatches on the call code: the observer callbacks, disposal and the drain loop
     * that maps one upstream item at a time and emits each inner result in order.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890: {
                done = true;
                drain();
                return null;
            }
            // cancelled is set before any disposal so that a running drain sees it on its next
            // pass. If getAndIncrement returns 0, no drain is running, and this thread clears the
            // queue and result itself. The counter is then left at 1, so later drain calls return
            // at once.
            case 1705: {
                cancelled = true;
                upstream.dispose();
                DisposableHelper.dispose(inner);
                if (getAndIncrement() == 0) {
                    queue.clear();
                    result = null;
                }
                return null;
            }
            case 5967: {
                return (cancelled);
            }
            case 7372: {
                SubscriptionHandle in = (SubscriptionHandle) args[0];
                // validate turns down a second handle once upstream is already set, so downstream
                // gets onSubscribe only once.
                if (DisposableHelper.validate(upstream, in)) {
                    upstream = in;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 7167: {
                queue.offer((T) args[0]);
                drain();
                return null;
            }
            case 7017: {
                Throwable ex = (Throwable) args[0];
                // addThrowable fails once errors has been terminated. A late error is then passed
                // to PenDispatcher.reportThrowable instead of the downstream.
                if (ExceptionHelper2.addThrowable(errors, ex)) {
                    if (errorMode == ErrorMode.IMMEDIATE) {
                        DisposableHelper.dispose(inner);
                    }
                    done = true;
                    drain();
                } else {
                    PenDispatcher.reportThrowable(ex);
                }
                return null;
            }
            case 1: {
                // Work-in-progress guard: only the caller that raises the counter from 0 runs the
                // loop. Other callers just add a request that the runner picks up.
                if (getAndIncrement() != 0) {
                    return null;
                }

                ReactiveObserver<? super R> actual = downstream;
                ErrorMode mode = errorMode;
                PollSource<T> q = queue;
                TerminatedReference errorRef = errors;

                // missed starts at 1 for this call. At the end, addAndGet(-missed) removes the
                // requests already handled. For example, a counter of 3 becomes 2, so the loop
                // runs again with missed set to 2.
                for (int missed = 1; ; ) {
                    pass:
                    {
                        if (cancelled) {
                            q.clear();
                            result = null;
                        } else {
                            int s = state;
                            if (errorRef.get() != null
                                    && (mode == ErrorMode.IMMEDIATE || mode == ErrorMode.BOUNDARY && s == 0)) {
                                q.clear();
                                result = null;

                                Throwable lastError = ExceptionHelper2.terminate(errorRef);
                                actual.onError(lastError);

                                return null;
                            }

                            if (s == STATE_RECEIVING) {
                                boolean d = done;
                                T item = q.poll();
                                boolean empty = (item == null);

                                if (d && empty) {
                                    Throwable lastError = ExceptionHelper2.terminate(errorRef);
                                    if (lastError == null) {
                                        actual.onComplete(); // normal termination
                                    } else {
                                        actual.onError(lastError);
                                    }

                                    return null;
                                }

                                if (!empty) {
                                    Throwable error;
                                    failed:
                                    {
                                        Object original;
                                        try {
                                            original = mapper.apply(item);
                                        } catch (Throwable ex) {
                                            error = ex;
                                            break failed;
                                        }

                                        // The null-check message comes from StringCipher.decode
                                        // with a key and a second value derived from
                                        // CipherSeed.value().
                                        short key = (short) (CipherSeed.value() ^ 0xffffb13a);
                                        int seed = CipherSeed.value();
                                        String message = StringCipher.decode("",
                                                key, (short) ((seed | 0xfffffb77) & (~seed | ~-1161)));

                                        SubscribableSource2 source;
                                        try {
                                            source = (SubscribableSource2) ConstantHolder3.requireNonNull(original, message);
                                        } catch (Throwable ex) {
                                            error = ex;
                                            break failed;
                                        }

                                        // The state is set before subscribing because the inner
                                        // source may signal during subscribe, and it must already
                                        // see that an inner source is pending.
                                        state = STATE_WAITING_INNER;
                                        source.subscribe(inner);
                                        // This skips to the missed accounting. The loop ends there
                                        // unless more drain requests arrived meanwhile.
                                        break pass;
                                    }
                                    // Mapper failure path: upstream is disposed, pending items are
                                    // dropped, and the error is added and terminated so that
                                    // downstream gets a single onError.
                                    UnexpectedExceptions.rethrowUnchecked(error);
                                    upstream.dispose();
                                    q.clear();
                                    ExceptionHelper2.addThrowable(errorRef, error);

                                    Throwable lastError = ExceptionHelper2.terminate(errorRef);
                                    actual.onError(lastError);

                                    return null;
                                }
                            } else if (s == STATE_WAITING_DOWNSTREAM) {
                                R r = result;
                                // result is cleared before onNext so the reference does not
                                // outlive the emission. continue then polls the next item without
                                // a pass through the missed accounting.
                                result = null;
                                actual.onNext(r);
                                state = STATE_RECEIVING;
                                continue;
                            }
                        }
                    }

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }

                return null;
            }
        }
        return null;
    }

    @Override
    public final void dispose() {
        handle(552775);
    }

    @Override
    public final boolean isDisposed() {
        // The branch chosen by the remainder must return a Boolean, or this unboxing cast fails.
        return (boolean) handle(5967);
    }

    public ConcatMapSubscriber2(
            ReactiveObserver<? super R> actual,
            Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper,
            int bufferSize,
            ErrorMode errorMode
    ) {
        this.downstream = actual;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.errors = new TerminatedReference();
        // The inner observer keeps this instance so it can report back to the parent.
        this.inner = new SingleValueObserver2<>(this);
        // bufferSize bounds how many upstream items can wait while an inner source is pending.
        this.queue = new SpscQueue2<>(bufferSize);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle in) {
        handle(240046, in);
    }

    @Override
    public final void onNext(T c) {
        handle(178611, c);
    }

    @Override
    public void onError(Throwable ex) {
        handle(1072419, ex);
    }

    @Override
    public final void onComplete() {
        handle(521222);
    }

    public void drain() {
        handle(110215);
    }

    @Override
    public final Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
