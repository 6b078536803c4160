/*
 * Runs completable sources from an upstream flow strictly one after another. Items go into a
 * queue, and the drain loop starts the next source through inner only while no source is active.
 * It completes downstream once upstream is done and the queue is empty. The inherited
 * AtomicInteger counts drain requests, so only one thread runs the loop, and terminated lets
 * exactly one terminal signal reach downstream. The onSubscribe path must run first, because it
 * sets subscription and queue and makes the first request.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to queued sources one after another and completes once the
 * upstream is done and the queue is empty.
 */
public final class FusedDrainSubscriber extends AtomicInteger implements OnboardingAlertsObserver, SubscriptionHandle {
    /**
     * Set when a source is subscribed; while it is true, the drain loop polls nothing.
     */
    public volatile boolean active;
    public volatile boolean sourceDone;
    public int consumed;
    /**
     * Stays 0 when unfused; otherwise it holds the mode that requestFusion granted, 1 or 2.
     */
    public int fusionMode;
    public ItemQueue<CompletableSource> queue;
    public FlowSubscription subscription;
    public final CompletableObserver downstream;
    public final int prefetch;
    public final UpstreamSubscriber inner;
    public final AtomicBoolean terminated;
    /**
     * Requests are replenished in batches of this size. For example, a prefetch of 16 gives 16 - 4
     * = 12, and a prefetch of 1 gives 1.
     */
    public final int limit;

    public FusedDrainSubscriber(CompletableObserver downstream, int prefetch) {
        this.downstream = downstream;
        this.prefetch = prefetch;
        inner = new UpstreamSubscriber(this);
        terminated = new AtomicBoolean();
        // Request more after three quarters of the prefetch amount was consumed.
        limit = prefetch - (prefetch >> 2);
    }

    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            // A non-zero previous count means another thread is already draining; the increment
            // records a missed request for that thread to pick up. The loop repeats until
            // decrementAndGet reaches zero, so no request is lost.
            case 1:
                if (getAndIncrement() != 0) {
                    break;
                }
                do {
                    if (isDisposed()) {
                        break;
                    }
                    if (!active) {
                        // sourceDone is read before polling, so seeing done together with an empty
                        // queue means no item can still arrive.
                        boolean completed = sourceDone;
                        CompletableSource next;
                        boolean empty;
                        try {
                            next = queue.poll();
                            empty = next == null;
                        } catch (Throwable e) {
                            FatalErrorCheck.rethrowIfFatal(e);
                            handleInnerError(e);
                            break;
                        }
                        if (completed && empty) {
                            // The compareAndSet keeps completion from racing an error into a
                            // second terminal signal.
                            if (terminated.compareAndSet(false, true)) {
                                downstream.onComplete();
                            }
                            break;
                        }
                        if (!empty) {
                            active = true;
                            next.subscribe(inner);
                            // Mode 1 needs no requests because everything is already queued.
                            // Otherwise the count rises by one per started source: with a limit of
                            // 12, the twelfth start requests 12 more and resets the count to 0.
                            if (fusionMode != 1) {
                                int count = consumed;
                                int updated = (count & 1) + (count | 1);
                                if (updated == limit) {
                                    consumed = 0;
                                    subscription.request(updated);
                                } else {
                                    consumed = updated;
                                }
                            }
                        }
                    }
                } while (decrementAndGet() != 0);
                break;
            // Upstream error path: it cancels upstream and delivers the error once. Any later
            // error goes to PenDispatcher.reportThrowable instead.
            case 2:
                {
                    Throwable e = (Throwable) args[0];
                    if (terminated.compareAndSet(false, true)) {
                        subscription.cancel();
                        downstream.onError(e);
                        break;
                    }
                    PenDispatcher.reportThrowable(e);
                    break;
                }
            case 3:
                {
                    // Without fusion, the item is offered to the queue, and a failed offer, such
                    // as a full bounded queue, becomes an error. With fusion, the item itself is
                    // ignored, and drain polls the fused queue.
                    CompletableSource item = (CompletableSource) args[0];
                    if (fusionMode == 0 && !queue.offer(item)) {
                        onError(new BindingRuntimeException());
                        break;
                    }
                    drain();
                    break;
                }
            // Disposal cancels upstream and disposes the current inner source.
            case 1705:
                {
                    subscription.cancel();
                    DisposableHelper.dispose(inner);
                    break;
                }
            case 5967:
                // Disposed state is read from inner's own reference.
                result = DisposableHelper.isDisposed(inner.get());
                break;
            case 6890:
                // Marks upstream as done; drain then completes downstream once the queue runs
                // empty.
                sourceDone = true;
                drain();
                break;
            case 7017:
                {
                    // Inner error path: like the upstream path it delivers the error once, but it
                    // disposes inner rather than cancelling the subscription here.
                    Throwable e = (Throwable) args[0];
                    if (terminated.compareAndSet(false, true)) {
                        DisposableHelper.dispose(inner);
                        downstream.onError(e);
                        break;
                    }
                    PenDispatcher.reportThrowable(e);
                    break;
                }
            case 7167:
                enqueue((CompletableSource) args[0]);
                break;
            case 7371:
                {
                    FlowSubscription upstream = (FlowSubscription) args[0];
                    // The rest runs only when SubscriptionHelper2.validate accepts the new
                    // upstream.
                    if (SubscriptionHelper2.validate(subscription, upstream)) {
                        subscription = upstream;
                        int prefetchCount = prefetch;
                        long request;
                        // A prefetch of Integer.MAX_VALUE is treated as unbounded and requests
                        // Long.MAX_VALUE.
                        if (prefetchCount == Integer.MAX_VALUE) {
                            request = Long.MAX_VALUE;
                        } else {
                            request = prefetchCount;
                        }
                        if (upstream instanceof TypedCallback) {
                            FusionObservable fusion = (TypedCallback) upstream;
                            int requestFusion = fusion.requestFusion(3);
                            // Mode 1: the fused source already holds everything.
                            if (requestFusion == 1) {
                                fusionMode = requestFusion;
                                queue = fusion;
                                sourceDone = true;
                                downstream.onSubscribe(this);
                                drain();
                                break;
                            }
                            // Mode 2: the fused source fills the queue as it is requested.
                            if (requestFusion == 2) {
                                fusionMode = requestFusion;
                                queue = fusion;
                                downstream.onSubscribe(this);
                                upstream.request(request);
                                break;
                            }
                        }
                        // Without fusion, the queue is unbounded for an unbounded prefetch and
                        // otherwise bounded to prefetch items. Downstream gets onSubscribe before
                        // the request, so it can dispose before any item arrives.
                        if (prefetch == Integer.MAX_VALUE) {
                            queue = new SpscQueue2<>(ObservableSource6.get());
                        } else {
                            queue = new BoundedArrayQueue<>(prefetch);
                        }
                        downstream.onSubscribe(this);
                        upstream.request(request);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void dispose() {
        handle(736465);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(691743);
    }

    @Override
    public void onComplete() {
        handle(962078);
    }

    @Override
    public void onError(Throwable e) {
        handle(705039, e);
    }

    @Override
    public void onNext(Object item) {
        handle(570483, item);
    }

    @Override
    public void onSubscribe(FlowSubscription upstream) {
        handle(362505, upstream);
    }

    public void enqueue(CompletableSource item) {
        handle(930699, item);
    }

    public void handleInnerError(Throwable e) {
        handle(795992, e);
    }

    public void drain() {
        handle(367381);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
