/*
 * Splits an upstream sequence into windows: each DrainState window gets items until count of them
 * have arrived or a periodic QueueOfferTask marks a time boundary, then it completes and a new
 * window goes downstream. An item goes straight into the current window when fastPath returns
 * true, or is wrapped by Notification3 and queued for the drain loop, which the inherited enter
 * and leave counters serialize. Downstream demand counts windows, with one unit used per window
 * unless it is Long.MAX_VALUE, while upstream is asked for Long.MAX_VALUE items. With restartTimer
 * the boundary task runs on a dedicated worker and is rescheduled after each count-based close.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedWindowSubscriber2<T> extends BaseSubscriber<T, Object, ObservableSource6<T>>
        implements FlowSubscription {
    private Object handle(int i, Object... args) {
        // the dispatch key is reduced to the operation code
        int key = i % (0xbe4e639f ^RandomSource.nextInt3());
        switch (key) {
            // Releases time resources: the boundary task held in timer, then the worker, which is
            // null unless restartTimer was set.
            case 5: {
                this.timer.dispose();
                SubscriptionHandle r = this.worker;
                if (r != null) {
                    r.dispose();
                }
                break;
            }
            // Drain loop, run only by a caller whose enter() succeeded; missed is the number of
            // wake-ups this pass must account for.
            case 6: {
                PollSource<Object> q = this.queue;

                ValueObserver<? super ObservableSource6<T>> a = this.actual;
                DrainState<T> w = this.window;

                int missed = 1;
                while (!this.cancelled)
                {
                    // done is read before polling, so a true value with an empty queue means no
                    // item is still pending.
                    boolean terminate = this.done;
                    Object peek = q.poll();

                    boolean empty = peek == null;
                    boolean x = peek instanceof QueueOfferTask;

                    // On termination a leftover timer marker is discarded and the current window
                    // gets the stored error, or completion when there is none.
                    if (terminate && (empty || x))
                    {
                        this.window = null;
                        q.clear();

                        Throwable err = this.error;
                        if (err != null)
                        {
                            w.onError(err);
                        }
                        else
                        {
                            w.onComplete();
                        }

                        this.cleanup();
                        return null;
                    }

                    if (empty)
                    {
                        // Queue empty: leave subtracts the handled wake-ups; a zero result ends
                        // the drain, otherwise polling resumes with that count.
                        missed = this.leave(-missed);
                        if (missed == 0)
                        {
                            return null;
                        }
                        continue;
                    }

                    if (x)
                    {
                        QueueOfferTask offer = (QueueOfferTask) peek;

                        // A marker is stale when its scheduledTime differs from index: after a
                        // count-based close moves index from 0 to 1, a tick scheduled with 0
                        // closes nothing.
                        if (this.restartTimer && this.index != offer.scheduledTime)
                        {
                            continue;
                        }

                        // A time boundary completes the window without advancing index and
                        // restarts the item count.
                        w.onComplete();

                        emitted = 0;
                        w = DrainState.create(this.bufferSize);
                        this.window = w;

                        // A new window needs one unit of downstream demand; without it the
                        // upstream is cancelled and the downstream receives a
                        // BindingRuntimeException.
                        long r = this.requested();
                        if (r != 0L)
                        {
                            a.onNext(w);

                            if (r != Long.MAX_VALUE)
                            {
                                this.produced(1L);
                            }
                            continue;
                        }

                        this.window = null;
                        this.queue.clear();
                        this.upstream.cancel();

                        int seed = CodeSeed.value();
                        int seed1 = CodeSeed.value();
                        String message = CipherText.decode("",
                                (short) ((seed | 0x69a1) & (~seed | ~27041)),
                                (short) ((seed1 | 0x6501) & (~seed1 | ~25857)));
                        a.onError(new BindingRuntimeException(message));
                        this.cleanup();
                        return null;
                    }

                    // Queued entries that are not markers are Notification3 wrappers, and getValue
                    // unwraps the item for the window.
                    Object o = peek;
                    w.onNext(Notification3.getValue(o));

                    long c = this.emitted + 1;

                    // Count boundary: with count = 3 and emitted = 2, c is 3, so the window
                    // closes, index advances and emitted restarts at 0.
                    if (c >= count)
                    {
                        this.index++;
                        this.emitted = 0;

                        w.onComplete();

                        long r = this.requested();
                        if (r != 0L)
                        {
                            w = DrainState.create(this.bufferSize);
                            this.window = w;

                            this.actual.onNext(w);

                            if (r != Long.MAX_VALUE)
                            {
                                this.produced(1L);
                            }

                            if (this.restartTimer)
                            {
                                // The running periodic task is disposed and a new one carrying the
                                // updated index is scheduled, so the next time boundary falls a
                                // full timespan after this close.
                                DisposableReference3 timer = this.timer;
                                timer.get().dispose();

                                TaskWorker w1 = this.worker;
                                long idx = this.index;

                                QueueOfferTask task = new QueueOfferTask(idx, this);
                                long t = this.timespan;
                                TimeUnit unit = this.unit;

                                SubscriptionHandle d = w1.schedulePeriodically(task, t, t,
                                        unit);
                                DisposableHelper.replace(timer, d);
                            }

                            continue;
                        }

                        this.window = null;
                        this.upstream.cancel();

                        ValueObserver<? super ObservableSource6<T>> a1 = this.actual;
                        int seed = CodeSeed.value();
                        String message = SingleKeyText.decode("",
                                (short) ((seed | 0x29c8) & (~seed | ~10696)));
                        a1.onError(new BindingRuntimeException(message));
                        this.cleanup();
                        return null;
                    }

                    this.emitted = c;
                }

                // Reached only once cancelled is true: upstream is cancelled and queued entries
                // are discarded before cleanup.
                this.upstream.cancel();

                q.clear();
                this.cleanup();
                break;
            }
            case 989:
                // The subscribe path checks terminated after the downstream's onSubscribe and then
                // opens no window.
                this.terminated = true;

                break;
            case 6890:
                // done is set before draining so the loop can see termination; if enter() fails,
                // the drain already running will observe done.
                this.done = true;

                if (enter()) {
                    drain();
                }

                this.actual.onComplete();
                break;
            case 7017: {
                Throwable t = (Throwable) args[0];
                // The error is stored before done is set, so a drain that sees done also sees the
                // error.
                this.error = t;

                this.done = true;

                if (enter()) {
                    drain();
                }

                this.actual.onError(t);
                break;
            }
            case 7167: {
                Object o = args[1 * 2 + 0xFFFFFFFE];
                // Items arriving after cancellation are dropped.
                if (this.cancelled) {
                    break;
                }

                // When fastPath returns true the item goes straight into the current window;
                // otherwise it is queued for the drain loop.
                boolean mayAppend = fastPath();
                if (mayAppend) {
                    DrainState<T> w = this.window;
                    w.onNext(((T)o));

                    long e = this.emitted + 1;

                    // Same count boundary as the drain loop, repeated so the direct path can close
                    // windows without queueing.
                    if (e >= this.count) {
                        this.index++;
                        this.emitted = 0;

                        w.onComplete();

                        long r = this.requested();
                        if (r == 0L) {
                            this.window = null;
                            this.upstream.cancel();

                            ValueObserver<? super ObservableSource6<T>> s = this.actual;

                            // decodes the error message character by character
                            int seed = MaskSeed.value();
                            short mask = (short) ((seed | 0x70b3) & (~seed | ~28851));
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int n = 0;
                            while (iterator.hasMore()) {
                                int codePoint = iterator.nextCodePoint();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int value = codec.toIndex(codePoint);
                                short tableKey = KeyTable.values[n % KeyTable.values.length];
                                int offset = mask;
                                int carry = n;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes[n] = codec.fromIndex(value - (tableKey ^ offset));
                                n++;
                            }
                            String message = new String(codes, 0, n);
                            s.onError(new BindingRuntimeException(message));

                            this.cleanup();
                            break;
                        }

                        w = DrainState.create(bufferSize);
                        this.window = w;

                        this.actual.onNext(w);

                        if (r != Long.MAX_VALUE) {
                            this.produced(1L);
                        }

                        if (this.restartTimer) {
                            DisposableReference3 timer = this.timer;
                            timer.get().dispose();

                            TaskWorker w1 = this.worker;
                            long t = this.index;
                            QueueOfferTask task = new QueueOfferTask(t, this);

                            long period = this.timespan;
                            TimeUnit unit = this.unit;

                            SubscriptionHandle scheduled = w1.schedulePeriodically(task, period,
                                    period, unit);
                            DisposableHelper.replace(timer, scheduled);
                        }
                    } else {
                        this.emitted = e;
                    }

                    // leave(-1) releases this call's claim; a non-zero result means other work was
                    // signalled meanwhile, so the drain loop runs.
                    if (this.leave(-1) == 0) {
                        break;
                    }
                } else {
                    // If enter() fails, another caller is already draining and will find this
                    // entry.
                    this.queue.offer(Notification3.next(o));
                    if (!enter()) {
                        break;
                    }
                }

                this.drain();

                break;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) args[0];

                FlowSubscription s = this.upstream;
                // The subscription is stored and used only when SubscriptionHandle2.validate
                // accepts it against the current upstream.
                if (SubscriptionHandle2.validate(s, subscription)) {
                    this.upstream = subscription;

                    ValueObserver<? super ObservableSource6<T>> a1 = this.actual;
                    a1.onSubscribe(this);

                    // The downstream may have cancelled inside its onSubscribe, in which case no
                    // window or timer is created.
                    if (this.terminated) {
                        break;
                    }

                    DrainState<T> w = DrainState.create(bufferSize);

                    this.window = w;

                    long r = this.requested();
                    if (r != 0L) {
                        a1.onNext(w);

                        if (r != Long.MAX_VALUE) {
                            this.produced(1L);
                        }

                        // The first marker carries the current index; with restartTimer it runs on
                        // the worker, otherwise directly on the scheduler.
                        QueueOfferTask t2 = new QueueOfferTask(this.index, this);

                        SubscriptionHandle d;
                        if (this.restartTimer) {
                            TaskWorker w1 = this.worker;
                            long l = this.timespan;
                            TimeUnit v = this.unit;

                            d = w1.schedulePeriodically(t2, l, l, v);
                        } else {
                            Scheduler2 tk = this.scheduler;
                            long l = this.timespan;
                            TimeUnit v = this.unit;

                            d = tk.schedulePeriodicallyDirect(t2, l, l, v);
                        }

                        DisposableReference3 timer = this.timer;
                        // Upstream is asked for unbounded items only if DisposableHelper.replace
                        // installs the task in timer.
                        boolean ok = DisposableHelper.replace(timer, d);
                        if (ok) {
                            subscription.request(Long.MAX_VALUE);
                        }

                        break;
                    }

                    // With no demand for the first window, the subscription is cancelled and the
                    // downstream is signalled an error.
                    terminated = true;
                    subscription.cancel();

                    short seed = (short) (OffsetSeed.value() ^ 0x1dca);
                    int seed1 = OffsetSeed.value();
                    String message = MaskedText.decode("", seed,
                            (short) (~2581 & seed1 | ~seed1 & 0xa15));
                    a1.onError(new BindingRuntimeException(message));
                }
                break;
            }
            case 8312: {
                long n = (Long) args[0];
                // Demand counts windows and is handed to the inherited requestMore.
                this.requestMore(n);
                break;
            }
            default:
                return super.dispatch(key, args);
        }

        return null;
    }

    /**
     * Set by the subscribe path after validation; cancelled when demand runs out or the loop sees
     * cancellation.
     */
    public FlowSubscription upstream;

    /**
     * Period of the boundary task, measured in unit.
     */
    public final long timespan;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    /**
     * Maximum items per window; with count = 1, each item closes its window, since emitted + 1 is
     * already 1.
     */
    public final long count;

    /**
     * Capacity handed to DrainState.create for each new window.
     */
    public final int bufferSize;

    /**
     * Turns on worker scheduling, rescheduling after count-based closes and skipping of stale
     * markers.
     */
    public final boolean restartTimer;

    /**
     * Null unless restartTimer, so disposal checks it first.
     */
    public final TaskWorker worker;

    /**
     * Holds the current periodic boundary task; replace swaps in each newly scheduled one.
     */
    public final DisposableReference3 timer = new DisposableReference3();

    public volatile boolean cancelled;

    /**
     * Open window; set to null when the subscriber terminates or runs out of demand.
     */
    public DrainState<T> window;

    /**
     * Items delivered to the current window since it opened.
     */
    public long emitted;

    /**
     * Number of count-based closes so far, copied into each scheduled marker so stale ticks can be
     * recognised.
     */
    public long index;

    public TimedWindowSubscriber2(ValueObserver<? super ObservableSource6<T>> actual, long timespan,
                                  TimeUnit unit, Scheduler2 scheduler, int bufferSize, long count,
                                  boolean restartTimer)
    {
        super(actual, new SpscQueue<Object>());
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.count = count;
        this.restartTimer = restartTimer;

        // A worker is created only when restartTimer is set, so boundary tasks can be rescheduled
        // on it.
        if (restartTimer)
        {
            this.worker = scheduler.createWorker();
        }
        else
        {
            this.worker = null;
        }
    }

    /**
     * Each callback forwards a fixed key and its argument to handle, which reduces the key and
     * runs the matching case.
     */
    @Override
    public void onSubscribe(FlowSubscription s) {
        handle(203307, s);
    }

    @Override
    public void onNext(T t) {
        handle(484761, t);
    }

    @Override
    public void onError(Throwable t) {
        handle(31509, t);
    }

    @Override
    public void onComplete() {
        handle(986570);
    }

    @Override
    public void request(long n) {
        handle(1220666, n);
    }

    @Override
    public void cancel() {
        handle(1054145);
    }

    public void drain()
    {
        handle(367386);
    }

    public void cleanup() {
        handle(97973);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
