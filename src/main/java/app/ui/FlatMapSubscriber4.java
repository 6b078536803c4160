/*
 * Subscribes to an upstream, maps each incoming value to an inner source, and keeps only the
 * newest inner subscription. Items from that inner source are forwarded downstream within the
 * downstream's requested amount. Every public entry point calls handle with a fixed code, and the
 * case selected by the reduced code does the work. Shared state is the inner reference (null, the
 * live inner, or the CANCELLED sentinel), the requested counter, the errors holder and the done
 * and cancelled flags. This object's own AtomicInteger value serializes draining: only the caller
 * that raises it from zero runs the loop.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber4<T, R> extends AtomicInteger
        implements OnboardingAlertsObserver<T>, FlowSubscription {

    public static final long serialVersionUID = -3491074160481096299L;
    /**
     * Sentinel stored in inner once everything is cancelled. Its index is -1, and the static block
     * cancels it up front.
     */
    public static final FlatMapInnerSubscriber2<Object, Object> CANCELLED =
            new FlatMapInnerSubscriber2<Object, Object>(null, -1L, 1);
    public final ValueObserver<? super R> downstream;
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    /**
     * Holds null when no inner source is live, the current inner otherwise, and CANCELLED after
     * cancelAll. From then on, no new inner is installed.
     */
    public final AtomicReference<FlatMapInnerSubscriber2<T, R>> inner;
    /**
     * Downstream demand. It is added with saturation and lowered by the number of delivered items
     * unless it equals Long.MAX_VALUE.
     */
    public final AtomicLong requested;
    public final TerminatedReference errors;
    public FlowSubscription upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Count of upstream values seen so far. Each inner is tagged with its count, and zero means no
     * value has arrived yet.
     */
    public volatile long index;

    static {
        SubscriptionHelper2.cancel(CANCELLED);
    }

    /**
     * Constructs a FlatMapSubscriber4.
     *
     * @param actual         the downstream subscriber
     * @param mapper         the function mapping values to the sources to switch to
     * @param maxConcurrency the value handed to each inner subscriber
     * @param delayErrors    if errors should be delayed until the current inner source is drained
     */
    public FlatMapSubscriber4(
            ValueObserver<? super R> actual,
            Mapper2<? super T, ? extends Source3<? extends R>> mapper,
            int maxConcurrency,
            boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
        this.inner = new AtomicReference<FlatMapInnerSubscriber2<T, R>>();
        this.requested = new AtomicLong();
        this.errors = (new TerminatedReference());
    }

    @Override
	public void cancel() {
		handle(380615);
    }

    @Override
	public void onComplete() {
		handle(141596);
    }

    @Override
	public void onError(Throwable t) {
		handle(741777, t);
    }

    @Override
	public void onNext(T t) {
		handle(717435, t);
    }

    @Override
	public void onSubscribe(FlowSubscription t) {
		handle(974805, t);
    }

    @Override
	public void request(long n) {
		handle(1220666, n);
    }

    public void cancelAll() {
		handle(391873);
    }

    public void drain() {
		handle(440858);
    }

    @Override
    public Object dispatch(int _d, Object... _a) {
        return handle(_d, _a);
    }

    private Object handle(int _d, Object... _a) {
        Object _r=null;
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7371: {
            final FlowSubscription s=(FlowSubscription)_a[0];
            // Accepts the subscription only if validation against the current upstream passes.
            // Only then is this object handed downstream as its subscription.
            if (SubscriptionHelper2.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
            break;
        }
        case 6890:
            // A repeated completion is ignored. Otherwise, setting done and draining lets the loop
            // complete once the inner source finishes.
            if (done) {
                break;
            }
            done = true;
            drain();
            break;
        case 7017: {
            final Throwable t=(Throwable)_a[0];
            // Once done, or once the errors holder rejects the throwable, the error is reported
            // globally instead of going downstream.
            if (done || !ExceptionHelper2.addThrowable(errors, t)) {
                PenDispatcher.reportThrowable(t);
                break;
            }
            // Without delayed errors, the live inner is cancelled right away, so the drain loop
            // can emit the error.
            if (!delayErrors) {
                cancelAll();
            }
            done = true;
            drain();
            break;
        }
        case 7167: {
            final Object t1=(Object)_a[0];
            if (done) {
                break;
            }
            // The previous inner is cancelled before mapping, so its items stop even if the mapper
            // then fails.
            long idx = ++index;
            FlatMapInnerSubscriber2<T, R> old = inner.get();
            if (old != null) {
                SubscriptionHelper2.cancel(old);
            }
            Object p;
            try {
                p = mapper.apply((T) t1);
            } catch (Throwable urq) {
                // A mapper failure cancels upstream and is routed through onError, so it follows
                // the same terminal path as upstream errors.
                UnexpectedExceptions.wrapAsRuntime(urq);
                upstream.cancel();
                onError(urq);
                break;
            }
            // Builds the message for the null check on the mapped source. Both keys are
            // MessageSeed values XORed with constants; the second expression equals seed ^ 0x1d5a.
            short key = (short) (MessageSeed.get() ^ 0x7d73);
            int seed = MessageSeed.get();
            String message = MessageDecoder.decode("", key,
                    (short) ((seed | 0x1d5a) & (~seed | ~7514)));
            Source3<? extends R> p1;
            try {
                p1 = (Source3<? extends R>) ConstantHolder3.requireNonNull(p, message);
            } catch (Throwable urq) {
                UnexpectedExceptions.wrapAsRuntime(urq);
                upstream.cancel();
                onError(urq);
                break;
            }

            FlatMapInnerSubscriber2<T, R> nextInner = new FlatMapInnerSubscriber2<T, R>(this, idx, maxConcurrency);
            // CAS loop: the new inner is subscribed only after it wins the slot. If cancelAll has
            // already stored CANCELLED, the loop exits without subscribing.
            for (;;) {
                FlatMapInnerSubscriber2<T, R> u = inner.get();
                if (u == CANCELLED) {
                    break;
                }
                if (inner.compareAndSet(u, nextInner)) {
                    p1.subscribe(nextInner);
                    break;
                }
            }
            break;
        }
        case 8312: {
            final long n=(Long)_a[0];
            // With no upstream value yet, upstream is asked for everything. Later requests only
            // add demand and drain, since the demand governs inner items.
            if (SubscriptionHelper2.validate(n)) {
                SaturatingLongMath.add(requested, n);
                if (index == 0L) {
                    upstream.request(Long.MAX_VALUE);
                } else {
                    drain();
                }
            }
            break;
        }
        case 989:
            // Once the flag is set, later cancel calls do nothing. Upstream and the live inner are
            // both cancelled.
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                cancelAll();
            }
            break;
        case 1: {
            // The cheap read skips the swap once CANCELLED is in place. Only a real previous inner
            // is cancelled, never null or the sentinel.
            FlatMapInnerSubscriber2<T, R> a = inner.get();
            if (a != CANCELLED) {
                a = inner.getAndSet((FlatMapInnerSubscriber2<T, R>) CANCELLED);
                if (a != CANCELLED && a != null) {
                    SubscriptionHelper2.cancel(a);
                }
            }
            break;
        }
        case 2: {
            // Only the caller that moves the counter from zero drains. Other callers just raise
            // it, so the running loop goes around again.
            if (getAndIncrement() != 0) {
                break;
            }

            int missed = 1;
            ValueObserver<? super R> actual = downstream;
            AtomicReference<FlatMapInnerSubscriber2<T, R>> inner = this.inner;

            while (!cancelled) {

                // With delayed errors, termination waits until no inner is live. Otherwise, a
                // recorded error wins at once and cancels the inner.
                if (done) {
                    if (delayErrors) {
                        if (inner.get() == null) {
                            if ((Throwable) errors.get() != null) {
                                actual.onError(ExceptionHelper2.terminate(errors));
                            } else {
                                actual.onComplete();
                            }
                            return _r;
                        }
                    } else {
                        if ((Throwable) errors.get() != null) {
                            cancelAll();

                            actual.onError(ExceptionHelper2.terminate(errors));
                            return _r;
                        }
                        if (inner.get() == null) {
                            actual.onComplete();
                            return _r;
                        }
                    }
                }

                FlatMapInnerSubscriber2<T, R> is = inner.get();
                // A null queue means no inner is ready. The pass then falls through to the
                // missed-count step.
                InnerQueue q = is != null ? is.queue : null;

                if (q != null) {
                    // When a finished inner has an empty queue, the slot is cleared by CAS (only
                    // if it still holds that inner) and the loop restarts.
                    if (is.done) {
                        if (!delayErrors) {
                            if ((Throwable) errors.get() != null) {
                                cancelAll();

                                actual.onError(ExceptionHelper2.terminate(errors));
                                return _r;
                            }
                            if (q.isEmpty()) {
                                inner.compareAndSet(is, null);
                                continue;
                            }
                        } else {
                            if (q == null || q.isEmpty()) {
                                inner.compareAndSet(is, null);
                                continue;
                            }
                        }
                    }

                    long produced = 0L;
                    // Emission is capped by a snapshot of demand. With requestedmax 5 and 3 queued
                    // items, produced ends at 3.
                    long requestedmax = requested.get();

                    boolean replenishNeeded = false;

                    for (;;) {

                        if (produced == requestedmax) {
                            break;
                        }

                        if (cancelled) {
                            return _r;
                        }

                        // done is read before polling, so an empty poll after a done flag means
                        // the inner truly has nothing left.
                        boolean innerDone = is.done;

                        Object v = null;

                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            // A poll failure cancels the inner, records the error and treats the
                            // inner as finished for this pass.
                            UnexpectedExceptions.wrapAsRuntime(ex);
                            SubscriptionHelper2.cancel(is);
                            ExceptionHelper2.addThrowable(errors, ex);
                            innerDone = true;
                        }

                        boolean empty = v == null;

                        // If a newer inner has replaced this one, the stale item is dropped and
                        // the loop restarts with the new inner.
                        if (is == inner.get()) {
                            if (innerDone) {
                                if (!delayErrors) {
                                    if ((Throwable) errors.get() != null) {
                                        actual.onError(ExceptionHelper2.terminate(errors));
                                        return _r;
                                    }

                                    if (empty) {
                                        inner.compareAndSet(is, null);
                                        replenishNeeded = true;
                                        break;
                                    }
                                } else if (empty) {
                                    inner.compareAndSet(is, null);
                                    replenishNeeded = true;
                                    break;
                                }
                            }

                            if (empty) {
                                break;
                            }

                            actual.onNext((R) v);

                            produced++;
                        } else {
                            replenishNeeded = true;
                            break;
                        }
                    }

                    // In the example above, requested drops from 5 to 2, and 3 more items are
                    // requested through is.get().
                    if (produced != 0L && !cancelled) {
                        if (requestedmax != Long.MAX_VALUE) {
                            requested.addAndGet(-produced);
                        }
                        // Inner subscribers in fusion mode 1 are not asked for more.
                        if (is.fusionMode != 1) {
                            is.get().request(produced);
                        }
                    }

                    if (replenishNeeded) {
                        continue;
                    }
                }

                // Subtracts the signals handled so far. A nonzero result means more arrived during
                // the pass, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return _r;
                }
            }
            // Reached only when cancelled. The inner slot is cleared on the way out.
            inner.lazySet(null);
            break;
        }
        default:
            return null;
        }
        return _r;
    }
}
