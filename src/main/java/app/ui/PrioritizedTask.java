/*
 * Wraps a task with its result source and a creation sequence so tasks can be ordered and
 * scheduled. compareTo orders by resultSource first and falls back to creation order for distinct
 * sources of equal priority; schedule either releases the latch for a disposed task or hands a
 * SubscribeRunnable to the scheduler.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

public class PrioritizedTask<T> implements Comparable {
    /**
     * Shared by every instance; each construction takes the next value, giving a strictly
     * increasing creation order across threads.
     */
    public static final AtomicLong COUNTER = new AtomicLong(0);
    public final ResultSource2<T> resultSource;
    public final DisposableEmitter<T> task;
    public final long sequence = COUNTER.getAndIncrement();

    public PrioritizedTask(ResultSource2<T> observer, DisposableEmitter<T> task) {
        this.resultSource = observer;
        this.task = task;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Unboxes the Integer from route, so the selector must land on the comparison case or this
        // throws.
        return (Integer)route(503263, o);
    }

    /** Schedules the wrapped task on the given scheduler. */
    public void schedule(BooleanLatch latch, Scheduler2 gattThreadR) {
        route(73477, latch, gattThreadR);
    }

    private Object route(int selector, Object... args) {
        Object answer = null;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                final BooleanLatch latch = (BooleanLatch) args[0];
                final Scheduler2 gattThreadR = (Scheduler2) args[1];
                // A disposed task is only logged, and the latch is still released; otherwise the
                // SubscribeRunnable receives this task, the latch and the scheduler.
                if (task.isDisposed()) {
                    GattLogger.logDisposed(resultSource);
                    // release the latch if the task is already disposed
                    latch.release();
                } else
                    gattThreadR.scheduleDirect(new SubscribeRunnable(this, latch, gattThreadR));
                break;
            case 1177:
                PrioritizedTask other = (PrioritizedTask) args[0];
                // sort by priority
                int answerq = this.resultSource.compareTo(other.resultSource);
                /*
                 * If distinct tasks have the same priority, sort by order of creation.
                 */
                if (0 == answerq && other.resultSource != this.resultSource) {
                        // For example, with equal priority and sequences 3 and 7, the task with 3
                        // gets -1 and sorts first; the same resultSource object keeps 0.
                        answerq = sequence < other.sequence ? -1 : 1;
                    }
                answer = answerq;
                break;
        }
        return answer;
        }

    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }
}
