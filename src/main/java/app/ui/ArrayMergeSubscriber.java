/*
 * Merges values from several ChildSubscriber sources into one ValueObserver, using this object's
 * own integer as a work-in-progress counter so only one thread emits at a time. A value goes
 * straight downstream when no drain is running and demand remains; otherwise it is parked in its
 * child's queue for the drain loop. The drain loop polls the child queues in turn against the
 * requested count, and completes once active reaches zero with every queue empty. The first error
 * is stored in error and cancels the merge; later, different errors go to
 * PenDispatcher.reportThrowable.
 */
package app.ui;

/**
 * Subscriber that merges the values queued by several child subscribers into one
 * downstream, honouring its requests, and relays the first error immediately.
 *
 * @param <T> the type of the value
 */
public final class ArrayMergeSubscriber<T> extends BaseDrainSubscriber<T> {
    public ArrayMergeSubscriber(ValueObserver<? super T> s, int maxConcurrency, int bufferSize) {
        super(s, maxConcurrency, bufferSize);
    }

    /**
     * Each case is picked by the code modulo a DispatchKey-derived divisor; unmatched selectors
     * fall through to BaseDrainSubscriber's dispatch with the reduced selector, not the original
     * code.
     */
    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 3:
                    // A non-zero previous count means another thread is already draining; the
                    // increment records extra work so that thread loops again instead of a second
                    // drain starting here.
                    if (getAndIncrement() != 0) {
                        return null;
                    }
                    drain();
                    break;
                case 4:
                    // Lowering active is what lets the drain loop see d as true and finish once
                    // every queue is empty.
                    active.decrementAndGet();
                    cleanup();
                    break;
                case 5: {
                    Throwable t = (Throwable)args[0];
                    // Only the first error is stored; after cancel and cleanup, the drain loop
                    // sees it on its next pass, clears the queues and delivers it downstream.
                    if (error.compareAndSet(null, t)) {
                        cancel();
                        cleanup();
                    } else
                    if (t != error.get()) {
                        PenDispatcher.reportThrowable(t);
                    }
                    break;
                }
                case 6: {
                    // missed reads the work-in-progress count once, before any attempt at the fast
                    // path.
                    ChildSubscriber<T> child = (ChildSubscriber<T>)args[0]; T value = (T)args[1]; int missed = get(); java.lang.String message;
                    // decode the message text
                    { short key = (short) (SeedProviderB.seed() ^ 0x11c1); int[] output = new int["".length()]; StringCursor cursor = new StringCursor(""); int index = 0; while (cursor.hasNext()) { int ch = cursor.next(); FieldCodec codec = FieldCodec.lookup(ch); output[index] = codec.shift(codec.codeOf(ch) - (key + index)); index++; } message = new java.lang.String(output, 0, index); }
                    // Fast path: when no drain is running, winning 0 to 1 gives this thread sole
                    // emission, so the value can skip the queue entirely.
                    if (missed == 0 && compareAndSet(0, 1)) {
                        if (requested.get() != 0) {
                            downstream.onNext(value);
                            // Long.MAX_VALUE demand is treated as unbounded and never decremented.
                            if (requested.get() != Long.MAX_VALUE) {
                                requested.decrementAndGet();
                            }
                            // Having consumed the value directly, the child is asked for one
                            // replacement to keep its in-flight count steady.
                            child.request(1);
                        } else {
                            // Without demand the value is queued; a full queue cancels the merge
                            // and raises a BindingRuntimeException, sent downstream only if it is
                            // the first error and reported globally otherwise.
                            if (!child.getQueue().offer(value)) {
                                cancel();
                                BindingRuntimeException ex = new BindingRuntimeException(message);
                                if (error.compareAndSet(null, ex)) {
                                    downstream.onError(ex);
                                } else {
                                    PenDispatcher.reportThrowable(ex);
                                }
                                return null;
                            }
                        }
                        // Releases the claim; a non-zero result means other threads signalled work
                        // meanwhile, so the drain loop must run to pick it up.
                        missed = decrementAndGet();
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        // Slow path: another thread holds emission, so the value is queued for it;
                        // an overflow here goes through onError rather than straight downstream.
                        if (!child.getQueue().offer(value)) {
                            cancel();
                            onError(new BindingRuntimeException(message));
                            return null;
                        }
                        // Only the thread that raises the count from zero goes on to drain; the
                        // others leave their queued value to the current drainer.
                        if (getAndIncrement() != 0) {
                            return null;
                        }   
                    }
                    drain();
                    break;
                }
                case 7: {
                    ChildSubscriber<T>[] subs = subscribers;
                    int n = subs.length;
                    ValueObserver<? super T> a = downstream;
                    // missed starts at 1 to account for the increment that admitted this thread
                    // into the loop.
                    int missed = 1;
                    for (;;) {
                        // r is the demand snapshot for this pass and e counts the values emitted
                        // against it.
                        long r = requested.get();
                        long e = 0L;
                        // emit queued values while there is demand
                        while (e != r) {
                            if (cancelled) {
                                clearQueues();
                                return null;
                            }
                            Throwable ex = error.get();
                            if (ex != null) {
                                clearQueues();
                                a.onError(ex);
                                return null;
                            }
                            // d is read before polling, so completion is signalled only if all
                            // sources had finished before the queues were found empty, and a value
                            // added between the two reads is not lost.
                            boolean d = active.get() == 0;
                            boolean empty = true;
                            // Polls at most one value per child per sweep so each source gets a
                            // turn; a child whose queue is null is skipped.
                            for (int i = 0; i < n; i++) {
                                ChildSubscriber<T> inner = subs[i];
                                ItemQueue<T> q = inner.queue;
                                if (q != null) {
                                    T v = q.poll();
                                    if (v != null) {
                                        a.onNext(v);
                                        inner.produced();
                                        empty = false;
                                        // Stops mid-sweep as soon as demand is met, so no value is
                                        // polled without a matching request.
                                        if (++e == r) {
                                            break;
                                        }
                                    }
                                }
                            }
                            if (d && empty) {
                                a.onComplete();
                                return null;
                            }
                            // A full sweep that found nothing ends the inner loop even though
                            // demand remains.
                            if (empty) {
                                break;
                            }
                        }
                        // With demand used up, cancellation, errors and completion are still
                        // checked, so a finished merge signals onComplete even when no further
                        // items were requested.
                        if (e == r) {
                            if (cancelled) {
                                clearQueues();
                                return null;
                            }
                            Throwable ex = error.get();
                            if (ex != null) {
                                clearQueues();
                                a.onError(ex);
                                return null;
                            }
                            boolean d = active.get() == 0;
                            boolean empty = true;
                            for (int i = 0; i < n; i++) {
                                ValueQueue q = subs[i].queue;
                                if (q != null && !q.isEmpty()) {
                                    empty = false;
                                    break;
                                }
                            }
                            if (d && empty) {
                                a.onComplete();
                                return null;
                            }
                        }
                        // Subtracts what this pass emitted from requested, except under unbounded
                        // demand.
                        if (e != 0 && r != Long.MAX_VALUE) {
                            requested.addAndGet(-e);
                        }
                        // Missed-work handshake: if the counter still equals what this loop
                        // accounted for, subtract it and exit at zero; otherwise reload and run
                        // again. For example, two signals during a pass make get() return 3
                        // against missed 1, so missed becomes 3 and another pass runs.
                        int w = get();
                        if (w == missed) {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                break;
                            }
                        } else {
                            missed = w;
                        }
                    }
                    break;
                }
                default: return super.dispatch(selector,args); } return null; }

    @Override
    public void onInnerNext(ChildSubscriber<T> child, T value) {
        dispatchLocal(857226,child,value);
    }

    @Override
    public void cleanup() {
        dispatchLocal(808239);
    }

    public void drain() {
        dispatchLocal(146959);
    }

    @Override
    public void onError(Throwable t) {
        dispatchLocal(955193,t);
    }

    @Override
    public void onComplete() {
        dispatchLocal(24496);
    }
@Override public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
