/*
 * A one-shot timer subscription that is the Runnable to schedule and an AtomicReference to the
 * scheduled task's handle. Once run, unless disposed, it emits 0 and completes if a valid request
 * came earlier, or fails with BindingRuntimeException if none did. Cancelling disposes whatever
 * handle the reference holds.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerSubscription extends AtomicReference<SubscriptionHandle> implements FlowSubscription, Runnable {

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 989:
                DisposableHelper.dispose(this);
                return null;
            case 8312:
                long n = (Long)(args[0]);
                if (SubscriptionHelper2.validate(n)) {
                    // Any valid amount just sets the flag; a single 0 is emitted, so the requested
                    // number itself is irrelevant.
                    requested = true;
                }
                return null;
            case 8465:
                // A DISPOSED reference means cancel ran first, so running afterwards emits
                // nothing.
                if (get() != DisposableHelper.DISPOSED) {
                    if (requested) {
                        downstream.onNext(0L);
                        // The handle is swapped for EmptyDisposable before completing, so a later
                        // cancel disposes that instead of the finished task.
                        lazySet(EmptyDisposable.INSTANCE);
                        downstream.onComplete();
                    } else {
                        // Without prior demand the value cannot be delivered, so the timer signals
                        // an error instead of emitting.
                        lazySet(EmptyDisposable.INSTANCE);
                        int key = SeededRandom2.nextSecureInt();
                        downstream.onError(new BindingRuntimeException(BoundServiceConnection.decode("", (short)((~key & 5003) | (key & (~5003))))));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public final ValueObserver<? super Long> downstream;

    public volatile boolean requested;

    public TimerSubscription(ValueObserver<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        dispatchEvent(865532, n);
    }

    @Override
    public void run() {
        dispatchEvent(32957);
    }

    @Override
    public void cancel() {
        dispatchEvent(760241);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }
}
