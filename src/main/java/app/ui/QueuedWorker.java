/*
 * Wraps a scheduler worker so that scheduled tasks are emitted as items on a subject instead of
 * being run here. Each schedule call wraps the Runnable, with delay and unit when given, emits the
 * wrapper, and returns it as the handle. dispose completes the subject and disposes the inner
 * worker once, guarded by an AtomicBoolean that isDisposed reports.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedWorker extends SchedulerWorker {
    public final AbstractSubject<QueuedAction> source;
    public final SchedulerWorker worker;
    public final AtomicBoolean done;

    public QueuedWorker(AbstractSubject<QueuedAction> source, SchedulerWorker worker) {
        this.source = source;
        this.worker = worker;
        done = new AtomicBoolean();
    }

    private Object dispatchTask(int i, Object... objects) {
        int discriminator = i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil());
        switch (discriminator) {
            case 2: {
                Runnable run = (Runnable) objects[0];
                Object r = new ScheduledRunnable2(run);
                ((ValueObserver) source).onNext(r);
                // The object emitted to the subject is the same one returned, so the caller's
                // handle is the queued item. schedule casts it to SubscriptionHandle.
                return r;
            }
            case 3: {
                Runnable run = (Runnable) objects[0];
                long delay = (long) objects[1];
                TimeUnit unit = (TimeUnit) objects[2];
                Object r = new DelayedRunnable2(run, delay, unit);
                ((ValueObserver) source).onNext(r);
                return r;
            }
            case 1705: {
                // compareAndSet lets only the first caller through, so repeated or concurrent
                // dispose calls complete the subject and dispose the worker at most once.
                if (done.compareAndSet(false, true)) {
                    source.onComplete();
                    worker.dispose();
                }
                return null;
            }
            case 5967: {
                // Becomes true once dispose has run and never returns to false.
                return done.get();
            }
            default:
                // Other reduced selectors go to SchedulerWorker.dispatch.
                return super.dispatch(discriminator, objects);
        }
    }

    @Override
    public void dispose() {
        dispatchTask(1030369);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatchTask(42705);
    }

    @NonNull
    @Override
    public SubscriptionHandle schedule(@NonNull Runnable run) {
        return (SubscriptionHandle) dispatchTask(477596, run);
    }

    @NonNull
    @Override
    public SubscriptionHandle schedule(@NonNull Runnable run,
                                 long delay,
                                 @NonNull TimeUnit unit) {
        return (SubscriptionHandle) dispatchTask(820485, run, delay, unit);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchTask(i, objects);
    }
}
