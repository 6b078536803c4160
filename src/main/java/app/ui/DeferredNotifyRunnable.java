/*
 * Deferred check that logs the subscriber's device through GattLogger, but only if the task is
 * still pending in the outer connections when the runnable runs.
 */
package app.ui;

public class DeferredNotifyRunnable implements RunnableAction {
    public final InsulinSubscriber subscriber;
    public final PrioritizedTask task;

    public DeferredNotifyRunnable(InsulinSubscriber subscriber, PrioritizedTask task) {
        this.subscriber = subscriber;
        this.task = task;
    }

    @Override
    public void run() {
        if (subscriber.outer.connections.isPending(this.task)) {
            GattLogger.log(subscriber.device);
        }
    }
}
