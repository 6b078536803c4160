/*
 * Zips several sources: one inner subscriber per source buffers values, and the drain branch waits
 * until every slot of latest holds a value. It passes a copy of latest to combiner, sends the
 * result downstream and empties the slots. The inherited int is a work-in-progress counter, so
 * only one thread drains at a time and signals arriving mid-drain cause another pass. The setup
 * branch builds all inner subscribers, gives this handle to downstream, then subscribes each
 * source in order. Any termination clears every queue and disposes every inner subscription, and
 * the volatile cancelled flag stops both setup and draining.
 */
package app.ui;

public final class ZipCoordinator5<T, R> extends java.util.concurrent.atomic.AtomicInteger implements SubscriptionHandle {

    public Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 1: {
                app.ui.ZipInnerSubscriber<T, R>[] subs = subscribers;
                int n = subs.length;
                // Disposes every inner subscription; the step (i & 1) + (i | 1) is i + 1.
                for (int i = 0; i < n; i = (i & 1) + (i | 1)) {
                    app.ui.DisposableHelper.dispose(subs[i].subscription);
                }
                return null;
            }
            case 2: {
                // Argument indexes follow checkTerminated's order: 0 done, 1 empty, 2 observer, 3
                // delayError, 4 inner subscriber.
                boolean delayError = (boolean) ((Boolean) arguments[3]);
                boolean inner2End = (boolean) ((Boolean) arguments[0]);
                boolean sourceEmpty = (boolean) ((Boolean) arguments[1]);
                app.ui.ReactiveObserver observer = (app.ui.ReactiveObserver) arguments[2];
                app.ui.ZipInnerSubscriber<?, ?> innerSubscriber = (app.ui.ZipInnerSubscriber<?, ?>) arguments[4];
                // A cancelled zip discards buffered values and returns true, so the drain exits
                // without emitting.
                if (cancelled) {
                    clearQueues();
                    cancelAll();
                    return true;
                } else if (!inner2End) {
                    return false;
                }

                // With delayed errors, a finished source ends the zip only after its queue is
                // drained. Its stored error is then reported, or completion if there is none.
                if (delayError) {
                    if (!sourceEmpty) {
                        return false;
                    }
                    Throwable error = innerSubscriber.error;
                    cancelled = true;
                    clearQueues();
                    cancelAll();
                    if (error != null) {
                        observer.onError(error);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                } else {
                    // Without delay, an error ends the zip at once even with values still queued.
                    // A finished, empty source also completes it, because no further full tuple
                    // can be formed.
                    Throwable error = innerSubscriber.error;
                    if (error != null) {
                        cancelled = true;
                        clearQueues();
                        cancelAll();
                        observer.onError(error);
                        return true;
                    }
                    if (sourceEmpty) {
                        cancelled = true;
                        clearQueues();
                        cancelAll();
                        observer.onComplete();
                        return true;
                    }
                    return false;
                }
            }
            case 3: {
                app.ui.ZipInnerSubscriber<T, R>[] subs = subscribers;
                // Empties every inner queue; the latest slots are left as they are.
                for (app.ui.ZipInnerSubscriber<T, R> sub : subs) {
                    sub.queue.clear();
                }
                return null;
            }
            case 4: {
                // Only the caller that moves the counter from 0 drains; any other caller just
                // raises it, and the running drain counts that as missed work.
                if (getAndIncrement() != 0) {
                    return null;
                }
                app.ui.ZipInnerSubscriber<T, R>[] subs = subscribers;
                app.ui.ReactiveObserver<? super R> observer = downstream;
                T[] values = latest;
                boolean delayError = this.delayErrors;
                int missed = 1;
                for (;;) {
                    // ready counts sources whose slot is still empty after polling, meaning no
                    // tuple can be emitted this pass.
                    int ready = 0;
                    int i = 0;
                    for (app.ui.ZipInnerSubscriber<T, R> inner : subs) {
                        // Only empty slots poll their queue, so a value already held waits until
                        // its tuple is emitted.
                        if (values[i] == null) {
                            boolean done = inner.done;
                            Object value = inner.queue.poll();
                            boolean sourceEmpty = value == null;
                            if (checkTerminated(done, sourceEmpty, observer, delayError, inner)) {
                                return null;
                            }
                            if (sourceEmpty) {
                                ready++;
                            } else {
                                values[i] = (T) value;
                            }
                        } else if (inner.done && !delayError) {
                            Throwable error = inner.error;
                            if (error != null) {
                                cancelled = true;
                                clearQueues();
                                cancelAll();
                                observer.onError(error);
                                return null;
                            }
                        }
                        i = (i & 1) + (i | 1);
                    }

                    // With a value missing, the processed count is handed back. Zero means no new
                    // signals, so the drain stops. Example: missed = 1 and the counter was raised
                    // to 2 meanwhile, so addAndGet(-1) returns 1 and another pass runs.
                    if (ready != 0) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        R result;
                        try {
                            // combiner gets a clone, so emptying latest afterwards cannot change
                            // the array it received.
                            result = (R) combiner.apply(values.clone());
                        } catch (Throwable ex) {
                            // Any exception from combiner ends the stream: queues are cleared,
                            // sources disposed and the error is sent downstream.
                            app.ui.UnexpectedExceptions.wrapAsRuntime(ex);
                            clearQueues();
                            cancelAll();
                            observer.onError(ex);
                            return null;
                        }

                        int key = app.ui.IntSource.next();
                        // The message comes from PairSensorScreens.decode, given a fixed string
                        // and a short derived from IntSource.next(). A failure of
                        // ConstantHolder3.requireNonNull on the result ends the stream the same
                        // way as a combiner error.
                        String message = app.ui.PairSensorScreens.decode("\n\u001d\u0019R4\"('#/[-'5514*(b+h6<:9kA3=E4", (short) ((key | 0x6750) & (~key | ~26448)));
                        try {
                            result = (R) app.ui.ConstantHolder3.requireNonNull(result, message);
                        } catch (Throwable error) {
                            UnexpectedExceptions.wrapAsRuntime(error);
                            clearQueues();
                            cancelAll();
                            observer.onError(error);
                            return null;
                        }
                        observer.onNext(result);
                        // Emptying every slot makes the next pass poll each queue for a fresh
                        // tuple. missed is unchanged after an emission, so the loop simply runs
                        // again.
                        java.util.Arrays.fill(values, null);
                    }
                }
            }
            case 5: {
                // sources needs at least subscribers.length entries; each one is subscribed to the
                // inner subscriber with the same index.
                app.ui.Publisher[] sources = (app.ui.Publisher[]) arguments[0];
                int capacity = (int) (Integer) arguments[1];
                app.ui.ZipInnerSubscriber<T, R>[] subs = subscribers;
                int n = subs.length;

                for (int i = 0; i < n; i = (i & 1) + (i | 1)) {
                    // Every inner subscriber exists before downstream receives this handle, so a
                    // dispose from onSubscribe finds no null slot.
                    subs[i] = new app.ui.ZipInnerSubscriber<>(this, capacity);
                }
                lazySet(0); // release the contents of 'subscribers'
                downstream.onSubscribe(this);

                // Subscribing stops as soon as cancelled is set, and later sources are then never
                // subscribed.
                for (int i = 0; i < n; i = (i & 1) + (i | 1)) {
                    if (cancelled) {
                        return null;
                    }
                    sources[i].subscribe(subs[i]);
                }
                return null;
            }
            case 1705:
                // Cancelling happens once. Queues are cleared here only when the counter was 0,
                // meaning no drain pass held it.
                if (!cancelled) {
                    cancelled = true;
                    cancelAll();
                    if (getAndIncrement() == 0) {
                        clearQueues();
                    }
                }
                return null;
            case 5967:
                // The disposed state is simply the cancelled flag.
                return (Object) Boolean.valueOf(cancelled);
        }
        return null;
    }

    @Override
    public void dispose() {
        dispatch(724219);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) ((Boolean) dispatch(1034631));
    }

    public final app.ui.ReactiveObserver<? super R> downstream;

    public final app.ui.ZipInnerSubscriber<T, R>[] subscribers;

    public final T[] latest;

    public final Mapper2<? super Object[], ? extends R> combiner;

    public final boolean delayErrors;

    /**
     * volatile, so a cancel from another thread is seen by the subscribe and drain loops.
     */
    public volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public ZipCoordinator5(app.ui.ReactiveObserver<? super R> actual, Mapper2<? super Object[], ? extends R> combiner,
            int bufferSize, boolean delayErrors) {
        this.downstream = actual;
        this.combiner = combiner;
        // The constructor's bufferSize sizes subscribers and latest, so it sets the number of
        // sources. The setup branch's capacity argument sets each inner queue's size.
        this.subscribers = new app.ui.ZipInnerSubscriber[bufferSize];
        this.latest = (T[]) new Object[bufferSize];
        this.delayErrors = delayErrors;
    }

    public boolean checkTerminated(boolean d, boolean empty, app.ui.ReactiveObserver<? super R> observer, boolean delayError, app.ui.ZipInnerSubscriber<?, ?> innerSubscriber) {
        return (boolean) ((Boolean) dispatch(220430, d, empty, observer, delayError, innerSubscriber));
    }

    public void subscribe(Publisher<? extends T>[] sources, int bufferSize) {
        dispatch(208187, sources, bufferSize);
    }

    public void start() {
        dispatch(1200112);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }

    public void clearQueues() {
        dispatch(612303);
    }

    public void cancelAll() {
        dispatch(722515);
    }
}
