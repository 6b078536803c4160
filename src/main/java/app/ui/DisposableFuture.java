/*
 * Presents a SubscriptionHandle as a Future<Object>, so a caller holding a Future can stop the
 * underlying work. Every Future method goes through dispatch with a fixed selector. Its cases
 * either dispose the handle and answer false, or answer null or false at once. None of them waits
 * or tracks state.
 */
package app.ui;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * An adapter Future which wraps a Disposable resource.
 */
public final class DisposableFuture implements Future<Object> {
    /**
     * The only resource behind this future. It is disposed on cancellation, and the future never
     * holds a value of its own.
     */
    public final SubscriptionHandle disposable;

    public DisposableFuture(SubscriptionHandle disposable) {
        this.disposable = disposable;
    }

    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            // This case takes cancel's flag. The flag does not change the outcome: the handle is
            // disposed and false is returned either way.
            case 996:
                ((Boolean)args[0]).booleanValue();
                this.disposable.dispose();
                result = false;
                break;
            case 2243:
                result = null;
                break;
            // This case takes the timeout and unit of the timed get. It does not wait on them and
            // returns null immediately, the same as the untimed case above.
            case 2245:
                long timeout = (Long)args[0];
                TimeUnit unit = (TimeUnit)args[1];
                result = null;
                break;
            // Both remaining cases answer a constant false, even after the handle has been
            // disposed.
            case 5908:
                result = false;
                break;
            case 5969:
                result = false;
        }

        return result;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return (Boolean)this.dispatch(209178, mayInterruptIfRunning);
    }

    @Override
    public Object get() {
        return this.dispatch(63473);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return this.dispatch(1067647, timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean)this.dispatch(1108048);
    }

    @Override
    public boolean isDone() {
        return (Boolean)this.dispatch(642761);
    }

    public Object callDispatch(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
