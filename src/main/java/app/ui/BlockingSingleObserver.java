/*
 * Turns an asynchronous single-result source into a blocking call. The latch starts at one, and
 * onComplete counts it down. blockingGet waits on the latch, then throws the stored error or
 * returns the stored value. dispose marks the observer done and forwards to the upstream handle.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSingleObserver<T> extends CountDownLatch implements ReactiveObserver<T>, SubscriptionHandle {
    public volatile boolean done;
    public T value;
    public Throwable error;
    public SubscriptionHandle upstream;

    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle d) {
        this.upstream = d;
        // Checking done after storing the handle covers dispose running before onSubscribe, so a
        // late handle is disposed at once instead of staying live.
        if (this.done) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final T blockingGet() {
        // A count of zero means the result has already arrived, so the guard and the wait are
        // skipped.
        if (getCount() != 0) {
            try {
                BlockingGuard.initialize();
                this.await();
            } catch (InterruptedException ex) {
                // On interruption the upstream is disposed before rethrowing, so the source stops
                // for a caller that has given up.
                dispose();
                throw ExceptionWrapper.wrap(ex);
            }
        }

        // An error takes precedence over the value, and with neither set null is returned.
        if (this.error != null) {
            throw ExceptionWrapper.wrap(this.error);
        }

        return this.value;
    }

    @Override
    public final void dispose() {
        this.done = true;
        SubscriptionHandle d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.done;
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        // call ids are matched modulo 12246
        switch (callId % 12246) {
            case 1:
                return blockingGet();
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
