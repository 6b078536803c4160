package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedBufferSubscriber4<T, U extends Collection<? super T>> extends BaseSubscriber
        implements FlowSubscription, Runnable, SubscriptionHandle {
    public final Callable<U> bufferSupplier;
    public final TimeUnit timeUnit;
    public final Scheduler2 scheduler;
    public final long timespan;
    public FlowSubscription upstream;
    public U buffer;
    public final AtomicReference<SubscriptionHandle> timer = new AtomicReference<>();

    public TimedBufferSubscriber4(ValueObserver<? super U> downstream, Callable<U> bufferSupplier, long timespan, TimeUnit timeUnit, Scheduler2 scheduler) {
        super(downstream, new SpscQueue<>());
        this.bufferSupplier = bufferSupplier;
        this.timespan = timespan;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(this.upstream, s)) {
            this.upstream = s;

            U b;

            try {
                Object created = this.bufferSupplier.call();
                // Decodes the null-check message.
                short shift = (short) (PcgRandom.getSeedInt() ^ 0xb39);
                short offset = (short) (PcgRandom.getSeedInt() ^ 0x6536);
                String encoded = ";NJ\u0004VWQPKGB@z<N>=;Gs<Ep>D:9";
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codePoints[count] = codec.fromValue(shift + count + codec.toValue(c) - offset);
                    count++;
                }
                b = (U) ConstantHolder3.requireNonNull(created, new String(codePoints, 0, count));
            } catch (Throwable e) {
                UnexpectedExceptions.wrapAsRuntime(e);
                this.cancel();
                ErrorReporter2.error(e, downstream);
                return;
            }

            this.buffer = b;

            downstream.onSubscribe(this);

            if (!cancelled) {
                s.request(Long.MAX_VALUE);
                Scheduler2 sch = this.scheduler;
                long timespan = this.timespan;
                SubscriptionHandle d = sch.schedulePeriodicallyDirect(this, timespan, timespan, this.timeUnit);
                if (!timer.compareAndSet(null, d)) {
                    d.dispose();
                }
            }
        }
    }

    @Override
    public void onNext(Object value) {
        synchronized (this) {
            U b = buffer;
            if (b != null) {
                b.add((T) value);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(timer);
        synchronized (this) {
            buffer = null;
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(timer);

        U b;

        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = null;
        }
        ((ItemQueue)queue).offer(b);
        done = true;
        if (enter()) {
            QueueDrainHelper.drain(queue, downstream, false, null, this);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        DisposableHelper.dispose(timer);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return timer.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void request(long n) {
        requested(n);
    }

    @Override
    public void run() {
        U next;

        try {
            Object created = bufferSupplier.call();
            // Decodes the null-check message.
            short shift = (short) (StringSeed.value() ^ 0xffffeabd);
            String encoded = ">SQ\rad`a^\\YY\u0016Ym_``n\u001dgr owop";
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                codePoints[count] = codec.fromValue(codec.toValue(c) - (shift + shift + count));
                count++;
            }
            next = (U) ConstantHolder3.requireNonNull(created, new String(codePoints, 0, count));
        } catch (Throwable ex) {
            UnexpectedExceptions.wrapAsRuntime(ex);
            cancel();
            downstream.onError(ex);
            return;
        }

        U b;

        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = next;
        }

        emitCopy(b, false, this);
    }

    @Override
    public boolean offer(ValueObserver s, Object v) {
        ((ValueObserver) downstream).onNext(v);
        return true;
    }

    // Routes an obfuscated operation id to the matching method.
    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0xbe4e639f ^ SwitchKey.value());
        switch (key) {
            case 989:
                cancel();
                return null;
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7167:
                onNext(args[0]);
                return null;
            case 7371:
                onSubscribe((FlowSubscription) args[0]);
                return null;
            case 8312:
                request((Long) args[0]);
                return null;
            case 8465:
                run();
                return null;
            case 10764:
                return offer((ValueObserver) args[0], args[1]);
            default:
                return super.dispatch(key, args);
        }
    }
}
