/*
 * Splits the upstream item stream into consecutive windows, each a UnicastProcessor emitted
 * downstream. The current window closes when a periodic timer fires or when maxSize items have
 * entered it. Items, ticks and termination share the queue-drain scheme from QueueDrainSubscriber:
 * the caller that wins fastEnter or enter writes to the window or runs drain, and other callers
 * leave their work in queue. drain treats a DrainTask found in the queue as a timer tick. With
 * restartOnMaxSize set, a size-triggered close also reschedules the timer, and windowIndex lets
 * drain ignore ticks scheduled for an earlier window.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedWindowSubscriber<T> extends QueueDrainSubscriber<T, Object, Observable4<T>> implements SubscriptionHandle {

    /**
     * Holds the currently scheduled periodic task. replace swaps a new one in, and cleanupState
     * disposes whatever it holds.
     */
    public final DisposableReference3 timer;

    public final long timespan;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    /**
     * Created only when restartOnMaxSize is true, so ticks can be rescheduled on one worker.
     * Otherwise it is null and ticks go through scheduler directly.
     */
    public final SchedulerWorker worker;

    public final int bufferSize;

    /**
     * Item limit per window. With maxSize 3, the third item makes count reach 3, which closes the
     * window and starts a new one with count 0.
     */
    public final long maxSize;

    public final boolean restartOnMaxSize;

    public long count;

    /**
     * Incremented only by size-triggered closes. Each DrainTask carries the index current when it
     * was scheduled.
     */
    public long windowIndex;

    public SubscriptionHandle upstream;

    public UnicastProcessor<T> window;

    /**
     * Read at the start of onNext and of every drain pass. When true, drain disposes upstream,
     * clears the queue and releases the timer.
     */
    public volatile boolean terminated;

    public TimedWindowSubscriber(ReactiveObserver<? super Observable4<T>> actual,
            long timespan, TimeUnit unit, Scheduler2 scheduler,
            int bufferSize, long maxSize, boolean restartOnMaxSize) {
        // The queue receives items and ticks that arrive while another caller holds the emission
        // path.
        super(actual, new SpscQueue<Object>());
        this.timer = new DisposableReference3();
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.maxSize = maxSize;
        this.restartOnMaxSize = restartOnMaxSize;
        if (restartOnMaxSize) {
            worker = scheduler.createWorker();
        } else {
            worker = null;
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;

            ReactiveObserver<? super Observable4<T>> a = downstream;
            a.onSubscribe(this);

            // If downstream disposed inside onSubscribe, no window is opened and no timer is
            // scheduled.
            if (cancelled) {
                return;
            }

            UnicastProcessor<T> w = SearchScreenKt.createUnicastProcessor(bufferSize);
            window = w;

            // The first window is emitted before any item arrives.
            a.onNext(w);

            // Both the initial delay and the period equal timespan. With 5 seconds, for example,
            // ticks come at 5, 10 and 15 seconds.
            DrainTask consumerIndexHolder = new DrainTask(windowIndex, this);
            SubscriptionHandle task;
            if (restartOnMaxSize) {
                SchedulerWorker worker0 = worker;
                task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);
            } else {
                Scheduler2 sch = scheduler;
                task = sch.schedulePeriodicallyDirect(consumerIndexHolder, timespan, timespan, unit);
            }

            // Stored in timer so that later restarts and cleanupState can dispose it.
            DisposableHelper.replace(timer, task);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }

        // When fastEnter succeeds, this thread writes straight to the window. Otherwise the item
        // is queued as a Notification3, and only a caller that wins enter goes on to drain.
        if (fastEnter()) {
            UnicastProcessor<T> w = window;
            w.onNext(t);

            long c = count + 1;
            if (c >= maxSize) {
                // windowIndex moves before rescheduling, so the new tick carries the new index and
                // ticks from the old schedule no longer match in drain.
                long idx = windowIndex + 1;
                windowIndex = idx;
                count = 0;

                w.onComplete();

                w = SearchScreenKt.createUnicastProcessor(bufferSize);
                window = w;
                downstream.onNext(w);

                // The old periodic task is disposed and a new one started. The next time-based
                // close then comes a full timespan after this size-based one.
                if (restartOnMaxSize) {
                    SubscriptionHandle t2 = timer.get();
                    t2.dispose();

                    SubscriptionHandle task;
                    SchedulerWorker worker0 = worker;
                    DrainTask consumerIndexHolder = new DrainTask(idx, this);
                    task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);
                    DisposableHelper.replace(timer, task);
                }
            } else {
                count = c;
            }

            // leave(-1) gives back this pass. A nonzero result means more work was signalled
            // meanwhile, and drain must handle it.
            long r = leave(-1);
            if (r == 0) {
                return;
            }
        } else {
            queue.offer(Notification3.next(t));
            if (!enter()) {
                return;
            }
        }

        drain();
    }

    @Override
    public void onError(Throwable t) {
        // error and done are set before enter, so a drain run here or one already running closes
        // the current window with this error. Downstream gets onError afterwards in either case.
        error = t;
        done = true;
        if (enter()) {
            drain();
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Same order as onError: drain, when it runs, completes the current window, and then
        // downstream completes.
        done = true;
        if (enter()) {
            drain();
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Only sets cancelled. onSubscribe checks it before opening a window, and isDisposed
        // reports it.
        cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    /**
     * Releases the periodic task and, if one was created, the worker. drain calls this when it
     * terminates.
     */
    public void cleanupState() {
        DisposableHelper.dispose(timer);
        SubscriptionHandle w = worker;
        if (w != null) {
            w.dispose();
        }
    }

    public void drain() {
        SpscQueue<Object> q = (SpscQueue<Object>) queue;
        ReactiveObserver<? super Observable4<T>> a = downstream;
        // w is a local copy that is reassigned on every close and written back to window.
        UnicastProcessor<T> w = window;
        // missed counts the signals received during a pass. leave(-missed) subtracts those
        // handled, and the loop exits only when it returns 0.
        int missed = 1;

        for (;;) {
            if (terminated) {
                upstream.dispose();
                q.clear();
                cleanupState();
                return;
            }

            boolean d = done;
            Object o = q.poll();
            boolean empty = o == null;
            boolean isHolder = o instanceof DrainTask;

            // Termination waits until the queue is empty or its head is a tick, so items already
            // queued still reach the window first. A tick found at that point is dropped instead
            // of opening a new window.
            if (d && (empty || isHolder)) {
                window = null;
                q.clear();
                Throwable err = error;
                if (err != null) {
                    // The last window gets the error or completion, and then the timer and worker
                    // are released.
                    w.onError(err);
                } else {
                    w.onComplete();
                }
                cleanupState();
                return;
            }

            if (empty) {
                missed = leave(-missed);
                if (missed == 0) {
                    return;
                }
            } else if (isHolder) {
                DrainTask consumerIndexHolder = (DrainTask) o;

                // A timer tick from an older window is ignored after a size-triggered restart.
                if (restartOnMaxSize && windowIndex != consumerIndexHolder.time) {
                    continue;
                }

                // A time-based close resets count but leaves windowIndex unchanged, so later ticks
                // from the same schedule still match.
                w.onComplete();
                count = 0;
                w = SearchScreenKt.createUnicastProcessor(bufferSize);
                window = w;
                a.onNext(w);
            } else {

                // Queued items are unwrapped and counted just as on the fast path in onNext.
                w.onNext(Notification3.getValue(o));

                long c = count + 1;
                if (c >= maxSize) {
                    ++windowIndex;
                    count = 0;

                    w.onComplete();

                    w = SearchScreenKt.createUnicastProcessor(bufferSize);
                    window = w;
                    downstream.onNext(w);

                    if (restartOnMaxSize) {
                        SubscriptionHandle t = timer.get();
                        t.dispose();

                        SchedulerWorker worker0 = worker;
                        DrainTask consumerIndexHolder = new DrainTask(windowIndex, this);
                        SubscriptionHandle task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);

                        // The new task is installed only if timer still holds the task just
                        // disposed. If another path has replaced it, the new task is disposed so
                        // that it does not keep firing.
                        if (!timer.compareAndSet(t, task)) {
                            task.dispose();
                        }
                    }
                } else {
                    count = c;
                }
            }
        }
    }

    // Selector codes are reduced by a runtime modulus; unmatched codes go to the superclass.
    private Object dispatchState(int sel, Object... a) {
        // Unmatched selectors reach super.dispatch as this reduced code, not as the original sel.
        int code = sel % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            // The cases repeat onSubscribe, onNext, onError, onComplete, dispose, isDisposed,
            // cleanupState and drain in turn, with the same effects on shared state.
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) a[0];
                if (DisposableHelper.validate(this.upstream, s)) {
                    this.upstream = s;

                    ReactiveObserver<? super Observable4<T>> a2 = downstream;
                    a2.onSubscribe(this);

                    if (cancelled) {
                        return null;
                    }

                    UnicastProcessor<T> w = SearchScreenKt.createUnicastProcessor(bufferSize);
                    window = w;

                    a2.onNext(w);

                    DrainTask consumerIndexHolder = new DrainTask(windowIndex, this);
                    SubscriptionHandle task;
                    if (restartOnMaxSize) {
                        SchedulerWorker worker0 = worker;
                        task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);
                    } else {
                        Scheduler2 sch = scheduler;
                        task = sch.schedulePeriodicallyDirect(consumerIndexHolder, timespan, timespan, unit);
                    }

                    DisposableHelper.replace(timer, task);
                }
                return null;
            }
            case 7167: {
                T t = (T) a[0];
                if (terminated) {
                    return null;
                }

                if (fastEnter()) {
                    UnicastProcessor<T> w = window;
                    w.onNext(t);

                    long c = count + 1;
                    if (c >= maxSize) {
                        long idx = windowIndex + 1;
                        windowIndex = idx;
                        count = 0;

                        w.onComplete();

                        w = SearchScreenKt.createUnicastProcessor(bufferSize);
                        window = w;
                        downstream.onNext(w);

                        if (restartOnMaxSize) {
                            SubscriptionHandle t2 = timer.get();
                            t2.dispose();

                            SubscriptionHandle task;
                            SchedulerWorker worker0 = worker;
                            DrainTask consumerIndexHolder = new DrainTask(idx, this);
                            task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);
                            DisposableHelper.replace(timer, task);
                        }
                    } else {
                        count = c;
                    }

                    long r = leave(-1);
                    if (r == 0) {
                        return null;
                    }
                } else {
                    queue.offer(Notification3.next(t));
                    if (!enter()) {
                        return null;
                    }
                }

                drain();
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) a[0];
                error = t;
                done = true;
                if (enter()) {
                    drain();
                }
                downstream.onError(t);
                return null;
            }
            case 6890: {
                done = true;
                if (enter()) {
                    drain();
                }
                downstream.onComplete();
                return null;
            }
            case 1705: {
                cancelled = true;
                return null;
            }
            case 5967: {
                return Boolean.valueOf(cancelled);
            }
            case 4: {
                DisposableHelper.dispose(timer);
                SubscriptionHandle w = worker;
                if (w != null) {
                    w.dispose();
                }
                return null;
            }
            case 5: {
                SpscQueue<Object> q = (SpscQueue<Object>) queue;
                ReactiveObserver<? super Observable4<T>> a2 = downstream;
                UnicastProcessor<T> w = window;
                int missed = 1;

                for (;;) {
                    if (terminated) {
                        upstream.dispose();
                        q.clear();
                        cleanupState();
                        return null;
                    }

                    boolean d = done;
                    Object o = q.poll();
                    boolean empty = o == null;
                    boolean isHolder = o instanceof DrainTask;

                    if (d && (empty || isHolder)) {
                        window = null;
                        q.clear();
                        Throwable err = error;
                        if (err != null) {
                            w.onError(err);
                        } else {
                            w.onComplete();
                        }
                        cleanupState();
                        return null;
                    }

                    if (empty) {
                        missed = leave(-missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        if (isHolder) {
                            DrainTask consumerIndexHolder = (DrainTask) o;
                            if (restartOnMaxSize && windowIndex != consumerIndexHolder.time) {
                                continue;
                            }
                            w.onComplete();
                            count = 0;
                            w = SearchScreenKt.createUnicastProcessor(bufferSize);
                            window = w;
                            a2.onNext(w);
                        } else {
                            w.onNext(Notification3.getValue(o));
                            long c = count + 1;
                            if (c >= maxSize) {
                                ++windowIndex;
                                count = 0;
                                w.onComplete();
                                w = SearchScreenKt.createUnicastProcessor(bufferSize);
                                window = w;
                                downstream.onNext(w);
                                if (restartOnMaxSize) {
                                    SubscriptionHandle t = timer.get();
                                    t.dispose();
                                    SchedulerWorker worker0 = worker;
                                    DrainTask consumerIndexHolder = new DrainTask(windowIndex, this);
                                    SubscriptionHandle task = worker0.schedulePeriodically(consumerIndexHolder, timespan, timespan, unit);
                                    if (!timer.compareAndSet(t, task)) {
                                        task.dispose();
                                    }
                                }
                            } else {
                                count = c;
                            }
                        }
                    }
                }
            }
        }
        return super.dispatch(code, a);
    }

    @Override public Object dispatch(int sel, Object... a) {
        return dispatchState(sel, a);
    }
}
