/*
 * Ties a Runnable task to the Future that executes it, keeping that Future in the inherited
 * AtomicReference so it can be cancelled. The identity sentinels DONE and CANCELLED mark terminal
 * states. setFuture installs a future unless a terminal state came first, dispose swaps in
 * CANCELLED and cancels any installed future, and isDisposed reports whether either sentinel is
 * held. runner holds the thread executing the task, as ScheduledRunnable sets it.
 */
package app.ui;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * scheduled future running the task
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, RunnableSupplier {
    public static final long serialVersionUID = 1811839108042568751L;

    /**
     * Only compared by identity against the held reference; a null value means no future has been
     * set yet.
     */
    public static final FutureTask<Void> DONE      = new FutureTask<Void>(Functions.EMPTY, null);
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Functions.EMPTY, null);

    public Thread runner;

    public final Runnable task;

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    private Object dispatchFuture(int selector, Object... args) {
        Object j = null;
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 1: {
                Future<?> future = (Future) args[0];
                Future<?> a;
                // Retries whenever another thread changed the reference between get and
                // compareAndSet. After DONE the new future is dropped. After CANCELLED it is
                // cancelled at once, with interruption only when the caller is not the runner
                // thread.
                do {
                    a = get();
                    if (a == DONE)
                        return null;
                    if (a == CANCELLED) {
                        future.cancel(runner != Thread.currentThread());
                        return null;
                    }
                } while (!compareAndSet(a, future));
                break;
            }
            case 1705: {
                Future<?> a = get();
                if (a != DONE && a != CANCELLED) {
                    // If compareAndSet loses a race, this call cancels nothing. A null previous
                    // value means no future existed, so only the state changes to CANCELLED.
                    if (compareAndSet(a, CANCELLED) && a != null) {
                        a.cancel(runner != Thread.currentThread());
                    }
                }
                break;
            }
            case 5967: {
                Future<?> a = get();
                // For example, a held future that is neither sentinel yields false, while DONE or
                // CANCELLED yields true.
                j = a == DONE || a == CANCELLED;
                break;
            }
            case 12038:
                j = task;
                break;
        }
        return j;
    }

    @Override
    public final void dispose() {
        dispatchFuture(197641);
    }

    @Override
    public final boolean isDisposed() {
        return (Boolean)dispatchFuture(226395);
    }

    public final void setFuture(Future<?> f) {
        dispatchFuture(379627, f);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchFuture(i, args);
    }

    @Override
    public Runnable getRunnable() {
        return (Runnable)dispatchFuture(244712);
    }
}
