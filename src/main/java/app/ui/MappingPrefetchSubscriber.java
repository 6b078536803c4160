/*
 * Base subscriber that buffers upstream items in a queue and leaves the emission loop to
 * subclasses through drain(). It holds a mapper from items to inner sources and an inner
 * subscriber built around this object. onSubscribe chooses the queue: the upstream's own queue
 * when fusion is granted, otherwise a bounded array queue of prefetch size. It then calls
 * onStarted before any drain or request. onNext, onComplete and innerComplete only update state
 * and call drain, so subclasses read queue, syncDone, done and cancelled there.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MappingPrefetchSubscriber<T, R> extends AtomicInteger implements OnboardingAlertsObserver<T>, ResultObserver3<R>, FlowSubscription {
    public final ForwardingSubscriber2<R> innerSubscriber;
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;
    public final int prefetch;
    public final TerminatedReference wip = new TerminatedReference();
    public int consumed;
    public volatile boolean done;
    public volatile boolean cancelled;
    public ItemQueue<T> queue;
    public int sourceMode;
    public FlowSubscription upstream;
    public volatile boolean syncDone;

    public final int limit;
    public MappingPrefetchSubscriber(Mapper2<? super T, ? extends Source3<? extends R>> mapper, int i) {
        this.mapper = mapper;
        this.prefetch = i;
        // limit keeps prefetch minus a quarter of it, rounded down: prefetch 16 gives 16 - 4 = 12,
        // and prefetch 3 gives 3 - 0 = 3.
        this.limit = i - (i >> 2);
        this.innerSubscriber = new ForwardingSubscriber2<>(this);
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof TypedCallback) {
                FusionObservable qs = (TypedCallback) s;
                // When mode 1 is returned, the fused queue is treated as already complete:
                // syncDone is set and drain runs at once with no request. Mode 2 uses the fused
                // queue but still requests prefetch items.
                int m = qs.requestFusion(7);
                if (m == 1) {
                    this.sourceMode = 1;
                    this.queue = qs;
                    this.syncDone = true;
                    onStarted();
                    drain();
                    return;
                } else if (m == 2) {
                    this.sourceMode = 2;
                    this.queue = qs;
                    onStarted();
                    s.request(this.prefetch);
                    return;
                }
            }
            // Reached when the upstream does not offer fusion or returned any other mode.
            this.queue = new BoundedArrayQueue<>(this.prefetch);
            onStarted();
            s.request(this.prefetch);
        }
    }

    @Override
    public final void onNext(T item) {
        // In mode 2 the item is already in the fused queue, so only drain is called. Otherwise a
        // full bounded queue makes offer fail, which cancels upstream and reports an
        // IllegalStateException.
        if (this.sourceMode == 2 || this.queue.offer(item)) {
            drain();
            return;
        }
        this.upstream.cancel();
        onError(new IllegalStateException(OverviewScreenKt.decodeString("", (short) (BooleanVector.getRandomByte3() ^ 13480))));
    }

    @Override
    public final void onComplete() {
        this.syncDone = true;
        drain();
    }

    public abstract void onStarted();

    @Override
    public final void innerComplete() {
        this.done = false;
        drain();
    }

    public abstract void drain();

    // Routes an indexed call to the matching member.
    @Override
    public Object call(int i, Object... objArr) {
        // Every case, matched or not, returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.seed())) {
            case 6890:
                onComplete();
                break;
            case 7167:
                onNext((T) objArr[0]);
                break;
            case 7371:
                onSubscribe((FlowSubscription) objArr[0]);
                break;
            case 11537:
                innerComplete();
                break;
            default:
                return null;
        }
        return null;
    }
}
