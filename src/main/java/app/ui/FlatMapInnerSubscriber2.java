/*
 * Acts as the inner subscriber of a flat-map, and forwards one inner source's signals to its
 * parent only while its id equals the parent's current index; a subscriber that is no longer
 * current ignores items and completion. On subscription it tries to fuse with the source's queue,
 * and otherwise allocates a bounded queue of prefetch size and requests that many items. Each
 * item, completion or error then updates the shared queue and done flag, which the parent reads in
 * drain(). Every callback goes through handle, which picks a case by the remainder of the selector
 * against a divisor built from RandomSource.nextInt3().
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber2<T, R> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<R> {
    /**
     * 0 while no fusion was agreed, otherwise 1 or 2 as returned by the source's requestFusion
     * reply.
     */
    public int fusionMode;
    /**
     * Volatile because the parent's drain reads it from other threads; it is either the fused
     * source itself or a BoundedArrayQueue.
     */
    public volatile FusionQueue<R> queue;
    public volatile boolean done;
    public final FlatMapSubscriber4<T, R> parent;
    /**
     * Compared with parent.index on every signal to tell whether this subscriber is still the
     * current one.
     */
    public final long id;
    /**
     * Used both as the bounded queue's capacity and as the number of items requested.
     */
    public final int prefetch;

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                FlatMapSubscriber4<T, R> flatMapSubscriber4 = this.parent;
                // Completion from a subscriber that is no longer current is dropped without waking
                // the parent.
                if (this.id == flatMapSubscriber4.index) {
                    this.done = true;
                    flatMapSubscriber4.drain();
                }
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                FlatMapSubscriber4<T, R> flatMapSubscriber42 = this.parent;
                // A stale subscriber's error, or one the parent's error container refuses, goes to
                // the global handler instead of the stream.
                if (this.id != flatMapSubscriber42.index || !ExceptionHelper2.addThrowable(flatMapSubscriber42.errors, th)) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                // Without delayed errors the outer upstream is cancelled and the parent marked
                // done, so the next drain can end the whole stream at once.
                if (!flatMapSubscriber42.delayErrors) {
                    flatMapSubscriber42.upstream.cancel();
                    flatMapSubscriber42.done = true;
                }
                this.done = true;
                flatMapSubscriber42.drain();
                return null;
            case 7167:
                Object obj = (Object) objArr[0];
                FlatMapSubscriber4<T, R> flatMapSubscriber43 = this.parent;
                if (this.id == flatMapSubscriber43.index) {
                    // Only in mode 0 does this subscriber hold the item; in fused modes the
                    // source's queue already has it and the call only prompts a drain.
                    if (this.fusionMode == 0) {
                        // The queue holds exactly prefetch items and only prefetch were requested,
                        // so a refused offer means the source sent more than asked for, and that
                        // is turned into an error.
                        if (!this.queue.offer((R) obj)) {
                            // Each code point is shifted by a key derived from its position and the shift table
                            int seed = SeededRandom2.nextSecureInt();
                            short base = (short) (~23551 & seed | ~seed & 0x5bff);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.decode(codePoint);
                                short shift = ShiftTable.shifts[count % ShiftTable.shifts.length];
                                int key = base + count;
                                codes[count] = mapper.encode(value - (shift ^ key));
                                count++;
                            }
                            // This goes back through onError, so the error follows the same
                            // current-index check as any other error.
                            onError(new BindingRuntimeException(new String(codes, 0, count)));
                            return null;
                        }
                    }
                    flatMapSubscriber43.drain();
                }
                return null;
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                // setOnce refuses a second subscription, so nothing below runs twice.
                if (SubscriptionHelper2.setOnce(this, flowSubscription)) {
                    if (flowSubscription instanceof TypedCallback) {
                        FusionObservable fusionObservable = (TypedCallback) flowSubscription;
                        int requestFusion = fusionObservable.requestFusion(7);
                        // Reply 1: the source's queue is already complete, so the subscriber is
                        // marked done at once and nothing is requested.
                        if (requestFusion == 1) {
                            this.fusionMode = requestFusion;
                            this.queue = fusionObservable;
                            this.done = true;
                            this.parent.drain();
                            return null;
                        } else if (requestFusion == 2) {
                            this.fusionMode = requestFusion;
                            this.queue = fusionObservable;
                            flowSubscription.request(this.prefetch);
                            return null;
                        }
                    }
                    this.queue = new BoundedArrayQueue<>(this.prefetch);
                    flowSubscription.request(this.prefetch);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * The parent must give each new inner subscriber the index it will later compare against.
     */
    public FlatMapInnerSubscriber2(FlatMapSubscriber4<T, R> flatMapSubscriber4, long j, int i) {
        this.parent = flatMapSubscriber4;
        this.id = j;
        this.prefetch = i;
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        handle(178815, flowSubscription);
    }

    @Override
    public void onNext(R r) {
        handle(203103, r);
    }

    @Override
    public void onError(Throwable th) {
        handle(827499, th);
    }

    @Override
    public void onComplete() {
        handle(1145768);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
