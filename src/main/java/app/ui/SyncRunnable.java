/*
 * Runnable that processes a job's request with a task, holding the task's lock and the job's
 * monitor for the whole step. The task runs only if the job's stage still names it as current, and
 * finish is then called on the job in both cases.
 */
package app.ui;

public class SyncRunnable implements Runnable
{
    public final RequestJob job;
    public final Dispatchable14 task;
    
    public SyncRunnable(final RequestJob job, final Dispatchable14 task) {
        this.job = job;
        this.task = task;
    }
    
    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 8465:
                // The two locks are always taken in the same order: the task lock outside, the job
                // monitor inside.
                synchronized (this.task.getLock()) {
                    synchronized (this.job) {
                        if (this.job.stage.isCurrent(this.task)) {
                            final RequestJob job = this.job;
                            final Dispatchable14 task = this.task;
                            try {
                                task.process(job.request);
                            }
                            catch (Throwable t) {
                                // Any Throwable from process is rethrown as WrappedException, and
                                // in that case finish is skipped.
                                throw new WrappedException(t);
                            }
                        }
                        // finish runs whether or not the task was current, so a task that is no
                        // longer current still finishes the job.
                        this.job.finish();
                    }
                    return null;
                }
        }
    }
    
    @Override
    public void run() {
        this.handleCall(290123);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
