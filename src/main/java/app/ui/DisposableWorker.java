/*
 * Scheduler worker that forwards runnables to a Worker2 and records each returned handle in one of
 * two task groups, immediate or timed. Both groups sit inside allTasks, so disposing allTasks
 * cancels work in both at once. The volatile disposed flag is checked before each schedule, so
 * once disposed the worker hands back EmptyDisposable instead of running new work.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public final class DisposableWorker extends SchedulerWorker {
    public volatile boolean disposed;
    public final Worker2 worker;
    /**
     * Holds the handles of tasks scheduled with no delay.
     */
    public final ListCompositeDisposable immediateTasks = new ListCompositeDisposable();
    /**
     * Holds the handles of tasks scheduled with a caller-given delay.
     */
    public final CompositeDisposable timedTasks = new CompositeDisposable();
    public final ListCompositeDisposable allTasks = new ListCompositeDisposable();

    @Override
    public void dispose() {
        dispatchInternal(209887, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchInternal(128427, new Object[0])).booleanValue();
    }

    public DisposableWorker(Worker2 worker3) {
        this.worker = worker3;
        // Both groups are added here so that a single dispose on allTasks reaches every tracked
        // task.
        this.allTasks.add(this.immediateTasks);
        this.allTasks.add(this.timedTasks);
    }

    @Override
    @NonNull
    public SubscriptionHandle schedule(@NonNull Runnable runnable) {
        return (SubscriptionHandle) dispatchInternal(122462, runnable);
    }

    @Override
    @NonNull
    public SubscriptionHandle schedule(@NonNull Runnable runnable, long j, @NonNull TimeUnit timeUnit) {
        return (SubscriptionHandle) dispatchInternal(563319, runnable, Long.valueOf(j), timeUnit);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Codes whose remainder matches no branch here are passed on to the SchedulerWorker
        // dispatch.
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 1705:
                // The flag check means a second dispose leaves allTasks untouched.
                if (!this.disposed) {
                    this.disposed = true;
                    this.allTasks.dispose();
                }
                return null;
            case 2:
                Runnable runnable = (Runnable) objArr[0];
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }
                // Immediate work is sent with a 0 ms delay and tracked in immediateTasks.
                return this.worker.scheduleTask(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
            case 3:
                Runnable runnable2 = (Runnable) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                TimeUnit timeUnit = (TimeUnit) objArr[2];
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }
                // Delayed work keeps the caller's delay and unit and is tracked in timedTasks.
                return this.worker.scheduleTask(runnable2, longValue, timeUnit, this.timedTasks);
            case 5967:
                return this.disposed;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
