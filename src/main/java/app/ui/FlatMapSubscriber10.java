/*
 * Maps each upstream item to an inner source and subscribes to those sources one at a time,
 * passing each inner result downstream in order within downstream demand. Upstream items wait in a
 * queue sized by prefetch. The AtomicInteger this class extends acts as a work counter, so only
 * one thread at a time runs the drain loop. Every signal and request goes through dispatch, which
 * updates done, error, requested or cancelled and then drains. In the loop, state 0 means ready to
 * map the next item, 1 means an inner source is active, and 2 means item holds a result waiting
 * for demand.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber10<T, R> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {

    public final ValueObserver<? super R> downstream;

    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

    public final ReactiveSubscriber<R> innerSubscriber;

    public final PollSource<T> queue;

    public final int prefetch;

    public final ErrorMode errorMode;

    public final AtomicLong requested;

    /**
     * Failures are collected through ExceptionHelper2.addThrowable, and the drain loop hands the
     * result of ExceptionHelper2.terminate on it to onError.
     */
    public final TerminatedReference error;

    public volatile boolean cancelled;

    public FlowSubscription upstream;

    public volatile boolean done;

    /**
     * Counts items taken from the queue since the last upstream request; only the draining thread
     * changes it.
     */
    public int consumed;

    /**
     * Volatile so that a change made on another thread is seen on the drain loop's next pass.
     */
    public volatile int state;
    public R item;
    /**
     * Counts onNext calls made; comparing it with requested tells whether downstream demand
     * remains.
     */
    public long emitted;

    public FlatMapSubscriber10(ValueObserver<? super R> actual,
                        Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper,
                        int prefetch,
                        ErrorMode errorMode) {
        this.downstream = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
        this.requested = new AtomicLong();
        this.error = new TerminatedReference();
        this.innerSubscriber = new ReactiveSubscriber<>(this);
        // The queue capacity equals prefetch, which matches the number of items first requested
        // from upstream on subscribe.
        this.queue = new BoundedArrayQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatch(803361, s);
    }

    @Override
    public void onNext(T t) {
        dispatch(1158291, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(227445, t);
    }

    @Override
    public void onComplete() {
        dispatch(1096784);
    }

    @Override
    public void request(long n) {
        dispatch(45050, n);
    }

    @Override
    public void cancel() {
        dispatch(490829);
    }

    public void drain() {
        dispatch(1212355);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // Only the caller that moves the counter up from 0 runs the loop; other callers
                // just increment it, which makes the running loop take another pass.
                if (getAndIncrement() != 0) {
                    break;
                }

                int missed = 1;

                final ValueObserver<? super R> a = downstream;
                final ErrorMode em = errorMode;
                final PollSource<T> q = queue;
                final AtomicReference er = error;
                final AtomicLong rn = requested;
                // Replenish threshold: prefetch 16 gives 16 - 8 = 8 and prefetch 5 gives 5 - 2 =
                // 3, so upstream is asked for lim more items each time lim have been consumed.
                final int lim = prefetch - (prefetch >> 1);

                for (; ; ) {

                    // After cancellation the loop only discards queued items and the held result,
                    // then leaves through the missed counter.
                    if (cancelled) {
                        q.clear();
                        item = null;
                    } else {
                        int st = state;
                        if (er.get() != null) {
                            // IMMEDIATE stops at once and BOUNDARY waits until no inner source is
                            // active; any other mode reports the error only once upstream is done
                            // and the queue is empty.
                            if (em == ErrorMode.IMMEDIATE
                                || (em == ErrorMode.BOUNDARY && st == 0)) {
                                q.clear();
                                item = null;

                                a.onError(ExceptionHelper2.terminate(er));

                                return null;
                            }
                        }

                        if (st == 0) {
                            // done is read before polling: if it is true, every item was offered
                            // beforehand, so an empty poll then really means the end.
                            boolean d = done;
                            T v = q.poll();
                            boolean empty = v == null;

                            if (d && empty) {
                                Throwable ex = ExceptionHelper2.terminate(er);
                                if (ex == null) {
                                    a.onComplete();
                                } else {
                                    a.onError(ex);
                                }
                                return null;
                            }

                            if (!empty) {
                                int c = consumed + 1;
                                if (c == lim) {
                                    consumed = 0;
                                    upstream.request(lim);
                                } else {
                                    consumed = c;
                                }

                                SubscribableSource2<? extends R> p = null;
                                Throwable failure = null;
                                Object mapped = null;

                                try {
                                    mapped = mapper.apply(v);
                                } catch (Throwable ex) {
                                    failure = ex;
                                }

                                if (failure == null) {
                                    // builds the message passed to the null check
                                    short seed = (short) (CipherSeed.current() ^ 0xfffffe1d);
                                    int[] codes = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        Glyph glyph = Glyph.of(code);
                                        codes[length] = glyph.fromIndex(seed + seed + length + glyph.toIndex(code));
                                        length++;
                                    }
                                    String message = new String(codes, 0, length);

                                    try {
                                        p = (SubscribableSource2<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
                                    } catch (Throwable ex) {
                                        failure = ex;
                                    }
                                }

                                // A mapping failure or a null result cancels upstream, drops
                                // queued items and reports the error at once, whatever the error
                                // mode.
                                if (failure != null) {
                                    UnexpectedExceptions.wrapAsRuntime(failure);
                                    upstream.cancel();
                                    q.clear();

                                    ExceptionHelper2.addThrowable(er, failure);
                                    a.onError(ExceptionHelper2.terminate(er));
                                    return null;
                                }

                                // Set before subscribing, so later passes do not map another item
                                // while this inner source runs.
                                state = 1;

                                p.subscribe(innerSubscriber);
                            }
                        } else if (st == 2) {
                            long e = emitted;
                            // With no outstanding demand the result stays in item, and the loop
                            // falls through to the missed check.
                            if (e != rn.get()) {
                                R w = item;
                                item = null;

                                a.onNext(w);

                                emitted = e + 1;

                                // Going back to state 0 and continuing lets the same pass map the
                                // next queued item.
                                state = 0;
                                continue;
                            }
                        }
                    }

                    // addAndGet(-missed) subtracts the passes already handled; a non-zero result
                    // means more signals arrived, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                break;
            }
            case 989:
                // The flag is set before the counter is bumped; if another thread is draining,
                // that loop sees the flag and clears the queue itself.
                cancelled = true;
                upstream.cancel();
                DisposableHelper.dispose(innerSubscriber);
                if (getAndIncrement() == 0) {
                    queue.clear();
                    item = null;
                }
                break;
            case 6890:
                done = true;
                drain();
                break;
            case 7017: {
                Throwable t = (Throwable) args[0];
                // If addThrowable rejects t, it goes to PenDispatcher.reportThrowable, and done
                // and the inner subscriber are left as they are.
                if (ExceptionHelper2.addThrowable(error, t)) {
                    if (errorMode == ErrorMode.IMMEDIATE) {
                        // Only IMMEDIATE disposes the inner subscriber here; in other modes the
                        // active inner source is allowed to finish.
                        DisposableHelper.dispose(innerSubscriber);
                    }
                    done = true;
                    drain();
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                break;
            }
            case 7167: {
                T t2 = (T) args[0];
                // When the bounded queue rejects an item, upstream is cancelled and an error is
                // raised through onError instead of queueing.
                if (!queue.offer(t2)) {
                    upstream.cancel();
                    onError(new BindingRuntimeException(
                            EventScreens2.decodeString("",
                                    (short) (RandomSource.nextInt3() ^ 0x693e),
                                    (short) (RandomSource.nextInt3() ^ 0x1ffd))));
                    return null;
                }

                drain();
                break;
            }
            case 7371: {
                final FlowSubscription s = (FlowSubscription) args[0];
                // Only when validate accepts s is it stored; downstream receives this object
                // before the prefetch request goes upstream.
                if (SubscriptionHelper2.validate(upstream, s)) {
                    this.upstream = s;
                    downstream.onSubscribe(this);

                    s.request(prefetch);
                }
                break;
            }
            case 8312: {
                long long1 = (Long) args[0];
                // Demand is added through SaturatingLongMath.addRequested, and drain then emits
                // any held result that the new demand allows.
                SaturatingLongMath.addRequested(requested, long1);
                drain();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
