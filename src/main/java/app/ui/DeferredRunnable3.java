/*
 * Runs task.compute() on whichever thread executes this Runnable, then hands the result to
 * task.publish.
 */
package app.ui;

public class DeferredRunnable3 implements Runnable {

    public final BackgroundTask task;

    public DeferredRunnable3(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.publish(task.compute());
    }
}
