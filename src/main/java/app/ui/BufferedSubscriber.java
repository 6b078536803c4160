/*
 * Buffers every item from an upstream flow in a queue and hands items to a downstream observer as
 * it requests them, while asking upstream for an unbounded amount. Each public method funnels into
 * dispatchInternal, which reduces its selector by a key-derived modulus and picks a case. Unknown
 * selectors fall through to the parent's dispatch. Delivery happens in a single drain loop guarded
 * by the counter on this object, so only one thread emits at a time while other calls just record
 * missed work. If the downstream accepts fusion, emission is left to it: onNext only signals, and
 * the downstream pulls items through poll.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscriber<T> extends BaseQueue<T> implements OnboardingAlertsObserver<T> {
    public final ValueObserver<? super T> downstream;
    public final Task2 onTerminate;
    public final boolean delayError;
    public final PollSource<T> queue;
    /**
     * Outstanding downstream demand. Long.MAX_VALUE counts as unbounded and is never decremented.
     */
    public final AtomicLong requested;
    public FlowSubscription subscription;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Written before done is set, so a reader that sees done as true also sees the error.
     */
    public Throwable error;
    /**
     * Set once fusion is accepted. After that, request is ignored and terminal signals go straight
     * downstream.
     */
    public boolean outputFused;
    public BufferedSubscriber(
            ValueObserver<? super T> downstream,
            int prefetch,
            boolean unbounded,
            boolean delayError,
            Task2 onTerminate) {
        this.requested = new AtomicLong();
        this.downstream = downstream;
        this.onTerminate = onTerminate;
        this.delayError = delayError;
        // prefetch sizes whichever queue is chosen. When offer fails, onNext cancels upstream and
        // fails the stream.
        this.queue = unbounded ? new SpscQueue2<>(prefetch) : new BoundedArrayQueue<>(prefetch);
    }
    private Object dispatchInternal(int _selector, Object... args) {
        int selector = _selector % (0xbe4e639f ^ DefaultProvider5.key());
        switch (selector) {
            // Decides whether the stream has ended, delivers the end if so, and then returns true.
            // Cancellation drops buffered items. With delayError, the error or completion waits
            // until the queue is empty; without it, an error drops the buffer at once. Example:
            // when done with three queued items and a stored error, the three items are emitted
            // first if delayError is set, and none are emitted otherwise.
            case 1 : {
                boolean d = (boolean) args[0];
                boolean empty = (boolean) args[1];
                ValueObserver a = (ValueObserver) args[2];
                if (BufferedSubscriber.this.cancelled) {
                    BufferedSubscriber.this.queue.clear();
                    return true;
                } else if (d) {
                    if (BufferedSubscriber.this.delayError) {
                        if (empty) {
                            Throwable e = BufferedSubscriber.this.error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }
                            return true;
                        }
                    } else {
                        Throwable e = BufferedSubscriber.this.error;
                        if (e != null) {
                            BufferedSubscriber.this.queue.clear();
                            a.onError(e);
                            return true;
                        } else if (empty) {
                            a.onComplete();
                            return true;
                        }

                    }

                }
                return false;
            }
            case 2: {
                // Only the call that moves the counter from zero runs the loop. Concurrent calls
                // just raise the counter so the owner goes round again.
                if (this.getAndIncrement() == 0) {
                    PollSource q = this.queue;
                    ValueObserver a = this.downstream;
                    int missed = 1;
                    while(!BufferedSubscriber.this.checkTerminated(BufferedSubscriber.this.done, q.isEmpty(), a)) {
                        long requestAmount = BufferedSubscriber.this.requested.get();
                        long e;
                        // Emits at most the current demand, and e counts the items sent in this
                        // pass. Example: demand 5 with two queued items sends two, stops on the
                        // empty poll, and leaves demand at 3.
                        for(e = 0L; e != requestAmount; ++e) {
                            boolean d = BufferedSubscriber.this.done;
                            Object t = q.poll();
                            boolean empty = t == null;
                            if (BufferedSubscriber.this.checkTerminated(d, empty, a)) {
                                // Returning here leaves the counter nonzero, so later drain calls
                                // never run the loop after termination.
                                return null;
                            }

                            if (empty) {
                                break;
                            }

                            a.onNext(t);
                        }

                        // When demand is used up exactly, termination is checked again so
                        // completion reaches the downstream without waiting for another request.
                        if (e == requestAmount && BufferedSubscriber.this.checkTerminated(BufferedSubscriber.this.done, q.isEmpty(), a)) {
                            break;
                        }

                        if (e != 0L && requestAmount != Long.MAX_VALUE) {
                            BufferedSubscriber.this.requested.addAndGet(-e);
                        }

                        // Subtracts the work already seen. A nonzero result means signals arrived
                        // during this pass, so the loop repeats.
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    }
                }

                return null;            }
            case 989: {
                // Cancels only once. If no drain is running, the buffer is cleared here and the
                // counter is left raised so no drain starts later. A running drain clears the
                // buffer when checkTerminated sees cancelled.
                if (!BufferedSubscriber.this.cancelled) {
                    BufferedSubscriber.this.cancelled = true;
                    BufferedSubscriber.this.subscription.cancel();
                    if (!BufferedSubscriber.this.outputFused && BufferedSubscriber.this.getAndIncrement() == 0) {
                        BufferedSubscriber.this.queue.clear();
                    }
                }
                return null;
            }
            // This case, along with the isEmpty and poll cases, gives direct queue access to a
            // fused downstream that pulls items itself.
            case 1098: {
                BufferedSubscriber.this.queue.clear();
                return null;
            }
            case 5974: {
                return BufferedSubscriber.this.queue.isEmpty();
            }
            case 6890: {
                BufferedSubscriber.this.done = true;
                // In fused mode the downstream drains the queue itself, so completion is passed on
                // at once.
                if (BufferedSubscriber.this.outputFused) {
                    BufferedSubscriber.this.downstream.onComplete();
                } else {
                    BufferedSubscriber.this.drain();
                }
                return null;
            }
            case 7017: {
                // The error is stored before done becomes true, so the drain loop never sees done
                // without it.
                BufferedSubscriber.this.error = (Throwable) args[0];
                BufferedSubscriber.this.done = true;
                if (BufferedSubscriber.this.outputFused) {
                    BufferedSubscriber.this.downstream.onError(BufferedSubscriber.this.error);
                } else {
                    BufferedSubscriber.this.drain();
                }
                return null;
            }
            case 7167: {
                Object t = args[0];
                // A rejected offer means the buffer is full. Upstream is cancelled, the
                // onTerminate callback runs, and the stream fails through this object's own
                // onError path.
                if (!BufferedSubscriber.this.queue.offer((T) t)) {
                    BufferedSubscriber.this.subscription.cancel();
                    int seed;
                    Throwable ex = new BindingRuntimeException(UomScreenKt.unscramble("",
                            (short) (SeedRandom.nextInt() ^ 0xffffd57b),
                            (short) (~-25779 & (seed = SeedRandom.nextInt()) | ~seed & ~0x64b2)));
                    try {
                        BufferedSubscriber.this.onTerminate.run();
                    } catch (Throwable ex2) {
                        UnexpectedExceptions.wrapAsRuntime(ex2);
                        // A failing callback does not replace the overflow error; it is attached
                        // as that error's cause.
                        ex.initCause(ex2);
                    }

                    BufferedSubscriber.this.onError(ex);
                }else {
                    if (BufferedSubscriber.this.outputFused) {
                        // In fused mode, a null onNext only tells the downstream that items are
                        // ready to poll.
                        BufferedSubscriber.this.downstream.onNext(null);
                    } else {
                        BufferedSubscriber.this.drain();
                    }
                }
                return null;
            }
            case 7371: {
                FlowSubscription s = (FlowSubscription) args[0];
                if (SubscriptionHelper2.validate(BufferedSubscriber.this.subscription, s)) {
                    BufferedSubscriber.this.subscription = s;
                    // Passing this as the subscription routes the downstream's request, cancel and
                    // fusion calls back here.
                    BufferedSubscriber.this.downstream.onSubscribe(this);
                    // Asks upstream for everything. The buffer absorbs it, and overflow is handled
                    // in onNext.
                    s.request(9223372036854775807L);
                }
                return null;
                        }
            case 7653: {
                return BufferedSubscriber.this.queue.poll();
            }
            case 8312: {
                long n = (long) args[0];
                // Demand is ignored once fused, since the downstream polls directly, and also when
                // the helper rejects n.
                if (!BufferedSubscriber.this.outputFused && SubscriptionHelper2.validate(n)) {
                    SaturatingLongMath.saturatedAdd(BufferedSubscriber.this.requested, n);
                    BufferedSubscriber.this.drain();
                }
                return null;
            }
            case 8328: {
                int requestedMode = (int) args[0];
                // Only a mode with bit 2 set is accepted: it returns 2 and switches to fused
                // delivery. Returning 0 keeps the drain loop.
                if ((requestedMode & 2) != 0) {
                    BufferedSubscriber.this.outputFused = true;
                    return 2;
                } else {
                    return 0;
                }
            }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void cancel() {
        dispatchInternal(233663);
    }

    @Override
    public void clear() {
        dispatchInternal(1115484);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatchInternal(961162);
    }

    @Override
    public void onComplete() {
        dispatchInternal(913094);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(141723, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(1109307, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(533949, s);
    }

    @Nullable
    @Override
    public T poll() {
        return (T) dispatchInternal(815889);
    }

    @Override
    public void request(long n) {
        dispatchInternal(632858, n);
    }

    @Override
    public int requestFusion(int requestedMode) {
        return (int) dispatchInternal(975762, requestedMode);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return dispatchInternal(_selector, args);
    }

    /**
     * Called after any change that may allow emission: a new item, a terminal signal or more
     * demand.
     */
    public void drain() {
        dispatchInternal(97970);
    }

    /**
     * Returns true once the stream needs no further emission.
     */
    public boolean checkTerminated(boolean d, boolean empty, ValueObserver<? super T> a) {
        return (boolean) dispatchInternal(355135, d, empty, a);
    }
}
