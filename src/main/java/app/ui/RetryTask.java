/*
 * Runs a ThreadedTask over and over on the calling thread. It waits an initial delay first, then
 * executes the task and waits the retry delay each time until the task's finished flag is set.
 */
package app.ui;

public class RetryTask implements Runnable {
    public final ThreadedTask task;
    public final int initialDelayFactor;
    public final int retryDelayFactor;

    public RetryTask(ThreadedTask task, int initialDelayFactor, int retryDelayFactor) {
        this.task = task;
        this.initialDelayFactor = initialDelayFactor;
        this.retryDelayFactor = retryDelayFactor;
    }

    @Override
    public void run() {
        // Each unit returned by delayFor becomes 1000 ms of sleep, so a factor that yields 3
        // sleeps for three seconds.
        long baseDelay = 1000L;
        try {
            Thread.sleep(ThreadedTask.delayFor(task, initialDelayFactor) * baseDelay);
        } catch (Throwable t) {
        }
        // The do-while runs the task at least once, and the finished flag is checked only after
        // the sleep that follows each run.
        do {
            task.execute();
            try {
                Thread.sleep(ThreadedTask.delayFor(task, retryDelayFactor) * baseDelay);
            } catch (Throwable t) {
            }
        } while (!ThreadedTask.finished(task).get());
    }
}
