/*
 * Collects upstream items into collections made by bufferSupplier and emits each collection
 * downstream either when it holds count items (onNext) or when the periodic timer calls run.
 * onSubscribe makes the first buffer, hands this object downstream and then starts the timer. All
 * reads and writes of buffer, producerIndex and consumerIndex happen under synchronized (this).
 * onNext and run both swap in a fresh supplier result and emit the old buffer outside the lock.
 * onComplete puts the last buffer on the queue and drains it. Any supplier failure or null result
 * ends the stream with onError.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class BufferTimedSubscriber<T, U extends Collection<? super T>>
        extends QueueDrainSubscriber<T, U, U>
        implements Runnable, SubscriptionHandle {

    /**
     * Called once per new buffer: in onSubscribe, after each size-triggered emit and on every
     * timer tick; a throw or a null result ends the stream with an error.
     */
    public final Callable<U> bufferSupplier;
    public final long timespan;
    public final TimeUnit unit;
    /**
     * Size threshold checked after each add; with count 3 the buffer is emitted on the third item
     * and replaced.
     */
    public final int count;
    /**
     * When true, a size-triggered emit disposes the periodic timer and schedules a new one, so the
     * next timed emit comes a full timespan after it.
     */
    public final boolean restartTimerOnMaxSize;
    public final SchedulerWorker worker;

    public SubscriptionHandle upstream;

    /**
     * Null means no active buffer: after an error, dispose or completion, and between a full
     * buffer being detached in onNext and its replacement being installed; onNext and run ignore
     * the call while it is null.
     */
    public U buffer;

    public SubscriptionHandle timer;

    /**
     * Incremented in the same locked block that detaches a full buffer in onNext; run compares it
     * with consumerIndex before swapping.
     */
    public long producerIndex;

    /**
     * Incremented in the same locked block that installs the replacement buffer in onNext.
     */
    public long consumerIndex;

    public BufferTimedSubscriber(ReactiveObserver<? super U> actual,
                           Callable<U> bufferSupplier,
                           long timespan, TimeUnit unit, int count,
                           boolean restartTimerOnMaxSize, SchedulerWorker worker) {
        // The queue is only filled by onComplete, which offers the final buffer before draining.
        super(actual, new SpscQueue<U>());
        this.bufferSupplier = bufferSupplier;
        this.timespan = timespan;
        this.unit = unit;
        this.count = count;
        this.restartTimerOnMaxSize = restartTimerOnMaxSize;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        // Everything below runs only when validate accepts s against the current upstream.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            U supplied;

            try {
                // Failure here disposes s, signals the error through EmptyDisposable.error and
                // disposes the worker, so no timer is ever scheduled.
                supplied = bufferSupplier.call();
            } catch (Throwable e) {
                UnexpectedExceptions.wrapAsRuntime(e);
                s.dispose();
                EmptyDisposable.error(e, downstream);
                worker.dispose();
                return;
            }

            // decode the message passed to the null check
            short key = (short) (MaskSeed.value() ^ 0x6bd8);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.toCode(c);
                short salt = KeyTable.values[n % KeyTable.values.length];
                codes[n] = mapper.fromCode(code - ((key + n) ^ salt));
                n++;
            }
            String message = new String(codes, 0, n);

            U b;

            try {
                // A null first buffer takes the same path as a throwing supplier.
                b = Objects.requireNonNull(supplied, message);
            } catch (Throwable e) {
                UnexpectedExceptions.wrapAsRuntime(e);
                s.dispose();
                EmptyDisposable.error(e, downstream);
                worker.dispose();
                return;
            }

            buffer = b;

            // Downstream gets its handle before the timer exists, so no timed emission can precede
            // onSubscribe.
            downstream.onSubscribe(this);

            // Initial delay and period are both timespan.
            timer = worker.schedulePeriodically(this, timespan, timespan, unit);
        }
    }

    @Override
    public void onNext(T t) {
        U b;
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }

            b.add(t);

            // Below the threshold the item just stays in the buffer.
            if (b.size() < count) {
                return;
            }
            // Detaching under the lock makes concurrent onNext and run calls see null and return
            // until the replacement is installed.
            buffer = null;
            producerIndex++;
        }

        if (restartTimerOnMaxSize) {
            timer.dispose();
        }

        // Emitting happens outside the lock; this object is passed as the last argument.
        fastPathOrderedEmit(b, false, this);

        U supplied;

        try {
            supplied = bufferSupplier.call();
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            // A replacement that cannot be made signals the error and disposes, leaving buffer
            // null.
            downstream.onError(e);
            dispose();
            return;
        }

        int seed = DecodeSeed.value();
        String message = StringCodec.decode("", (short) (seed ^ 0x6937));

        U next;

        try {
            next = Objects.requireNonNull(supplied, message);
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            downstream.onError(e);
            dispose();
            return;
        }

        synchronized (this) {
            buffer = next;
            consumerIndex++;
        }

        if (restartTimerOnMaxSize) {
            // Only reached when restartTimerOnMaxSize disposed the old timer above.
            timer = worker.schedulePeriodically(this, timespan, timespan, unit);
        }
    }

    @Override
    public void onError(Throwable t) {
        synchronized (this) {
            // Clearing the buffer makes later onNext and run calls return without emitting.
            buffer = null;
        }
        downstream.onError(t);
        worker.dispose();
    }

    @Override
    public void onComplete() {
        // Disposing the worker first stops further run calls before the last buffer is flushed.
        worker.dispose();

        U b;
        synchronized (this) {
            b = buffer;
            buffer = null;
        }
        if (b != null) {
            // The final buffer is queued and done is set before draining; drainLoop runs only when
            // enter() returns true. With no active buffer nothing is emitted.
            queue.offer(b);
            done = true;
            if (enter()) {
                QueueDrainHelper.drainLoop(queue, downstream, false, this, this);
            }
        }
    }

    @Override
    public void dispose() {
        // Repeated calls return at once, so upstream and worker are disposed a single time.
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.dispose();
        worker.dispose();
        synchronized (this) {
            buffer = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void run() {
        // Timer tick: a replacement is made before taking the lock, so supplier work never runs
        // under it.
        U supplied;
        try {
            supplied = bufferSupplier.call();
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            // Unlike onNext, this path disposes before signalling the error.
            dispose();
            downstream.onError(e);
            return;
        }

        // decode the message passed to the null check
        int first = RandomSource.nextInt3();
        short base = (short) (first ^ 0x3e1e);
        int second = RandomSource.nextInt3();
        short step = (short) (second ^ 0x6f75);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            short salt = KeyTable.values[n % KeyTable.values.length];
            codes[n] = mapper.fromCode(((base + base + n * step) ^ salt) + code);
            n++;
        }
        String message = new String(codes, 0, n);

        U next;
        try {
            next = Objects.requireNonNull(supplied, message);
        } catch (Throwable e) {
            UnexpectedExceptions.wrapAsRuntime(e);
            dispose();
            downstream.onError(e);
            return;
        }

        U b;
        synchronized (this) {
            b = buffer;
            // Skips the tick when there is no active buffer or the indices differ; the freshly
            // supplied collection is then dropped. The current buffer is emitted even if empty.
            if (b == null || consumerIndex != producerIndex) {
                return;
            }
            buffer = next;
        }

        fastPathOrderedEmit(b, false, this);
    }

    @Override
    public void accept(ReactiveObserver<? super U> a, U v) {
        a.onNext(v);
    }

    // routes numeric call ids to the members above; unknown ids go to the superclass
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int i, Object... os) {
        // The id is reduced modulo a value computed at run time; matching results call the member
        // of that case, others go to the superclass's dispatchEntry.
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) os[0]);
                return null;
            case 7167:
                onNext((T) os[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) os[0]);
                return null;
            case 8465:
                run();
                return null;
            case 10702:
                accept((ReactiveObserver<? super U>) os[0], (U) os[1]);
                return null;
            default:
                return super.dispatchEntry(index, os);
        }
    }
}
