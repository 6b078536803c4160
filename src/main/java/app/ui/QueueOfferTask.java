/*
 * Runnable that either enqueues itself on its subscriber or, once that subscriber is cancelled,
 * marks it terminated. Either way, it then asks the subscriber to drain.
 */
package app.ui;

public final class QueueOfferTask implements Runnable {
    /**
     * Time value supplied by whoever creates the task. It is only stored here and is read
     * elsewhere.
     */
    public final long scheduledTime;
    public final TimedWindowSubscriber2<?> subscriber;

    public QueueOfferTask(long j, TimedWindowSubscriber2<?> timedWindowSubscriber2) {
        this.scheduledTime = j;
        this.subscriber = timedWindowSubscriber2;
    }

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 8465:
            TimedWindowSubscriber2<?> timedWindowSubscriber2 = this.subscriber;
            // Until the subscriber is cancelled, the task queues itself; after cancellation it only
            // marks the subscriber terminated.
            if (!timedWindowSubscriber2.cancelled) {
                timedWindowSubscriber2.queue.offer(this);
            } else {
                timedWindowSubscriber2.terminated = true;
            }
            // Only a run whose tryEnter returns true runs drainLoop, so runs that happen at the
            // same time do not each drain the queue.
            boolean isMissed = timedWindowSubscriber2.tryEnter();
            if (isMissed) {
                timedWindowSubscriber2.drainLoop();
            }
            return null;
default:
            return null;
        }
    }

    @Override
    public void run() {
        invokeDispatch(584027);
    }

    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
