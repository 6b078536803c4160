/*
 * A worker loop that takes prioritized tasks from the runner's holder one at a time. For each task
 * it logs the item, dispatches it to the scheduler along with a fresh BooleanLatch, calls the
 * latch's handleEvent, and logs the elapsed time. The loop has no exit except an exception other
 * than InterruptedException.
 */
package app.ui;

public class PollingRunnable implements java.lang.Runnable{
    public final ThreadedTaskRunner runner;
    public final Scheduler2 scheduler;

    public PollingRunnable(ThreadedTaskRunner runner, Scheduler2 scheduler)
    {
        this.runner = runner;
        this.scheduler = scheduler;
    }

    private Object handle(int id, Object... args)
    {
        switch (id % (0xbe4e639f ^ DispatchKey.get()))
        {
            case 8465:
                while(true)
                {
                    try
                    {
                        if (false)
                        {
                            throw (InterruptedException) null;
                        }
                        while(true)
                        {
                            PrioritizedTask task = runner.holder.take();
                            ResultSource2 source = task.item;
                            // The start time is taken before logging and dispatch, so the timing
                            // passed to logTiming covers the whole handling of the task, including
                            // handleEvent.
                            long started = System.currentTimeMillis();
                            GattLogger.logCreated(source);
                            GattLogger.logDequeued(source);
                            // A new latch is made for every task, so no latch state carries over
                            // from the previous one.
                            BooleanLatch latch = new BooleanLatch();
                            task.dispatchTo(latch, scheduler);
                            latch.handleEvent();
                            GattLogger.logTiming(source, started, System.currentTimeMillis());
                        }
                    }
                    catch(InterruptedException e)
                    {
                       // An interruption is logged, and the outer loop starts again and keeps
                       // taking tasks.
                       AppLog.e(e, "");
                    }
                }
            default:
                return null;
        }
    }

    @Override
    public void run()
    {
        handle(1110605);
    }

    public Object dispatch(int id, Object... args)
    {
        return handle(id, args);
    }
}
