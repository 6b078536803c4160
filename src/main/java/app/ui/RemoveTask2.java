/*
 * A Runnable that, when run, removes its one ScheduledTask2 from the queue held by the worker's
 * scheduler. dispatch exposes run under a single id.
 */
package app.ui;

public final class RemoveTask2 implements Runnable {
    public final TestWorker worker;
    public final ScheduledTask2 item;

    public RemoveTask2(TestWorker worker, ScheduledTask2 item) {

        this.worker = worker;
        this.item = item;
    }

    @Override
    public void run() {
        // The queue is reached through worker.scheduler at run time, not captured at construction.
        // The removal therefore acts on whichever queue the scheduler holds when the task runs.
        this.worker.scheduler.queue.remove(this.item);
    }

    // Runs the member registered under the given id.
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 8465:
                run();
                return null;
            default:
                return null;
        }
    }
}
