/*
 * Receives at most one item from a stream subscription and exposes it as a blocking Future, using
 * a count-one latch that opens on completion, error or cancel. The atomic field s moves from null
 * to the upstream subscription, then to either this object (terminated) or
 * SubscriptionHelper.CANCELLED. Once one of those two is stored, later cancels and terminal
 * signals are ignored. get waits on the latch, then reports cancellation first, then a stored
 * error, then the value.
 */
package app.ui;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFuture<T>
extends CountDownLatch
implements Subscriber4<T>, Future<T>, Subscription {

    public T value;
    public Throwable error;

    public final AtomicReference<Subscription> s;

    public BlockingFuture() {
        super(1);
        this.s = new AtomicReference<Subscription>();
    }

    /**
     * The CAS loop swaps in CANCELLED so that exactly one cancel or terminal signal wins. Returns
     * false if the stream already ended or was cancelled. Otherwise it cancels any upstream that
     * was set and opens the latch, so a waiting get wakes and throws CancellationException.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Subscription a;
        Subscription b;
        do {
            a = this.s.get();
            if (a == this || a == SubscriptionHelper.CANCELLED) {
                return false;
            }
            b = SubscriptionHelper.CANCELLED;
        } while (!this.s.compareAndSet(a, b));

        if (a != null) {
            a.cancel();
        }
        this.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return s.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDone() {
        return getCount() == 0;
    }

    /**
     * Blocks only while the latch is still closed. Checks run in the order cancelled, error,
     * value, so a cancel hides any error or item.
     */
    @Override
    public T get() throws InterruptedException, ExecutionException {
        if (getCount() != 0) {
            LatchAwaiter.initialize();
            await();
        }

        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }

    /**
     * Same as get, but throws TimeoutException if the latch is still closed after the given wait.
     */
    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            LatchAwaiter.initialize();
            if (!await(timeout, unit)) {
                throw new TimeoutException(ExceptionHelper2.timeoutMessage(timeout, unit));
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }

    /**
     * Stores the upstream only once through setOnce, passing Long.MAX_VALUE as the request amount.
     */
    @Override
    public void onSubscribe(Subscription s) {
        SubscriptionHelper.setOnce(this.s, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(T item) {
        // A second non-null item cancels the upstream and turns the stream into an
        // IndexOutOfBoundsException error. A null item is stored but still counts as no item.
        if (value != null) {
            s.get().cancel();
            // Decode the exception message
            short key = (short) (SeedSource2.nextSecureInt() ^ 0x4899);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
                index++;
            }
            onError(new IndexOutOfBoundsException(new String(codes, 0, index)));
            return;
        }
        value = item;
    }

    /**
     * error is written before each CAS attempt. If the stream has already ended or been cancelled,
     * the throwable goes to PenDispatcher.reportThrowable and the latch is left alone.
     */
    @Override
    public void onError(Throwable throwable) {

        for (;;) {
            Subscription a = s.get();
            if (a == this || a == SubscriptionHelper.CANCELLED) {
                PenDispatcher.reportThrowable(throwable);
                return;
            }
            error = throwable;
            if (s.compareAndSet(a, this)) {
                countDown();
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        // No item stored means completion fails with NoSuchElementException.
        if (value == null) {
            // Decode the exception message
            short key = (short) (SeedSource2.nextSecureInt() ^ 0x32f);
            short step = (short) (SeedSource2.nextSecureInt() ^ 0xfcb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
                index++;
            }
            onError(new NoSuchElementException(new String(codes, 0, index)));
            return;
        }
        // Marks the stream done by storing this, unless it was already ended or cancelled.
        for (;;) {
            Subscription a = s.get();
            if (a == this || a == SubscriptionHelper.CANCELLED) {
                return;
            }
            if (s.compareAndSet(a, this)) {
                countDown();
                return;
            }
        }
    }

    /**
     * This object sits in s only as the terminal marker, so cancel and request calls on it do
     * nothing.
     */
    @Override
    public void cancel() {
        //No-op
    }

    @Override
    public void request(long n) {
        //No-op
    }
}
