/*
 * Merges values from inner sources into one downstream observer: each upstream item is mapped by
 * mapper to a ReactiveSource, which is subscribed through an AtomicDisposableObserver4 held in
 * set. The object's own AtomicInteger value counts pending emission work, so only the caller that
 * raises it from zero emits, and later signals just make that caller loop again. active counts the
 * upstream plus the live inner sources. The stream ends when active reaches zero and no values
 * remain queued. Values that cannot be sent at once wait in a lazily created queue. Errors gather
 * in errors and are sent at once, or after all sources end when delayErrors is set.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber11<T, R> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    /**
     * Volatile because the emission loop, possibly on another thread, polls it to stop emitting.
     */
    public volatile boolean cancelled;
    public final boolean delayErrors;
    public final ValueObserver<? super R> downstream;
    /**
     * Starts at one for the upstream itself; each subscribed inner source adds one, and each
     * ending source, upstream included, removes one.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    /**
     * Integer.MAX_VALUE means unbounded. Any other value caps the upstream items requested at
     * start, and each value emitted or inner completion requests one more.
     */
    public final int maxConcurrency;
    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;
    /**
     * Outstanding downstream demand: it is raised by requests and lowered by the number of values
     * emitted.
     */
    public final AtomicLong requested = new AtomicLong();
    public final TerminatedReference errors = new TerminatedReference();
    /**
     * Holds the live inner observers so that cancellation or an eager error can dispose all of
     * them at once.
     */
    public final DisposableSet set = new DisposableSet();
    /**
     * Held in an AtomicReference so that concurrent first callers agree on one queue through
     * compareAndSet.
     */
    public final AtomicReference<SpscQueue2<R>> queue = new AtomicReference<>();
    public FlowSubscription upstream;

    private Object handle(int i, Object... objArr) {
        // The branch is chosen by the remainder of the code divided by a constant XORed with
        // RandomSource.nextInt3(); unmatched codes do nothing and return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                SpscQueue2<R> spscQueue2 = this.queue.get();
                if (spscQueue2 != null) {
                    spscQueue2.clear();
                }
                break;
            case 2:
                // Only the caller that moves the counter from zero runs the loop; a later caller's
                // increment makes the running loop go round once more.
                if (getAndIncrement() == 0) {
                    drain();
                    break;
                }
                break;
            case 3:
                ValueObserver<? super R> valueObserver = this.downstream;
                AtomicInteger atomicInteger = this.active;
                AtomicReference<SpscQueue2<R>> atomicReference = this.queue;
                // The number of work signals this pass accounts for; it is subtracted from the
                // counter at the end of each pass.
                int i2 = 1;
                do {
                    long j = this.requested.get();
                    long j2 = 0;
                    while (j2 != j) {
                        if (this.cancelled) {
                            clearQueue();
                            return null;
                        }
                        if (!this.delayErrors && this.errors.get() != null) {
                            Throwable terminate2 = ExceptionHelper2.terminate(this.errors);
                            clearQueue();
                            valueObserver.onError(terminate2);
                            return null;
                        }
                        // active is read before polling. A source offers its value before it
                        // decrements active, so seeing zero here means no value can still arrive
                        // after an empty poll.
                        boolean z2 = atomicInteger.get() == 0;
                        SpscQueue2<R> spscQueue22 = atomicReference.get();
                        Object poll = spscQueue22 != null ? spscQueue22.poll() : null;
                        boolean z3 = poll == null;
                        if (z2 && z3) {
                            Throwable terminate = ExceptionHelper2.terminate(this.errors);
                            if (terminate != null) {
                                valueObserver.onError(terminate);
                            } else {
                                valueObserver.onComplete();
                            }
                            return null;
                        }
                        if (z3) {
                            break;
                        }
                        valueObserver.onNext((R) poll);
                        // Adds one, since (a & 1) + (a | 1) equals a + 1.
                        j2 = (j2 & 1L) + (j2 | 1L);
                    }
                    // When demand is used up, termination is still checked without polling, so
                    // completion or an error reaches downstream even while requested is zero.
                    if (j2 == j) {
                        if (this.cancelled) {
                            clearQueue();
                            break;
                        }
                        if (!this.delayErrors && this.errors.get() != null) {
                            Throwable terminate4 = ExceptionHelper2.terminate(this.errors);
                            clearQueue();
                            valueObserver.onError(terminate4);
                            break;
                        }
                        boolean z4 = atomicInteger.get() == 0;
                        SpscQueue2<R> spscQueue23 = atomicReference.get();
                        boolean z = spscQueue23 == null || spscQueue23.isEmpty();
                        if (z4 && z) {
                            Throwable terminate3 = ExceptionHelper2.terminate(this.errors);
                            if (terminate3 != null) {
                                valueObserver.onError(terminate3);
                            } else {
                                valueObserver.onComplete();
                            }
                            break;
                        }
                    }
                    // Each value emitted in this pass is taken off requested, and when concurrency
                    // is bounded the same number of upstream items is requested to replace them.
                    if (j2 != 0) {
                        SaturatingLongMath.produced(this.requested, j2);
                        if (this.maxConcurrency != Integer.MAX_VALUE) {
                            this.upstream.request(j2);
                        }
                    }
                    // Loops while new signals arrived during the pass. Example: with the counter
                    // at 3 and i2 at 1, the result is 2, so the loop runs again, and subtracting 2
                    // then ends it at zero.
                    i2 = addAndGet(-i2);
                } while (i2 != 0);
                break;
            case 4:
                SpscQueue2<R> spscQueue24;
                // If another thread installs a queue first, the compareAndSet fails, the loop
                // re-reads, and the queue made here is dropped.
                do {
                    spscQueue24 = this.queue.get();
                    if (spscQueue24 != null) {
                        return spscQueue24;
                    }
                    spscQueue24 = new SpscQueue2<>(ObservableSource6.bufferSize());
                } while (!this.queue.compareAndSet(null, spscQueue24));
                return spscQueue24;

            case 5:
                AtomicDisposableObserver4 atomicDisposableObserver4 = (AtomicDisposableObserver4) objArr[0];
                this.set.delete(atomicDisposableObserver4);
                // This thread emits directly only if the counter was zero and it claims it by
                // setting it to one; otherwise it records the ended source and signals whoever is
                // emitting.
                if (get() != 0 || !compareAndSet(0, 1)) {
                    this.active.decrementAndGet();
                    if (this.maxConcurrency != Integer.MAX_VALUE) {
                        this.upstream.request(1L);
                    }
                    tryDrain();
                    break;
                } else {
                    boolean z5 = this.active.decrementAndGet() == 0;
                    SpscQueue2<R> spscQueue25 = this.queue.get();
                    // When this was the last active source and nothing is queued, the stream
                    // terminates here; otherwise one upstream item is requested to replace the
                    // ended source.
                    if (!z5 || (spscQueue25 != null && !spscQueue25.isEmpty())) {
                        if (this.maxConcurrency != Integer.MAX_VALUE) {
                            this.upstream.request(1L);
                        }
                        // A nonzero result means other signals arrived while the counter was held,
                        // so the loop must run to serve them.
                        if (decrementAndGet() == 0) {
                            break;
                        }
                        drain();
                    } else {
                        Throwable terminate5 = ExceptionHelper2.terminate(this.errors);
                        if (terminate5 != null) {
                            this.downstream.onError(terminate5);
                            break;
                        } else {
                            this.downstream.onComplete();
                            break;
                        }
                    }
                }
                break;
            case 6:
                AtomicDisposableObserver4 atomicDisposableObserver42 = (AtomicDisposableObserver4) objArr[0];
                Object obj = (Object) objArr[1];
                this.set.delete(atomicDisposableObserver42);
                if (get() != 0 || !compareAndSet(0, 1)) {
                    SpscQueue2<R> queue = getOrCreateQueue();
                    // Several inner observers can reach this branch at once, so offers to the
                    // shared queue are serialized on the queue's monitor.
                    synchronized (queue) {
                        queue.offer((R) obj);
                    }
                    // The decrement comes after the offer, which the emission loop's order of
                    // reading active before polling depends on.
                    this.active.decrementAndGet();
                    if (getAndIncrement() != 0) {
                        break;
                    } else {
                        drain();
                        break;
                    }
                } else {
                    boolean z6 = this.active.decrementAndGet() == 0;
                    // With outstanding demand, the value skips the queue and goes straight
                    // downstream.
                    if (this.requested.get() != 0) {
                        this.downstream.onNext((R) obj);
                        SpscQueue2<R> spscQueue26 = this.queue.get();
                        if (!z6 || (spscQueue26 != null && !spscQueue26.isEmpty())) {
                            SaturatingLongMath.produced(this.requested, 1L);
                            if (this.maxConcurrency != Integer.MAX_VALUE) {
                                this.upstream.request(1L);
                            }
                        } else {
                            Throwable terminate6 = ExceptionHelper2.terminate(this.errors);
                            if (terminate6 != null) {
                                this.downstream.onError(terminate6);
                                break;
                            } else {
                                this.downstream.onComplete();
                                break;
                            }
                        }
                    } else {
                        // Without demand, the value is queued for the emission loop to send once
                        // more is requested.
                        SpscQueue2<R> queue2 = getOrCreateQueue();
                        synchronized (queue2) {
                            queue2.offer((R) obj);
                        }
                    }
                    if (decrementAndGet() == 0) {
                        break;
                    }
                    drain();
                    break;
                }
            case 989:
                // The flag is set before anything is torn down so that a running emission loop
                // stops and clears the queue.
                this.cancelled = true;
                this.upstream.cancel();
                this.set.dispose();
                break;
            case 6890:
                // Counts the upstream out of active and lets the loop decide whether the stream
                // can now complete.
                this.active.decrementAndGet();
                tryDrain();
                break;
            case 7017:
                Object obj2 = (Object) objArr[0];
                Throwable th2 = (Throwable) obj2;
                this.active.decrementAndGet();
                // If the error cannot be added to errors, it goes to PenDispatcher.reportThrowable
                // instead of the stream.
                if (ExceptionHelper2.addThrowable(this.errors, th2)) {
                    // Without delayErrors, all inner sources are disposed so that the error can be
                    // sent without waiting for them.
                    if (!this.delayErrors) {
                        this.set.dispose();
                    }
                    tryDrain();
                    break;
                } else {
                    PenDispatcher.reportThrowable(th2);
                    break;
                }
            case 7167:
                Object obj3 = (Object) objArr[0];
                Throwable mappingError;
                mapping: {
                    Object apply;
                    try {
                        apply = this.mapper.apply((T) obj3);
                    } catch (Throwable th3) {
                        mappingError = th3;
                        break mapping;
                    }
                    // The value from GameEngine.parseKeyValuePair() only selects the text passed
                    // as the null-check message.
                    int parseKeyValuePair = GameEngine.parseKeyValuePair();
                    String message = NoticeComposables.pick("", (short) (parseKeyValuePair ^ 0x22f9));
                    ReactiveSource reactiveSource;
                    try {
                        reactiveSource = (ReactiveSource) ConstantHolder3.requireNonNull(apply, message);
                    } catch (Throwable th4) {
                        mappingError = th4;
                        break mapping;
                    }
                    // active is raised before subscribing, so an inner source that completes at
                    // once cannot bring the count to zero early.
                    this.active.getAndIncrement();
                    AtomicDisposableObserver4 atomicDisposableObserver43 = new AtomicDisposableObserver4(this);
                    // No inner subscription is made after cancellation, or if set refuses the
                    // observer.
                    if (!this.cancelled && this.set.add(atomicDisposableObserver43)) {
                        reactiveSource.subscribe(atomicDisposableObserver43);
                    }
                    break;
                }
                // A throwing mapper, or one that returns null, cancels the upstream and fails the
                // stream through onError.
                UnexpectedExceptions.reportError(mappingError);
                this.upstream.cancel();
                onError(mappingError);
                break;
            case 7371:
                Object obj4 = (Object) objArr[0];
                // Only a subscription accepted by SubscriptionHelper2.validate is stored and used.
                if (SubscriptionHelper2.validate(this.upstream, (FlowSubscription) obj4)) {
                    this.upstream = (FlowSubscription) obj4;
                    // Downstream receives this object before any upstream item is requested, so it
                    // can request or cancel before values arrive.
                    this.downstream.onSubscribe(this);
                    int i4 = this.maxConcurrency;
                    if (i4 == Integer.MAX_VALUE) {
                        ((FlowSubscription) obj4).request(Long.MAX_VALUE);
                        break;
                    } else {
                        ((FlowSubscription) obj4).request((long) i4);
                        break;
                    }
                } else {
                    break;
                }
            case 8312:
                long longValue = ((Long) (Object) objArr[0]).longValue();
                // Only amounts accepted by SubscriptionHelper2.validate change requested; draining
                // then lets queued values flow under the new demand.
                if (SubscriptionHelper2.validate(longValue)) {
                    SaturatingLongMath.addRequested(this.requested, longValue);
                    tryDrain();
                    break;
                }
                break;
        }
        return null;
    }

    public FlatMapSubscriber11(ValueObserver<? super R> valueObserver, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper, boolean z, int i) {
        this.downstream = valueObserver;
        this.mapper = mapper;
        this.delayErrors = z;
        this.maxConcurrency = i;
    }

    @Override // app.ui.FlowSubscription
    public void request(long j) {
        handle(755318, Long.valueOf(j));
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
        handle(845963, new Object[0]);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription flowSubscription) {
        handle(56355, flowSubscription);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onNext(T t) {
        handle(521499, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onError(Throwable th) {
        handle(1207125, th);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onComplete() {
        handle(398762, new Object[0]);
    }

    public void innerNext(AtomicDisposableObserver4 atomicDisposableObserver4, Object obj) {
        handle(685782, atomicDisposableObserver4, obj);
    }

    public void innerComplete(AtomicDisposableObserver4 atomicDisposableObserver4) {
        handle(747011, atomicDisposableObserver4);
    }

    public void clearQueue() {
        handle(85723, new Object[0]);
    }

    public void tryDrain() {
        handle(232676, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void drain() {
        handle(1089897, new Object[0]);
    }

    public SpscQueue2<R> getOrCreateQueue() {
        // The cast is unchecked, so a null from handle is returned as null.
        return (SpscQueue2) handle(306154, new Object[0]);
    }
}
