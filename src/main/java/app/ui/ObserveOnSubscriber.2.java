/*
 * Carries items from an upstream flow to a downstream observer through a queue that is drained by
 * worker-run loops. onSubscribe picks the queue: the upstream's own queue when it offers
 * synchronous or asynchronous fusion, and otherwise a bounded array queue of prefetch size.
 * runSync and runAsync emit from that queue according to downstream demand. runBackfused only
 * signals the downstream, which then polls this object itself. The counter read through get and
 * addAndGet counts pending drain requests, so overlapping drain calls are folded into one running
 * loop.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class ObserveOnSubscriber<T> extends BasicIntQueueSubscription<T> implements FlowableSubscriber<T> {
    public final ValueObserver<? super T> downstream;

    public ObserveOnSubscriber(ValueObserver<? super T> actual, Worker worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(upstream, s)) {
            upstream = s;
            if (s instanceof FusableQueueSubscription) {
                FusableQueue f = (FusableQueueSubscription) s;
                // mode 1 is synchronous fusion, mode 2 asynchronous fusion
                int m = f.requestFusion(7);
                // In synchronous fusion the source queue already holds everything it will produce,
                // so done is set at once and nothing is requested upstream.
                if (m == 1) {
                    sourceMode = 1;
                    queue = f;
                    done = true;
                    downstream.onSubscribe(this);
                    return;
                }
                // Asynchronous fusion still needs the prefetch request so that the source starts
                // filling its queue.
                if (m == 2) {
                    sourceMode = 2;
                    queue = f;
                    downstream.onSubscribe(this);
                    s.request(prefetch);
                    return;
                }
            }
            queue = new ArrayItemQueue<>(prefetch);
            // The downstream is notified before the upstream request, so it is subscribed before
            // any item can arrive.
            downstream.onSubscribe(this);
            s.request(prefetch);
        }
    }

    @Override
    @Nullable
    public T poll() {
        T v = queue.poll();
        if (v != null && sourceMode != 1) {
            long p = consumed + 1L;
            // For example, with limit 3, the third successful poll resets consumed to 0 and
            // requests 3 more items.
            if (p == limit) {
                consumed = 0L;
                upstream.request(p);
            } else {
                consumed = p;
            }
        }
        return v;
    }

    /**
     * Drain loop for the case where the downstream polls the queue itself. onNext(null) only
     * signals that items may be available. Terminal events are sent only after done was read as
     * true before that signal.
     */
    @Override
    public void runBackfused() {
        int missed = 1;

        for (;;) {
            if (cancelled) {
                return;
            }

            // done is read before signaling, so a completion seen here comes after every item that
            // was queued before it.
            boolean d = done;

            downstream.onNext(null);

            if (d) {
                cancelled = true;
                Throwable e = error;
                if (e != null) {
                    downstream.onError(e);
                } else {
                    downstream.onComplete();
                }
                worker.dispose();
                return;
            }

            // Subtracting the handled count leaves zero unless another drain was requested in the
            // meantime; in that case the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void runSync() {
        int missed = 1;

        final ValueObserver<? super T> a = downstream;
        final ItemQueue<T> q = queue;
        long e = consumed;

        for (;;) {
            long r = requested.get();

            while (e != r) {
                T v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    UnexpectedExceptions.checkFatal(ex);
                    cancelled = true;
                    upstream.cancel();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }
                // Checked after the poll, because polling or an earlier onNext may have cancelled
                // this subscription.
                if (cancelled) {
                    return;
                }
                if (v == null) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return;
                }

                a.onNext(v);

                e++;
            }

            if (cancelled) {
                return;
            }
            // An empty queue after the request is met means the source is finished, so completion
            // is sent without waiting for more demand.
            if (q.isEmpty()) {
                cancelled = true;
                a.onComplete();
                worker.dispose();
                return;
            }

            // If no drain request arrived since missed was last read, consumed is saved and the
            // missed count is released. Otherwise the loop repeats with the new count.
            int w = get();
            if (missed == w) {
                consumed = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    @Override
    public void runAsync() {
        int missed = 1;

        final ValueObserver<? super T> a = downstream;
        final ItemQueue<T> q = queue;
        long e = consumed;

        for (;;) {
            long r = requested.get();

            while (e != r) {
                boolean d = done;

                T v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    UnexpectedExceptions.checkFatal(ex);
                    cancelled = true;
                    upstream.cancel();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }

                boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                // An empty queue ends this pass of emitting.
                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;
                // Every limit items, the emitted count is subtracted from requested (unless demand
                // is unbounded) and the same count is requested upstream. For example, with limit
                // 96 and a request of 200, requested drops to 104 after 96 items and e restarts at
                // 0.
                if (e == limit) {
                    if (r != Long.MAX_VALUE) {
                        r = requested.addAndGet(-e);
                    }
                    upstream.request(e);
                    e = 0L;
                }
            }

            // Once demand is met, the terminal state is still checked, so completion is not held
            // back until the next request.
            if (e == r) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
            }

            int w = get();
            if (missed == w) {
                consumed = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }
}
