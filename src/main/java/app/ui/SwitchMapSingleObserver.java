/*
 * Maps each upstream item to an inner single-result source and emits only results from the newest
 * inner, disposing the previous inner whenever a new item arrives. inner holds the current
 * SingleDelayObserver, or CANCELLED after teardown, or null when no inner is active. errors
 * collects throwables, and done and disposed are flags that drainLoop reads. The AtomicInteger
 * value counts drain requests, so one thread at a time runs the loop. Terminal signals wait until
 * upstream is done and no inner remains; without delayErrors, a stored error is emitted at once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSingleObserver<T, R> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = -5402190102429853762L;

    /**
     * Sentinel stored in inner after teardown; it is compared by identity and never subscribed to.
     */
    public static final SingleDelayObserver<Object> CANCELLED = new SingleDelayObserver<Object>(null);

    public final ReactiveObserver<? super R> downstream;
    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;
    public final boolean delayErrors;

    public SubscriptionHandle upstream;

    public final TerminatedReference errors;

    public final AtomicReference<SingleDelayObserver<R>> inner;

    /**
     * Set by onComplete and by an accepted onError; drainLoop reads it before inner.
     */
    public volatile boolean done;
    public volatile boolean disposed;

    @SuppressWarnings("unchecked")
    private Object handle(int op, Object... args) {
        // the divisor is computed at runtime; the remainder selects the member
        switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
            // isDisposed
            case 5967:
                return readDisposed();
            // onComplete
            case 6890:
                return markDone();
            // onError
            case 7017:
                return recordError((Throwable) (args[0]));
            // dispose
            case 1705:
                return cancelAll();
            // onNext
            case 7167:
                return mapAndSubscribe((T) (args[0]));
            // onSubscribe
            case 7372:
                return setUpstream((SubscriptionHandle) (args[0]));
            // disposeInner
            case 1:
                return cancelInner();
            // drain
            case 2:
                return drainLoop();
            // innerError
            case 3:
                return recordInnerError((SingleDelayObserver<R>) (args[0]),
                    (Throwable) (args[1]));
            default:
                return null;
        }
    }

    public SwitchMapSingleObserver(ReactiveObserver<? super R> downstream, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new TerminatedReference();
        this.inner = new AtomicReference<SingleDelayObserver<R>>();
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(448228, d);
    }

    private Object setUpstream(SubscriptionHandle d) {
        // Only when validate accepts d is it stored and downstream told.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
        return null;
    }

    @Override
    public void onNext(T t) {
        handle(1072569, t);
    }

    @SuppressWarnings("unchecked")
    private Object mapAndSubscribe(T t) {
        // Disposes the running inner first, so only the newest inner's result can reach
        // downstream.
        SingleDelayObserver<R> current = inner.get();
        if (current != null) {
            DisposableHelper.dispose(current);
        }

        Object obj;

        try {
            obj = mapper.apply(t);
        } catch (Throwable ex) {
            // Fatal errors propagate. Other errors stop upstream, mark inner CANCELLED so no later
            // inner is installed, and end the stream through onError.
            UnexpectedExceptions.throwIfFatal(ex);
            upstream.dispose();
            inner.getAndSet((SingleDelayObserver<R>) CANCELLED);
            onError(ex);
            return null;
        }

        int key = OffsetSource.nextInt();
        String message = MessageDecoder.decode("", (short) ((key | 0x2d82) & (~key | ~11650)));
        ReactiveSource<? extends R> source;

        try {
            source = (ReactiveSource<? extends R>) NullChecks.requireNonNull(obj, message);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            upstream.dispose();
            inner.getAndSet((SingleDelayObserver<R>) CANCELLED);
            onError(ex);
            return null;
        }

        SingleDelayObserver<R> observer = new SingleDelayObserver<R>(this);

        // The CAS retries if inner changed in the meantime; once CANCELLED is seen, the new
        // observer is dropped without subscribing.
        for (;;) {
            current = inner.get();
            if (current == CANCELLED) {
                break;
            }
            if (inner.compareAndSet(current, observer)) {
                // Subscribing after the swap means a result or error from this source finds its
                // observer already current.
                source.subscribe(observer);
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(Throwable t) {
        handle(190707, t);
    }

    private Object recordError(Throwable t) {
        // If addThrowable refuses t, it goes to reportThrowable instead of downstream.
        if (ExceptionHelper2.addThrowable(errors, t)) {
            if (!delayErrors) {
                // Without delayErrors the inner is cancelled at once; with delayErrors it may
                // still deliver before the error is emitted.
                disposeInner();
            }
            done = true;
            drain();
        } else {
            PenDispatcher.reportThrowable(t);
        }
        return null;
    }

    @Override
    public void onComplete() {
        handle(313040);
    }

    private Object markDone() {
        done = true;
        drain();
        return null;
    }

    @Override
    public void dispose() {
        handle(675235);
    }

    private Object cancelAll() {
        // disposed is set first, so a concurrent drainLoop stops emitting before upstream and
        // inner are torn down.
        disposed = true;
        upstream.dispose();
        disposeInner();
        return null;
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(361101);
    }

    private Object readDisposed() {
        return Boolean.valueOf(disposed);
    }

    public void disposeInner() {
        handle(685777);
    }

    @SuppressWarnings("unchecked")
    private Object cancelInner() {
        // Swapping in CANCELLED also stops mapAndSubscribe from installing a new inner afterwards.
        SingleDelayObserver<R> previous = inner.getAndSet((SingleDelayObserver<R>) CANCELLED);
        if (previous != null && previous != CANCELLED) {
            DisposableHelper.dispose(previous);
        }
        return null;
    }

    public void innerError(SingleDelayObserver<R> inner, Throwable ex) {
        handle(391875, inner, ex);
    }

    private Object recordInnerError(SingleDelayObserver<R> observer, Throwable ex) {
        // The CAS succeeds only if the failing observer is still current, so an error from a
        // replaced inner is reported aside instead of ending the stream.
        if (inner.compareAndSet(observer, null) && ExceptionHelper2.addThrowable(errors, ex)) {
            if (!delayErrors) {
                // Without delayErrors, an inner error also stops upstream and cancels any inner.
                upstream.dispose();
                disposeInner();
            }
            drain();
        } else {
            PenDispatcher.reportThrowable(ex);
        }
        return null;
    }

    public void drain() {
        handle(1187864);
    }

    @SuppressWarnings("unchecked")
    private Object drainLoop() {
        // Only the call that moves the counter from 0 runs the loop; other calls just add a
        // request, which the running loop picks up through missed.
        if (getAndIncrement() != 0) {
            return null;
        }

        int missed = 1;
        ReactiveObserver<? super R> observer = downstream;
        TerminatedReference errors = this.errors;
        AtomicReference<SingleDelayObserver<R>> inner = this.inner;

        for (;;) {

            for (;;) {
                if (disposed) {
                    return null;
                }

                // With delayErrors, stored errors wait until done is set and no inner remains,
                // then are emitted in place of onComplete.
                if (errors.get() != null) {
                    if (!delayErrors) {
                        observer.onError(ExceptionHelper2.terminate(errors));
                        return null;
                    }
                }

                boolean d = done;

                SingleDelayObserver<R> current = inner.get();
                boolean empty = current == null;

                // For example, once upstream has completed and the last inner has delivered its
                // item, inner is null and the stream ends here.
                if (d && empty) {
                    Throwable ex = ExceptionHelper2.terminate(errors);
                    if (ex != null) {
                        observer.onError(ex);
                    } else {
                        observer.onComplete();
                    }
                    return null;
                }

                // An inner with no item yet ends this pass. addAndGet(-missed) returns 0 when no
                // drain call came in meanwhile; otherwise the outer loop runs again.
                if (empty || current.item == null) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return null;
                    }
                    break;
                }

                // Clears the slot so the same item is not emitted twice; the emit follows whatever
                // the CAS returns.
                inner.compareAndSet(current, null);

                observer.onNext((R) current.item);
            }
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
