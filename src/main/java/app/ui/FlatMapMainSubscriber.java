/*
 * Splits the main source into windows: each DrainState window, sized by bufferSize, is emitted
 * downstream, and each main item is copied to every open window. Signals are queued and handled by
 * one drain loop, which reruns while addAndGet reports missed work. In the queue, a TypedValue2
 * naming a window closes it, and one without a window opens a new window for its value. The
 * mapper's Source3 for that value is subscribed through a WindowCloseSubscriber holding this
 * object and the window. active counts the main source plus each window subscription; cancelled
 * stops new windows only.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMainSubscriber<T, B, V> extends BaseSubscriber<T, Object, ObservableSource6<T>> implements FlowSubscription {

    public final Source3<B> boundary;

    public final Mapper2<? super B, ? extends Source3<V>> mapper;

    public final int bufferSize;

    /**
     * Holds the boundary subscriber; it is set once by compareAndSet from null, and several cases
     * dispose it through DisposableHelper.dispose.
     */
    public final AtomicReference<SubscriptionHandle> mainDisposable = new AtomicReference<SubscriptionHandle>();

    public final CompositeDisposable disposables;

    public final List<DrainState<T>> subscribers;

    /**
     * Starts at 1 for the main source and gains one per window subscription. Whichever decrement
     * brings it to zero disposes the window subscriptions, runs cleanup or cancels upstream,
     * depending on the case.
     */
    public final AtomicLong active = new AtomicLong();

    /**
     * Flipped once by compareAndSet; afterwards the drain loop opens no windows, while open
     * windows still receive items.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public FlowSubscription upstream;

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        int reduced = event % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 10764: {
                ValueObserver<? super ObservableSource6<T>> a = (ValueObserver<? super ObservableSource6<T>>)(args[0]);
                Object o = (Object)(args[1]);
                // This case ignores both arguments and returns false.
                return false;
            }
            case 6: {
                // missed starts at 1 for this pass. The loop stops only when addAndGet(-missed)
                // brings the counter to zero, so a drain asked for mid-loop triggers another pass
                // rather than being lost.
                int missed = 1;
                PollSource<Object> q = queue;
                ValueObserver<? super ObservableSource6<T>> a = downstream;
                List<DrainState<T>> subs = subscribers;
                for (;;) {
                    boolean d = done;
                    Object value = q.poll();
                    boolean empty = value == null;
                    // Termination is acted on only once the queue is empty, so values queued
                    // before the terminal signal still reach the windows.
                    if (d && empty) {
                        cleanup();
                        Throwable ex = error;
                        if (ex != null) {
                            for (DrainState<T> dp : subs) {
                                dp.onError(ex);
                            }
                        } else {
                            for (DrainState<T> dp : subs) {
                                dp.onComplete();
                            }
                        }
                        // Clearing after signalling means a repeated terminal pass finds no
                        // windows to signal twice.
                        subs.clear();
                        return null;
                    }
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else
                    if (value instanceof TypedValue2) {
                        TypedValue2<B, T> tw = (TypedValue2<B, T>)value;
                        DrainState<T> w = tw.source;
                        if (w != null) {
                            // When remove returns false the window was already closed, so a
                            // duplicate close signal is ignored.
                            if (subs.remove(w)) {
                                tw.source.onComplete();
                                // Example: with the main source and one window, active is 2; the
                                // main source ending takes it to 1, and this close takes it to 0,
                                // which ends the loop via cleanup.
                                if (active.decrementAndGet() == 0) {
                                    cleanup();
                                    return null;
                                }
                            }
                        } else {
                            // continue skips demand accounting and window creation entirely once
                            // cancelled.
                            if (cancelled.get()) {
                                continue;
                            }
                            DrainState<T> dp = DrainState.create(bufferSize);
                            long r = requestedCount();
                            // A window needs downstream demand; with r of zero the sequence fails
                            // with BindingRuntimeException instead of emitting the window.
                            if (r != 0L) {
                                subs.add(dp);
                                a.onNext(dp);
                                // Long.MAX_VALUE marks unbounded demand, which is left as is;
                                // otherwise each window uses one unit, so r of 3 becomes 2.
                                if (r != Long.MAX_VALUE) {
                                    produced(1L);
                                }
                                Source3<V> p;
                                try {
                                    // A null or throwing mapper result cancels this subscriber and
                                    // sends the error downstream.
                                    p = (Source3<V>) ConstantHolder3.requireNonNull(mapper.apply(tw.value), StringDecoder3.decode("", (short)(11853 ^ SeedHolder.seedKey())));
                                } catch (Throwable ex) {
                                    cancel();
                                    a.onError(ex);
                                    continue;
                                }
                                WindowCloseSubscriber imo = new WindowCloseSubscriber<>(this, dp);
                                // active grows only when the composite accepts the subscriber; if
                                // add returns false, the count and the subscription are both
                                // skipped.
                                if (disposables.add(imo)) {
                                    active.getAndIncrement();
                                    p.subscribe(imo);
                                }
                            } else {
                                cancel();
                                a.onError(new BindingRuntimeException(PairSensorScreens.decode("", (short)(SeedRandom.nextInt() ^ 0xffffa8ec))));
                            }
                        }
                    } else {
                        for (DrainState<T> dp : subs) {
                            // Any other queued value is a main-source item, unwrapped by
                            // Notification3.getValue and given to every open window.
                            dp.onNext(Notification3.<T>getValue(value));
                        }
                    }
                }

                return null;
            }
            case 6890:
                if (done) {
                    return null;
                }
                done = true;
                // drain is called only when enqueueDrain returns true; the done flag set just
                // above is then seen by the loop.
                if (enqueueDrain()) {
                    drain();
                }
                if (active.decrementAndGet() == 0L) {
                    disposables.dispose();
                }
                downstream.onComplete();
                return null;
            case 7371: {
                FlowSubscription s = (FlowSubscription)(args[0]);
                // validate rejects a second subscription, so only the first is stored.
                if (SubscriptionHelper2.validate(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                    // downstream may cancel during onSubscribe; in that case the boundary is never
                    // subscribed.
                    if (cancelled.get()) {
                        return null;
                    }
                    DrainingSubscriber2<B> bos = new DrainingSubscriber2<B>(this);
                    if (mainDisposable.compareAndSet(null, bos)) {
                        // The main source is requested without limit because its items are copied
                        // into windows; downstream demand only governs opening windows.
                        s.request(Long.MAX_VALUE);
                        boundary.subscribe(bos);
                    }
                }
                return null;
            }
            case 8312: {
                long n = (Long)(args[0]);
                // The recorded demand is read back by requestedCount in the drain loop when a
                // window opens.
                requestMore(n);
                return null;
            }
            case 7017: {
                Throwable t = (Throwable)(args[0]);
                if (done) {
                    PenDispatcher.reportThrowable(t);
                    return null;
                }
                // error is set before done so that a drain pass seeing done and an empty queue
                // signals this error to each window.
                error = t;
                done = true;
                if (enqueueDrain()) {
                    drain();
                }
                if (active.decrementAndGet() == 0L) {
                    disposables.dispose();
                }
                downstream.onError(t);
                return null;
            }
            // Cancels the main source, every window subscription and the boundary, then errors
            // downstream directly, bypassing the queue.
            case 7: {
                Throwable ex = (Throwable)(args[0]);
                upstream.cancel();
                disposables.dispose();
                DisposableHelper.dispose(mainDisposable);
                downstream.onError(ex);
                return null;
            }
            case 7167: {
                T t = (T)(args[0]);
                if (done) {
                    return null;
                }
                // tryFastPath lets an uncontended call deliver straight to the windows; if
                // addAndGet(-1) is nonzero, other work arrived meanwhile and drain handles it.
                if (tryFastPath()) {
                    for (DrainState<T> dp : subscribers) {
                        dp.onNext(t);
                    }
                    if (addAndGet(-1) == 0) {
                        return null;
                    }
                } else {
                    // Contended case: the item is wrapped with Notification3.next and left for the
                    // drain loop.
                    queue.offer(Notification3.<T>next(t));
                    if (!enqueueDrain()) {
                        return null;
                    }
                }
                drain();
                return null;
            }
            case 5:
                disposables.dispose();
                DisposableHelper.dispose(mainDisposable);
                return null;
            case 989:
                // compareAndSet makes cancellation happen once; upstream is cancelled only if no
                // window subscription is still counted in active.
                if (cancelled.compareAndSet(false, true)) {
                    DisposableHelper.dispose(mainDisposable);
                    if (active.decrementAndGet() == 0) {
                        upstream.cancel();
                    }
                }
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public boolean emit(ValueObserver<? super ObservableSource6<T>> a, Object o) {
        return (Boolean)dispatchEvent(1076166, a, o);
    }

    public void drain() {
        dispatchEvent(930702);
    }

    @Override
    public void onComplete() {
        dispatchEvent(619190);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchEvent(1048281, s);
    }

    @Override
    public void request(long n) {
        dispatchEvent(804302, n);
    }

    @Override
    public void onError(Throwable t) {
        dispatchEvent(1023435, t);
    }

    public void fail(Throwable ex) {
        dispatchEvent(869473, ex);
    }

    @Override
    public void onNext(T t) {
        dispatchEvent(239841, t);
    }

    public void cleanup() {
        dispatchEvent(526583);
    }

    @Override
    public void cancel() {
        dispatchEvent(331631);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }

    public FlatMapMainSubscriber(ValueObserver<? super ObservableSource6<T>> downstream,
                          Source3<B> boundary,
                          Mapper2<? super B, ? extends Source3<V>> mapper,
                          int bufferSize) {
        // The base class gets the downstream and a new SpscQueue, which the drain loop polls.
        super(downstream, new SpscQueue<Object>());
        this.boundary = boundary;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.disposables = new CompositeDisposable();
        this.subscribers = new ArrayList<DrainState<T>>();

        // Counts the main source itself; lazySet suffices because the object is not yet shared
        // with other threads.
        active.lazySet(1);
    }

}
