/*
 * Wraps a Runnable so that it can be disposed. Once disposed, run does nothing, and disposing also
 * disposes the linked scheduler worker. When the task fails, the error is reported, the worker is
 * disposed and the throwable is rethrown. All four interface methods go through one switch on an
 * operation code.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public final class DisposableRunnable implements SubscriptionHandle, Runnable, RunnableSupplier {
    @NonNull
    public final SchedulerWorker decoratedScheduler;
    /**
     * Volatile, so a dispose on one thread is seen by a later run on another.
     */
    public volatile boolean disposed;
    @NonNull
    public final Runnable task;

    public DisposableRunnable(@NonNull Runnable task, @NonNull SchedulerWorker decoratedScheduler) {
        this.task = task;
        this.decoratedScheduler = decoratedScheduler;
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchRun(620765);
    }

    @Override
    public void dispose() {
        dispatchRun(699727);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchRun(801957);
    }

    @Override
    public Runnable getRunnable() {
        return (Runnable) dispatchRun(318188);
    }

    private Object dispatchRun(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 5967:
                return disposed;
            case 8465:
                // Checked once, before the task starts. A dispose that arrives while the task runs
                // does not stop it.
                if (disposed) {
                    return null;
                }
                try {
                    task.run();
                    return null;
                } catch (Throwable arg) {
                    UnexpectedExceptions.report(arg);
                    // Done before the throwable leaves, so the worker is disposed even though the
                    // error propagates. The disposed flag stays false on this path.
                    decoratedScheduler.dispose();
                    throw ExceptionHelper2.unwrap(arg);
                }
            case 12038:
                return task;
            case 1705:
                // Set before the worker is disposed, so any run that starts afterwards returns at
                // once.
                disposed = true;
                decoratedScheduler.dispose();
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
