/*
 * Runs a Runnable while tracking three atomic slots: the owning ReadinessGate in slot 0, the
 * Future it was scheduled with in slot 1, and the thread running it in slot 2. run, dispose and
 * setFuture may race, and each uses compare-and-set loops against sentinel objects so that
 * whichever acts first decides the outcome. A future set after disposal is cancelled at once, and
 * disposal cancels a future already stored. Completion signals the gate only if it swaps slot 0
 * before disposal does, and disposal only if it swaps slot 0 before completion.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableFutureTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, SubscriptionHandle {
    /**
     * Sentinels compared by identity: FINISHED marks completion in both slot 0 and slot 1, and
     * DISPOSED marks disposal in slot 0. In slot 1, CANCELLED records a disposal without
     * interruption and INTERRUPTING a disposal that asked for interruption.
     */
    public static final Object CANCELLED = new Object();
    public static final Object DISPOSED = new Object();
    public static final Object FINISHED = new Object();
    public static final Object INTERRUPTING = new Object();
    public static final int PARENT_INDEX = 0;
    public static final int FUTURE_INDEX = 1;
    public static final int THREAD_INDEX = 2;
    public static final long serialVersionUID = -6120223772001106981L;
    public final Runnable task;

    public DisposableFutureTask(Runnable runnable, ReadinessGate readinessGate) {
        super(3);
        this.task = runnable;
        // Slot 0 starts as the gate that completion or disposal will signal.
        lazySet(0, readinessGate);
    }

    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 1: {
            // Stores the future unless the task already finished or was disposed, cancelling it in the latter case.
            Future<?> future = (Future<?>) args[0];
            Object current;
            do {
                current = get(1);
                if (current == FINISHED) {
                    break;
                }
                if (current == CANCELLED) {
                    future.cancel(false);
                    break;
                }
                if (current == INTERRUPTING) {
                    // INTERRUPTING means disposal came from a thread other than the runner, so a
                    // late future is also cancelled with interruption.
                    future.cancel(true);
                    break;
                }
            } while (!compareAndSet(1, current, future));
            return null;
          }
          case 970:
            run();
            return null;
          case 1705: {
            // The first phase moves slot 1 to CANCELLED or INTERRUPTING unless the task already
            // finished or was disposed, then cancels any future it displaced.
            while (true) {
                Object current = get(1);
                if (current == FINISHED) {
                    break;
                }
                Object replacement = CANCELLED;
                if (current == replacement) {
                    break;
                }
                Object interrupting = INTERRUPTING;
                if (current == interrupting) {
                    break;
                }
                // Interrupt only when disposed from a thread other than the one running the task.
                boolean interrupt = get(2) != Thread.currentThread();
                if (interrupt) {
                    replacement = interrupting;
                }
                if (!compareAndSet(1, current, replacement)) {
                    continue;
                }
                // current is null when dispose runs before setFuture; the later setFuture then
                // finds the sentinel and cancels its own future.
                if (current != null) {
                    ((Future<?>) current).cancel(interrupt);
                }
                break;
            }
            Object parent;
            // The second phase detaches from the gate. A null, FINISHED or DISPOSED parent leaves
            // nothing to signal.
            do {
                parent = get(0);
                if (parent == FINISHED) {
                    return null;
                }
                if (parent == DISPOSED || parent == null) {
                    return null;
                }
            } while (!compareAndSet(0, parent, DISPOSED));
            ((ReadinessGate) parent).signal(this);
            return null;
          }
          case 5967: {
            Object parent = get(0);
            // Returns true after either disposal or completion, since both replace the gate in
            // slot 0.
            return parent == DISPOSED || parent == FINISHED;
          }
          case 8465: {
            // Recording the running thread lets a dispose called from inside the task avoid
            // interrupting its own thread.
            lazySet(2, Thread.currentThread());
            try {
                this.task.run();
            } catch (Throwable error) {
                try {
                    // A failure of the task goes to PenDispatcher.reportThrowable. The completion
                    // steps are repeated in this handler so they still happen if reporting itself
                    // throws, and that exception then propagates.
                    PenDispatcher.reportThrowable(error);
                } catch (Throwable rethrown) {
                    lazySet(2, null);
                    Object parent = get(0);
                    if (parent != DISPOSED && compareAndSet(0, parent, FINISHED) && parent != null) {
                        ((ReadinessGate) parent).signal(this);
                    }
                    Object current;
                    do {
                        current = get(1);
                    } while (current != CANCELLED && current != INTERRUPTING && !compareAndSet(1, current, FINISHED));
                    throw rethrown;
                }
            }
            lazySet(2, null);
            Object parent = get(0);
            // Swaps slot 0 to FINISHED unless disposal already claimed it, and signals only when
            // that swap succeeded with a non-null parent.
            if (parent != DISPOSED && compareAndSet(0, parent, FINISHED) && parent != null) {
                ((ReadinessGate) parent).signal(this);
            }
            Object current;
            do {
                current = get(1);
            } while (current != CANCELLED && current != INTERRUPTING && !compareAndSet(1, current, FINISHED));
            return null;
          }
          default:
            return null;
        }
    }

    @Override
    public Object call() {
        return route(821452, new Object[0]);
    }

    @Override
    public void dispose() {
        route(1103845, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) route(410085, new Object[0])).booleanValue();
    }

    @Override
    public void run() {
        route(1086113, new Object[0]);
    }

    public void setFuture(Future<?> future) {
        route(967435, future);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
