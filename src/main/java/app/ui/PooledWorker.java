/*
 * A scheduler worker that borrows one executor from a WorkerPool when it is created. It schedules
 * tasks on that executor and records them in a DisposableGroup. On dispose, it clears that group
 * and puts the executor back on the pool's queue with an expiry time. The disposed flag makes the
 * dispose step run at most once, so the executor goes back on the queue at most once.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends WorkerBase {

    public final WorkerPool pool;

    /**
     * Scheduled tasks are registered here, and once this group is disposed, schedule stops
     * accepting work.
     */
    public final DisposableGroup tasks;

    /**
     * Records whether dispose has run; isDisposed reads this flag, not the task group.
     */
    public final AtomicBoolean disposed;

    public final CountingThreadPoolExecutor executor;
    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;
        int caseId = msgType % (0xBE4E639F^RandomSource.nextInt3());

        switch (caseId) {
            // schedule
            case 3:
                {
                    Runnable command = (Runnable) msgParams[0];
                    long delay = (Long) msgParams[1];
                    TimeUnit unit = (TimeUnit) msgParams[2];
                    // After the group is disposed, no task is started and the shared
                    // NoOpDisposable.INSTANCE is returned. Otherwise the task group is passed
                    // along so the scheduled task is tied to it.
                    return tasks.isDisposed() ? NoOpDisposable.INSTANCE
                            : executor.scheduleTask(command, delay, unit, tasks);
                }
            // isDisposed
            case 5967:
                defaultReturnValue = this.disposed.get();
                break;
            // dispose
            case 1705:
                // compareAndSet lets only the first dispose call clear tasks and offer the
                // executor. A repeated or concurrent call sees true and does nothing.
                if (this.disposed.compareAndSet(false, true)) {
                    this.tasks.dispose();
                    // returned executors expire after the pool's keep-alive time
                    this.executor.expirationTime = System.nanoTime() + this.pool.keepAliveTime;
                    this.pool.queue.offer(this.executor);
                }
                break;
            default:
                return super.dispatch(caseId, msgParams);
        }

        return defaultReturnValue;
    }

    public PooledWorker(WorkerPool pool) {
        this.pool = pool;
        this.tasks = new DisposableGroup();
        this.disposed = new AtomicBoolean();
        // Each worker takes its own executor from the pool at construction.
        this.executor = pool.newExecutor();
    }

    @NonNull
    @Override
    public SubscriptionHandle schedule(@NonNull Runnable command, long delay, @NonNull TimeUnit unit) {
        return (SubscriptionHandle) handle(183693, command, delay, unit);
    }

    @Override
    public void dispose() {
        handle(1018123);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) handle(789711);
    }

    @Override
    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }
}
