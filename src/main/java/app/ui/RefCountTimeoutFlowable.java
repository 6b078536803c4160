/*
 * Shares one connectable RxSource among many observers by counting references. Each subscription
 * raises a count held in the current DelayedEmitter, and the source is connected once, when that
 * count reaches requiredCount. When the count falls back to zero, the connection is torn down
 * either at once or, with a nonzero timeout, by a task run later on the scheduler. A subscriber
 * that arrives before that task runs cancels it. Count and state change under this object's
 * monitor, while subscribing, connecting and scheduling happen after the monitor is released.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class RefCountTimeoutFlowable<T> extends Observable4<T> {
    /**
     * Emitter for the live connection, or null when there is none. Its time field serves as the
     * subscriber count, and done marks that connect was called.
     */
    public DelayedEmitter currentSubscriber;
    public final int requiredCount;
    public final RxSource<T> source;
    public final Scheduler2 scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public RefCountTimeoutFlowable(RxSource<T> connectableRxJavaFlowable) {
        // The defaults give a zero timeout and no scheduler, so a release disposes the connection
        // immediately and the scheduler is never touched.
        this(connectableRxJavaFlowable, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public RefCountTimeoutFlowable(RxSource<T> connectableRxJavaFlowable, int requiredCount, long timeout, TimeUnit timeUnit, Scheduler2 scheduler) {
        this.source = connectableRxJavaFlowable;
        this.requiredCount = requiredCount;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    // Selects the operation from the call code.
    private Object dispatchImpl(int i, Object... args) {
        int caseIndex = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 202:
                ReactiveObserver<? super T> reactiveObserver = (ReactiveObserver) args[0];
                DelayedEmitter delayedEmitter;
                boolean shouldConnect = false;
                synchronized (this) {
                    delayedEmitter = this.currentSubscriber;
                    if (delayedEmitter == null) {
                        delayedEmitter = new DelayedEmitter(this);
                        this.currentSubscriber = delayedEmitter;
                    }
                    long previousCount = delayedEmitter.time;
                    // A count of zero with a subscription present means a disconnect timer is
                    // pending. Disposing it keeps the existing connection alive for this
                    // subscriber.
                    if (previousCount == 0 && delayedEmitter.subscription != null) {
                        delayedEmitter.subscription.dispose();
                    }
                    long newCount = previousCount + 1;
                    delayedEmitter.time = newCount;
                    // With requiredCount 2, the first subscriber raises the count to 1 and waits,
                    // and the second raises it to 2 and triggers the single connect. A third sees
                    // done and only subscribes.
                    if (!delayedEmitter.done && newCount == this.requiredCount) {
                        shouldConnect = true;
                        delayedEmitter.done = true;
                    }
                }
                // The observer is subscribed before connect is called, so it is registered before
                // the connection that may start emission.
                this.source.subscribe(new TerminalObserver(reactiveObserver, this, delayedEmitter));
                if (shouldConnect) {
                    this.source.connect(delayedEmitter);
                }
                return null;
            case 294:
                DelayedEmitter releasedEmitter = (DelayedEmitter) args[0];
                DisposableReference3 timer = null;
                synchronized (this) {
                    DelayedEmitter activeEmitter = this.currentSubscriber;
                    // A release for an emitter that is no longer current is ignored, so a stale
                    // observer cannot lower the count of a newer connection.
                    if (activeEmitter != null && activeEmitter == releasedEmitter) {
                        long remaining = releasedEmitter.time - 1;
                        releasedEmitter.time = remaining;
                        if (remaining == 0 && releasedEmitter.done) {
                            if (this.timeout != 0) {
                                // The timer is stored as the subscription while the lock is still
                                // held. A subscriber arriving before the scheduled handle is set
                                // can therefore still cancel it in the subscribe case.
                                timer = new DisposableReference3();
                                releasedEmitter.subscription = timer;
                            } else {
                                disposeNow(releasedEmitter);
                            }
                        }
                    }
                }
                if (timer != null) {
                    // replace puts the scheduler's handle into the stored timer. The emitter
                    // itself is the task that runs once the timeout elapses.
                    DisposableHelper.replace(timer, this.scheduler.scheduleDirect(releasedEmitter, this.timeout, this.unit));
                }
                return null;
            case 295:
                DelayedEmitter cancelledEmitter = (DelayedEmitter) args[0];
                // Cancels a pending disconnect timer and nulls the subscription. With no timer
                // pending, this does nothing.
                if (cancelledEmitter.subscription != null) {
                    cancelledEmitter.subscription.dispose();
                    cancelledEmitter.subscription = null;
                }
                return null;
            case 296:
                DelayedEmitter terminatedEmitter = (DelayedEmitter) args[0];
                RxSource<T> terminatedSource = source;
                // A source that is a SubscriptionHandle is disposed outright. An EventListener2
                // source is instead handed the emitter's current handle.
                if (terminatedSource instanceof SubscriptionHandle) {
                    ((SubscriptionHandle) terminatedSource).dispose();
                } else if (terminatedSource instanceof EventListener2) {
                    ((EventListener2) terminatedSource).setSubscription((SubscriptionHandle) terminatedEmitter.get());
                }
                return null;
            case 297:
                DelayedEmitter finishedEmitter = (DelayedEmitter) args[0];
                synchronized (this) {
                    // For a SupplierSource, a matching emitter is cleared and its timer cancelled
                    // at once, and the count drops even without a match. For other sources,
                    // nothing happens unless the emitter is current, and it is cleared only when
                    // the count hits zero.
                    if (source instanceof SupplierSource) {
                        DelayedEmitter supplierEmitter = this.currentSubscriber;
                        if (supplierEmitter != null && supplierEmitter == finishedEmitter) {
                            this.currentSubscriber = null;
                            cancelSubscription(finishedEmitter);
                        }
                        long supplierCount = finishedEmitter.time - 1;
                        finishedEmitter.time = supplierCount;
                        if (supplierCount == 0) {
                            terminate(finishedEmitter);
                        }
                    } else {
                        DelayedEmitter sourceEmitter = this.currentSubscriber;
                        if (sourceEmitter != null && sourceEmitter == finishedEmitter) {
                            cancelSubscription(finishedEmitter);
                            long sourceCount = finishedEmitter.time - 1;
                            finishedEmitter.time = sourceCount;
                            if (sourceCount == 0) {
                                this.currentSubscriber = null;
                                terminate(finishedEmitter);
                            }
                        }
                    }
                }
                return null;
            case 298:
                DelayedEmitter expiredEmitter = (DelayedEmitter) args[0];
                synchronized (this) {
                    // This is rechecked under the lock because a subscriber may have joined, or a
                    // new connection replaced this one, between scheduling and the task firing.
                    // Either case leaves the connection alone.
                    if (expiredEmitter.time == 0 && expiredEmitter == this.currentSubscriber) {
                        this.currentSubscriber = null;
                        // The handle is read before DisposableHelper.dispose runs on the emitter,
                        // so the value seen before disposal is the one passed to an EventListener2
                        // source.
                        SubscriptionHandle subscriptionHandle = (SubscriptionHandle) expiredEmitter.get();
                        DisposableHelper.dispose(expiredEmitter);
                        RxSource<T> expiredSource = this.source;
                        if (expiredSource instanceof SubscriptionHandle) {
                            ((SubscriptionHandle) expiredSource).dispose();
                        } else if (expiredSource instanceof EventListener2) {
                            if (subscriptionHandle == null) {
                                // With no handle yet, disposedEarly records that the connection
                                // was dropped before one was set.
                                expiredEmitter.disposedEarly = true;
                            } else {
                                ((EventListener2) expiredSource).setSubscription(subscriptionHandle);
                            }
                        }
                    }
                }
                return null;
            default:
                // Unmatched codes go to the superclass with the already reduced index, not the
                // original code.
                return super.dispatch(caseIndex, args);
        }
    }

    public void terminate(DelayedEmitter delayedEmitter) {
        dispatchImpl(281954, delayedEmitter);
    }

    public void startConnection(DelayedEmitter delayedEmitter) {
        dispatchImpl(1004469, delayedEmitter);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    public void scheduleReset(DelayedEmitter delayedEmitter) {
        dispatchImpl(306444, delayedEmitter);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        dispatchImpl(1065604, reactiveObserver);
    }

    public void cancelSubscription(DelayedEmitter delayedEmitter) {
        dispatchImpl(930991, delayedEmitter);
    }

    public void disposeNow(DelayedEmitter delayedEmitter) {
        dispatchImpl(183988, delayedEmitter);
    }
}
