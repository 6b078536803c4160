/*
 * Takes prioritized tasks from the registry's scheduler while the registry is running, and logs
 * each task's creation, start and completion times. Each task runs with a fresh latch and the
 * given queue. Once the loop ends, it drains the scheduler queue under the registry lock, running
 * each leftover task with the registry context, then logs a summary for its tag.
 */
package app.ui;

public class TaskRunner implements Runnable {
    public final ParentRegistry registry;
    public final Scheduler2 queue;
    public final String tag;

    public TaskRunner(ParentRegistry registry, Scheduler2 queue, String tag) {
        this.registry = registry;
        this.queue = queue;
        this.tag = tag;
    }

    @Override
    public void run() {
        while (registry.running) {
            try {
                PrioritizedTask pg = registry.scheduler.take();
                GattObject gatt = pg.gatt;
                long creationTime = System.currentTimeMillis();
                GattLogger.logCreated(gatt);
                GattLogger.logStarted(gatt);
                BooleanLatch latch = new BooleanLatch();
                pg.runWith(latch, queue);
                latch.handleEvent();
                GattLogger.logCompleted(gatt, creationTime, System.currentTimeMillis());
            } catch (InterruptedException e) {
                // An interrupt ends the loop only if running is already false; otherwise it is
                // logged and the loop goes on.
                synchronized (registry) {
                    if (!registry.running) {
                        break; // Exit gracefully
                    }
                }
                AppLog.e(e, "");
            }
        }
        // drain remaining tasks
        synchronized (registry) {
            while (!registry.scheduler.queue.isEmpty()) {
                Task task = registry.scheduler.queue.poll().task;
                task.execute(registry.context);
            }
        }
        AppLog.i(TextDecoder.decode("", (short) (KeySeed.value() ^ 0x558f)), GattLogger.summary(tag));
    }
}
