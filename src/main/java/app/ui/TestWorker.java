/*
 * Worker for a test scheduler that never runs work itself. Each Runnable becomes a task in the
 * scheduler's shared queue, stamped with a due time in the scheduler's virtual nanoseconds and a
 * number taken from its counter. Reading the time is delegated to the scheduler.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public final class TestWorker extends SchedulerWorker {
    public final TestScheduler scheduler;

    public volatile boolean disposed;

    public TestWorker(TestScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public long now(@NonNull TimeUnit unit) {
        return scheduler.now(unit);
    }

    @NonNull
    @Override
    public SubscriptionHandle schedule(@NonNull Runnable run) {
        // Once disposed, the worker queues nothing more and hands back the empty disposable.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Immediate work gets due time 0. Because counter++ runs on every task, tasks with the
        // same due time still get distinct, increasing numbers.
        ScheduledTask2 task = new ScheduledTask2(this, 0L, run, scheduler.counter++);
        scheduler.queue.add(task);

        return TaskFactory.toDisposable(new CancelTask2(this, task));
    }

    @NonNull
    @Override
    public SubscriptionHandle schedule(@NonNull Runnable run, long delayTime, @NonNull TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The delay is converted to nanoseconds and added to the scheduler's current virtual time.
        ScheduledTask2 task = new ScheduledTask2(this, scheduler.nanos + unit.toNanos(delayTime), run, scheduler.counter++);
        scheduler.queue.add(task);

        return TaskFactory.toDisposable(new CancelTask2(this, task));
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
