/*
 * Inner subscriber that feeds one source into a ZipCoordinator3. It accepts the upstream
 * subscription once and picks a queue: the upstream's own when it fuses, otherwise a MutableQueue
 * sized to prefetch. It stores items there and calls parent.drain when an item, completion or
 * accepted error arrives. The coordinator pulls from queue and reports consumption through
 * request, which batches replenishment against limit. The class is itself the AtomicReference
 * holding the upstream subscription, so cancel and setOnce act on this object.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber3<T, R> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<T>, FlowSubscription {
    public volatile boolean done;
    public int fusionMode;
    public final int limit;
    public long produced;
    public final ZipCoordinator3<T, R> parent;
    public final int prefetch;
    public ItemQueue<T> queue;

    public FlatMapInnerSubscriber3(ZipCoordinator3<T, R> zipCoordinator3, int i) {
        this.parent = zipCoordinator3;
        this.prefetch = i;
        // The replenish threshold is three quarters of prefetch: for 128 it is 128 - 32 = 96.
        this.limit = i - (i >> 2);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989: {
                SubscriptionHelper2.cancel(this);
                break;
            }
            case 6890:
                done = true;
                parent.drain();
                break;
            case 7017: {
                Throwable error = (Throwable) args[0];
                ZipCoordinator3<T, R> coordinator = parent;
                // The error joins the coordinator's shared errors. If addThrowable refuses it, the
                // error goes to PenDispatcher.reportThrowable instead, and done and drain are left
                // untouched.
                if (ExceptionHelper2.addThrowable(coordinator.errors, error)) {
                    done = true;
                    coordinator.drain();
                    break;
                }
                PenDispatcher.reportThrowable(error);
                break;
            }
            case 7167: {
                Object item = args[0];
                // in async fusion mode the upstream fills the queue itself
                if (fusionMode != 2) {
                    queue.offer((T) item);
                }
                parent.drain();
                break;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) args[0];
                // setOnce admits the first subscription only; a later one causes no changes here.
                if (SubscriptionHelper2.setOnce(this, subscription)) {
                    if (subscription instanceof TypedCallback) {
                        FusibleQueue fusible = (TypedCallback) subscription;
                        int requestFusion = fusible.requestFusion(7);
                        // Mode 1: the fused queue is already complete, so the subscriber is marked
                        // done at once and requests nothing.
                        if (requestFusion == 1) {
                            fusionMode = requestFusion;
                            queue = fusible;
                            done = true;
                            parent.drain();
                            break;
                        }
                        // Mode 2: the upstream pushes into the fused queue itself but still needs
                        // demand.
                        if (requestFusion == 2) {
                            fusionMode = requestFusion;
                            queue = fusible;
                            subscription.request(prefetch);
                            break;
                        }
                    }
                    // Without fusion, items are buffered in a queue sized to prefetch, and that
                    // many are requested.
                    queue = new MutableQueue<>(prefetch);
                    subscription.request(prefetch);
                }
                break;
            }
            case 8312: {
                long count = (Long) args[0];
                // In mode 1 there is no upstream demand, so consumption is not tracked.
                if (fusionMode != 1) {
                    // total = produced + count, added bit by bit
                    long total = produced;
                    while (count != 0L) {
                        long sum = total ^ count;
                        count = (total & count) << 1;
                        total = sum;
                    }
                    // Once consumed items reach limit, the whole batch is requested and the
                    // counter resets. With limit 96, produced 90 and count 10, the total is 100,
                    // so request(100) is called and produced becomes 0.
                    if (total >= limit) {
                        produced = 0L;
                        ((FlowSubscription) get()).request(total);
                        break;
                    }
                    produced = total;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() {
        handle(1078637, new Object[0]);
    }

    @Override
    public void onComplete() {
        handle(1096784, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        handle(668301, th);
    }

    @Override
    public void onNext(T t) {
        handle(325563, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        handle(1048281, flowSubscription);
    }

    @Override
    public void request(long j) {
        handle(816548, Long.valueOf(j));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
