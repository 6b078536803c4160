/*
 * Fans one upstream source out to several ValueObserver rails in round-robin order. Each element
 * is polled from a shared queue and handed to the next rail that has unmet demand and has not
 * cancelled. onSubscribe negotiates fusion, then prepareQueue gives each rail a ZipSubscriber;
 * onNext, onError and onComplete only record state and call drain. The inherited AtomicInteger
 * counts pending drain requests, so only one thread runs a drain loop at a time.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongArray;

public final class ZipCoordinator4<T> extends AtomicInteger implements OnboardingAlertsObserver<T> {

    /**
     * Rail i here matches index i in requested and latest.
     */
    public final ValueObserver<? super T>[] subscribers;

    public final AtomicLongArray requested;

    /**
     * This holds the per-rail count of elements sent, and it is touched only inside the drain
     * loops.
     */
    public final long[] latest;

    public final int prefetch;

    /**
     * Three quarters of prefetch, so a prefetch of 16 gives 16 - (16 >> 2) = 12 and twelve
     * consumed elements trigger a request for twelve more.
     */
    public final int limit;

    /**
     * It is set to i + 1 just before rail i subscribes, so it counts the rails handed a
     * subscription so far.
     */
    public final AtomicInteger subscribeIndex = new AtomicInteger();

    public FlowSubscription upstream;

    public ItemQueue<T> queue;

    /**
     * It stays 0 without fusion and is otherwise the mode returned by requestFusion, either 1 or
     * 2.
     */
    public int sourceMode;

    public volatile boolean done;

    public volatile boolean cancelled;

    /**
     * This is written before the volatile done flag, so a drain that sees done also sees the
     * error.
     */
    public Throwable error;

    /**
     * produced and index carry the refill count and the round-robin position from one drain run to
     * the next.
     */
    public int produced;
    public int index;

    public ZipCoordinator4(ValueObserver<? super T>[] subscribers, int bufferSize) {
        this.subscribers = subscribers;
        this.prefetch = bufferSize;
        this.limit = bufferSize - (bufferSize >> 2);
        int n = subscribers.length;

        // slots [0, n) hold requests, [n, 2n) per-rail cancel flags, slot 2n the rail count
        this.requested = new AtomicLongArray(n + n + 1);
        // Slot 2n starts at the number of rails.
        this.requested.lazySet(n + n, n);
        this.latest = new long[n];
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(upstream, s)) {
            this.upstream = s;

            if (s instanceof TypedCallback) {
                @SuppressWarnings("unchecked") FusionObservable<T> qs = (TypedCallback<T>) s;

                int m = qs.requestFusion(7);

                // In mode 1 the queue already holds every element, so done is set and draining
                // starts without requesting anything.
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;
                    prepareQueue();
                    drain();
                    return;
                }
                // In mode 2 the upstream fills the queue itself and calls onNext as a signal, but
                // prefetch is still requested.
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;

                    prepareQueue();
                    s.request(prefetch);
                    return;
                }
            }

            // Without fusion, a bounded queue of prefetch capacity is filled by onNext.
            queue = new BoundedArrayQueue<>(prefetch);

            // Rails are subscribed before the request, so they exist before any element can
            // arrive.
            prepareQueue();

            s.request(prefetch);
        }
    }

    public void prepareQueue() {
        ValueObserver<? super T>[] s = subscribers;
        int length1 = s.length;
        // The loop stops early if a rail's onSubscribe cancelled the coordinator.
        for (int i1 = 0; i1 < length1 && !cancelled; i1++) {
            subscribeIndex.lazySet(i1 + 1);
            s[i1].onSubscribe(new ZipSubscriber(this, i1, length1));
        }
    }

    @Override
    public void onNext(T t) {
        // Only mode 0 enqueues here, and a full queue means more arrived than prefetch allowed, so
        // the upstream is cancelled and the error goes to every rail.
        if (sourceMode == 0 && !queue.offer(t)) {
            upstream.cancel();
            int seed;
            onError(new BindingRuntimeException(CountryOfResidenceScreen.decode("", (short) (((seed = SeedProviderB.nextSeed()) | 0x1bba) & (~seed | ~7098)), (short) (SeedProviderB.nextSeed() ^ 8487))));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    public void drain() {
        // A caller that finds a drain in progress only increments the counter, and the running
        // loop then goes round again.
        if (getAndIncrement() != 0) {
            return;
        }

        // The mode 1 queue needs its own termination rule.
        if (sourceMode == 1) {
            drainFused();
            return;
        }
        drainRegular();
    }

    public void drainRegular() {
        int missed = 1;

        final ItemQueue<T> qs = queue;
        final ValueObserver<? super T>[] as = subscribers;
        final AtomicLongArray requested = this.requested;
        final long[] emitted = this.latest;
        final int n = emitted.length;

        int i = index;
        int c = produced;

        for (; ; ) {

            // notReady counts the rails skipped in a row, and reaching n means no rail can take an
            // element now.
            int notReady = 0;

            for (; ; ) {
                if (cancelled) {
                    qs.clear();
                    return;
                }

                boolean d = done;

                // An error is delivered at once and drops queued items, whereas completion waits
                // until the queue is empty.
                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        qs.clear();
                        for (int i1 = 0, length1 = as.length; i1 < length1; i1++) {
                            as[i1].onError(ex);
                        }
                        return;
                    }
                }

                boolean empty = qs.isEmpty();

                if (d && empty) {
                    for (int i1 = 0, length1 = as.length; i1 < length1; i1++) {
                        as[i1].onComplete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                long r = requested.get(i);
                long e = emitted[i];

                // r != e means the rail has unmet demand, and a nonzero slot n + i means that rail
                // cancelled.
                if (r != e && requested.get(n + i) == 0) {

                    T v;

                    try {
                        v = qs.poll();
                    } catch (Throwable ex) {
                        UnexpectedExceptions.handleFatal(ex);
                        upstream.cancel();
                        for (int i1 = 0, length1 = as.length; i1 < length1; i1++) {
                            as[i1].onError(ex);
                        }
                        return;
                    }

                    // A null poll means nothing is available yet, so this pass ends.
                    if (v == null) {
                        break;
                    }

                    as[i].onNext(v);

                    emitted[i] = e + 1;
                    c++;

                    // With limit 12, the twelfth element consumed requests 12 more from upstream
                    // and resets c.
                    if (c == limit) {
                        upstream.request(c);
                        c = 0;
                    }

                    notReady = 0;
                } else {
                    notReady++;
                }

                // The index wraps so rails are served in a ring.
                if (++i == n) {
                    i = 0;
                }

                if (notReady == n) {
                    break;
                }
            }

            // If no drain request arrived during the pass, the position is saved and the handled
            // count subtracted; otherwise the loop runs again with the newer count.
            int w = get();
            if (w == missed) {
                index = i;
                produced = c;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    /**
     * In mode 1 the queue holds all elements, so emptiness or a null poll means completion, and
     * nothing is requested upstream.
     */
    public void drainFused() {
        int missed = 1;

        final ItemQueue<T> qs = queue;
        final ValueObserver<? super T>[] as = subscribers;
        final AtomicLongArray requested = this.requested;
        final long[] emitted = this.latest;
        final int n = emitted.length;

        int i = index;

        for (; ; ) {

            int notReady = 0;

            do {
                if (cancelled) {
                    qs.clear();
                    return;
                }

                // The queue is never refilled in this mode, so emptiness completes every rail.
                if (qs.isEmpty()) {
                    for (int i1 = 0, length1 = as.length; i1 < length1; i1++) {
                        as[i1].onComplete();
                    }
                    return;
                }

                long r = requested.get(i);
                long e = emitted[i];

                if (r != e && requested.get(n + i) == 0) {

                    T v;

                    try {
                        v = qs.poll();
                    } catch (Throwable ex) {
                        UnexpectedExceptions.handleFatal(ex);
                        upstream.cancel();
                        for (int i2 = 0, length1 = as.length; i2 < length1; i2++) {
                            as[i2].onError(ex);
                        }
                        return;
                    }

                    if (v == null) {
                        for (int i1 = 0, length1 = as.length; i1 < length1; i1++) {
                            as[i1].onComplete();
                        }
                        return;
                    }

                    as[i].onNext(v);

                    emitted[i] = e + 1;

                    notReady = 0;
                } else {
                    notReady++;
                }

                if (++i == n) {
                    i = 0;
                }
            } while (notReady != n);

            int w = get();
            if (w == missed) {
                index = i;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    // Entry point for callers that address members by an encoded selector.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int dispatch, Object... receiver) {
        // Cases 1 to 4 run the internal steps, the other cases deliver the upstream signals, and
        // every case returns null.
        switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                drain();
                break;
            case 2:
                drainRegular();
                break;
            case 3:
                drainFused();
                break;
            case 4:
                prepareQueue();
                break;
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) (receiver[0]));
                break;
            case 7167:
                onNext((T) (receiver[0]));
                break;
            case 7371:
                onSubscribe((FlowSubscription) receiver[0]);
                break;
            default:
                return null;
        }
        return null;
    }

}
