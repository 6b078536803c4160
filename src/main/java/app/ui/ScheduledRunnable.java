/*
 * A FutureDisposable that is itself the Runnable a scheduler executes. run records the current
 * thread in runner, runs the task and then clears runner. A throwable marks the state DONE and
 * goes to PenDispatcher instead of propagating to the caller.
 */
package app.ui;

/**
 * Runs the task on the current thread and reports any failure.
 */
public final class ScheduledRunnable extends FutureDisposable implements Runnable {

    public static final long serialVersionUID = 1811839108042568751L;

    public ScheduledRunnable(Runnable runnable) {
        super(runnable);
    }

    private Object dispatchRun(int selector, Object... args) {
        int key = selector % (0xbe4e639f ^ DispatchSeed.value());
        switch (key) {
            case 12038:
                // Returns the task through FutureDisposable's selector switch.
                return super.getRunnable();
            case 8465:
                // runner is set before the task starts, so a dispose called from within the task
                // cancels its own future without interrupting itself.
                runner = Thread.currentThread();
                try {
                    task.run();
                    runner = null;
                } catch (Throwable th) {
                    runner = null;
                    // Only the failure path sets DONE here. Afterwards setFuture drops any new
                    // future and isDisposed returns true.
                    lazySet(DONE);
                    PenDispatcher.reportThrowable(th);
                }
                break;
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public void run() {
        dispatchRun(498305);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }

    @Override
    public Runnable getRunnable() {
        return (Runnable)dispatchRun(220220);
    }
}
