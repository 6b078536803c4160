/*
 * Running this task goes through handle, and the matching branch performs the scheduling. Any
 * other reduced opcode does nothing and returns null.
 */
package app.ui;

/**
 * Schedules the runnable on the `scheduler` and pushes its returned disposable into
 * the holder.
 */
public final class ScheduleTask implements Runnable {
    /**
     * The scheduler, holder and runnable are fixed at construction, so each run schedules the same
     * runnable into the same holder.
     */
    public final TaskScheduler scheduler;

    public final DisposableReference3 holder;

    public final Runnable runnable;

    public ScheduleTask(TaskScheduler scheduler, DisposableReference3 holder, Runnable runnable) {
        this.scheduler = scheduler;
        this.holder = holder;
        this.runnable = runnable;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                // schedule is called first, so the holder changes only after the scheduler has
                // returned a disposable, and an exception from schedule leaves it untouched.
                DisposableHelper.replace(holder, scheduler.schedule(runnable));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(620765);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
