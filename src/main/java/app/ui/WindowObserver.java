/*
 * Splits an upstream sequence into consecutive windows, each a UnicastProcessor that is handed
 * downstream as it opens. Items and boundary markers share one queue, and a single drain loop
 * consumes it. A marker closes the current window and opens the next, and each new window gets a
 * boundary Publisher from the supplier. The inherited AtomicInteger value counts drain requests so
 * that only one thread runs the loop at a time. The separate wip counter counts live parties: 1
 * for the main sequence plus one per opened window, and reaching zero disposes upstream. The
 * public methods forward to dispatch with fixed opcodes.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowObserver<T, B>
        extends AtomicInteger
        implements ReactiveObserver<T>, SubscriptionHandle, Runnable {

    public static final long serialVersionUID = 2233020065421370272L;

    /**
     * Sentinel swapped into boundaryObserver when the boundary is disposed; after that the
     * compareAndSet(null, ...) in the drain loop fails and no boundary is subscribed.
     */
    public static final InnerSubscriber2<Object, Object> DISPOSED_INNER =
            new InnerSubscriber2<>(null);

    /**
     * Compared by identity in the drain loop to tell a window switch from an ordinary item.
     */
    public static final Object BOUNDARY_MARKER = new Object();

    public final ReactiveObserver<? super Observable4<T>> downstream;

    public final Callable<? extends Publisher<B>> boundarySupplier;

    /**
     * Holds both items and BOUNDARY_MARKER in arrival order; the drain loop is its only consumer.
     */
    public final SpscQueue<Object> queue;

    public final TerminatedReference errors;

    public final AtomicBoolean cancelled;

    /**
     * Starts at 1 for the main sequence and rises by one for each opened window; when it reaches
     * zero, upstream is disposed and the drain loop discards its queue.
     */
    public final AtomicInteger wip;

    public final AtomicReference<InnerSubscriber2<T, B>> boundaryObserver;

    public final int windowSize;

    public SubscriptionHandle upstream;

    /**
     * Current open window, or null; it is read and written inside the drain loop.
     */
    public UnicastProcessor<T> window;

    /**
     * Volatile so that the drain loop sees termination set by another thread before it checks
     * errors and the queue.
     */
    public volatile boolean done;

    public WindowObserver(final ReactiveObserver<? super Observable4<T>> downstream,
                                    final int windowSize,
                                    final Callable<? extends Publisher<B>> boundarySupplier)
    {
        this.downstream = downstream;
        this.windowSize = windowSize;
        boundaryObserver = new AtomicReference<>();
        wip = new AtomicInteger(1);
        queue = new SpscQueue<>();
        errors = new TerminatedReference();
        cancelled = new AtomicBoolean();
        this.boundarySupplier = boundarySupplier;
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        dispatch(227800, handle);
    }

    @Override
    public void onNext(T t) {
        dispatch(374547, t);
    }

    @Override
    public void onError(Throwable ex) {
        dispatch(680547, ex);
    }

    @Override
    public void onComplete() {
        dispatch(802880, new Object[0]);
    }

    @Override
    public void dispose() {
        dispatch(736465, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(655005, new Object[0]);
    }

    @Override
    public void run() {
        dispatch(865685, new Object[0]);
    }

    public void drain() {
        dispatch(747008, new Object[0]);
    }

    public void disposeBoundary() {
        dispatch(612301, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // the opcode is reduced by a key obtained at runtime
        switch (opcode % (0xbe4e639f ^ OpcodeKey.value())) {
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // Only a valid first handle is accepted; the marker queued after
                // downstream.onSubscribe makes the first drain open the first window.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;

                    downstream.onSubscribe(this);

                    queue.offer(BOUNDARY_MARKER);
                    drain();
                }
                return null;
            }
            case 7167: {
                T t = (T) args[0];
                queue.offer(t);
                drain();
                return null;
            }
            case 7017: {
                Throwable ex = (Throwable) args[0];
                // The boundary is disposed before the error is recorded; if addThrowable refuses
                // it, the error is reported globally instead of terminating twice.
                disposeBoundary();
                if (ExceptionHelper2.addThrowable(errors, ex)) {
                    done = true;
                    drain();
                } else {
                    PenDispatcher.reportThrowable(ex);
                }
                return null;
            }
            case 6890: {
                disposeBoundary();
                done = true;
                drain();
                return null;
            }
            case 1705: {
                // The compareAndSet lets cancellation run once, so the main sequence's wip count
                // is released only once.
                if (cancelled.compareAndSet(false, true)) {
                    disposeBoundary();
                    if (wip.decrementAndGet() == 0) {
                        upstream.dispose();
                    }
                }
                return null;
            }
            case 5967: {
                return cancelled.get();
            }
            case 8465: {
                // Releases one wip count; whichever release brings it to zero disposes upstream.
                if (wip.decrementAndGet() == 0) {
                    upstream.dispose();
                }
                return null;
            }
            case 2: {
                // Any caller that finds the counter non-zero only bumps it and leaves; the running
                // loop sees the bump as a missed request.
                if (getAndIncrement() != 0) {
                    return null;
                }

                int missed = 1;
                ReactiveObserver<? super Observable4<T>> a = downstream;
                SpscQueue<Object> q = queue;
                AtomicReference<Throwable> error = errors;

                for (;;) {
                    for (;;) {
                        // All parties have released, so pending items and the window reference are
                        // dropped without signalling anyone.
                        if (wip.get() == 0) {
                            q.clear();
                            window = null;

                            return null;
                        }

                        UnicastProcessor<T> w = window;

                        boolean d = done;

                        // Errors are checked before polling, so queued items are discarded once an
                        // error is recorded and done is set.
                        if (d) {
                            Throwable e = error.get();
                            if (e != null) {
                                q.clear();

                                e = ExceptionHelper2.terminate(error);

                                if (w != null) {
                                    window = null;
                                    w.onError(e);
                                }

                                a.onError(e);

                                return null;
                            }
                        }

                        Object o = q.poll();

                        boolean empty = o == null;

                        // Completion happens only after the queue is drained; a recorded error
                        // still wins over a normal completion.
                        if (d && empty) {
                            Throwable e = ExceptionHelper2.terminate(error);
                            if (e == null) {

                                if (w != null) {
                                    window = null;
                                    w.onComplete();
                                }

                                a.onComplete();
                            } else {

                                if (w != null) {
                                    window = null;
                                    w.onError(e);
                                }

                                a.onError(e);
                            }
                            return null;
                        }

                        if (empty) {
                            // Subtracting the handled count leaves the requests that arrived
                            // meanwhile; for example, a counter of 3 with missed 1 gives 2, and
                            // the loop runs again.
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return null;
                            }
                            break;
                        }

                        if (o != BOUNDARY_MARKER) {
                            w.onNext((T)o);

                            continue;
                        } else {
                            // the marker closes the current window and opens the next one

                            if (w != null) {
                                window = null;
                                w.onComplete();
                            }

                            // After cancellation a marker only closes the current window and opens
                            // none.
                            if (!cancelled.get()) {

                                w = DoseIssueNavigator.createWindow(windowSize, this);
                                window = w;

                                // Each opened window holds its own wip count, so upstream outlives
                                // cancellation while windows are still active.
                                wip.getAndIncrement();

                                Publisher<B> other;

                                try {
                                    Object boundary = boundarySupplier.call();
                                    // The null-check message is computed from two SeedProviderB
                                    // values.
                                    int seed = SeedProviderB.next();
                                    String decoded = UomScreenKt.unscramble(
                                            "",
                                            (short) (~18642 & seed | ~seed & 0x48d2),
                                            (short) (SeedProviderB.next() ^ 0x5e82)
                                    );
                                    other = (Publisher<B>)ConstantHolder3.requireNonNull(boundary, decoded);
                                } catch (Throwable ex) {

                                    UnexpectedExceptions.wrapAsRuntime(ex);
                                    ExceptionHelper2.addThrowable(error, ex);
                                    done = true;

                                    continue;

                                }

                                InnerSubscriber2<T, B> inner = new InnerSubscriber2<>(this);
                                // The boundary is subscribed and the window emitted only while no
                                // boundary observer is installed; the disposed sentinel blocks
                                // this permanently.
                                if (boundaryObserver.compareAndSet(null, inner)) {
                                    other.subscribe(inner);

                                    a.onNext(w);
                                }
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            case 1: {
                InnerSubscriber2 disposed = DISPOSED_INNER;
                // getAndSet installs the sentinel atomically, so only one call disposes the
                // previous real inner subscriber; repeated calls see the sentinel and do nothing.
                SubscriptionHandle a = boundaryObserver.getAndSet(disposed);
                if (a != null && a != DISPOSED_INNER) {
                    a.dispose();
                }
                return null;
            }
            default:
                return null;
        }
    }

}
