/*
 * Hands itself to the parent TimedWindowSubscriber's queue, or marks the parent done once it is
 * cancelled, and then drains only when tryWip succeeds.
 */
package app.ui;

public final class DrainTask implements Runnable {
    public final TimedWindowSubscriber<?> parent;
    public final long time;

    @Override
    public void run() {
        dispatch(669749);
    }

    public DrainTask(long j, TimedWindowSubscriber<?> timedWindowSubscriber) {
        this.time = j;
        this.parent = timedWindowSubscriber;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 8465: {
                TimedWindowSubscriber<?> m = this.parent;
                if (!m.cancelled) {
                    m.queue.offer(this);
                } else {
                    m.done = true;
                }
                // drain runs only when tryWip returns true; otherwise the offered entry stays in
                // the queue.
                if (m.tryWip()) {
                    m.drain();
                    break;
                }
                break;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
