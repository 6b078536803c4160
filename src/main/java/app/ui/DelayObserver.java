/*
 * Debounces a stream: each accepted value cancels the previously scheduled timeout task and
 * schedules a new DebounceTimeoutTask on the worker after the configured delay, so a value's task
 * is left to fire only when no newer value arrives within the delay. The observer is both the
 * upstream's observer and the downstream's subscription handle. The fields done, index and current
 * are shared between the value, error and completion branches, and the completion, error and
 * dispose branches each dispose the worker.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super T> downstream;
    public final long delay;
    public final TimeUnit unit;
    public final SchedulerWorker scheduler;

    public SubscriptionHandle upstream;

    public boolean done;
    public volatile long index;

    public SubscriptionHandle current;

    public DelayObserver(ReactiveObserver<? super T> actual, long delay, TimeUnit unit, SchedulerWorker scheduler) {
        this.downstream = actual;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(803362, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(252087, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(92739, t);
    }

    @Override
    public void onComplete() {
        dispatch(925340);
    }

    @Override
    public void dispose() {
        dispatch(858925);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(532545);
    }

    @Override
    public Object dispatch(int commandId, Object... args) {
    // Branches are picked by the remainder of commandId; unmatched ids fall through to return
    // null.
    switch (commandId % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6890:
            if (done) {
                return null;
            }
            // Setting done first turns any later value or completion into a no-op.
            done = true;

            SubscriptionHandle dw = current;
            if (dw != null) {
                dw.dispose();
            }

            // run the pending task before completing
            DebounceTimeoutTask tl = (DebounceTimeoutTask) dw;
            if (tl != null) {
                tl.run();
            }

            downstream.onComplete();

            scheduler.dispose();
            break;
        case 7372:
            SubscriptionHandle d5 = (SubscriptionHandle) args[0];
            // Only a handle accepted by validate is kept, and only then does downstream receive
            // this observer as its handle.
            if (DisposableHelper.validate(upstream, d5)) {
                upstream = d5;

                downstream.onSubscribe(this);
            }
            break;
        case 5967:
            // Disposed state is read from the worker rather than from upstream.
            return scheduler.isDisposed();
        case 7017:
            Throwable t3 = (Throwable) args[0];
            // A late error is not passed downstream a second time; it goes to PenDispatcher
            // instead.
            if (done) {
                PenDispatcher.reportThrowable(t3);
                return null;
            }

            // On error the pending task is only disposed, never run, so a value still waiting for
            // its delay is dropped.
            SubscriptionHandle dw3 = current;
            if (dw3 != null) {
                dw3.dispose();
            }
            done = true;

            downstream.onError(t3);

            scheduler.dispose();
            break;
        case 7167:
            T t2 = (T) args[0];
            if (done) {
                return null;
            }

            // Each accepted value gets the next index, for example 1, 2, 3 for three values, and
            // its task is created with that index.
            long index1 = index + 1;
            index = index1;

            SubscriptionHandle dw2 = current;
            if (dw2 != null) {
                dw2.dispose();
            }

            DebounceTimeoutTask tl2 = new DebounceTimeoutTask<>(t2, index1, this);
            current = tl2;
            // The worker's handle for the scheduled run is handed to the new task through
            // DisposableHelper.replace.
            DisposableHelper.replace(tl2, scheduler.schedule(tl2, delay, unit));
            break;
        case 1705:
            upstream.dispose();
            scheduler.dispose();
            break;
        }
        return null;
    }
}
