/*
 * Wraps a cancelable task as a disposable handle, keeping the task in the inherited atomic
 * reference, where null means disposed. dispose and isDisposed both go through perform's selector
 * switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableDisposable extends AtomicReference<CancelableTask> implements SubscriptionHandle {

    @Override
    public void dispose() {
        perform(111919);
    }


    @Override
    public boolean isDisposed() {
        return (Boolean) perform(1071369);
    }

    private Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // The plain get lets an already disposed handle skip the swap. getAndSet then
                // hands the task to only one of several callers disposing at the same time, so
                // cancel runs at most once.
                if (get() != null) {
                    CancelableTask andSet = getAndSet((CancelableTask) null);
                    if (andSet != null) {
                        try {
                            andSet.cancel();
                        } catch (Exception ex) {
                            // An exception from cancel goes to both reporters and is not rethrown,
                            // so dispose does not throw it.
                            UnexpectedExceptions.report(ex);
                            PenDispatcher.reportThrowable(ex);
                        }
                    }
                }
                return null;
            case 5967:
                return Boolean.valueOf(get() == null);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }

    public CancellableDisposable(CancelableTask onCancel) {
        super(onCancel);
    }

    public static final long SERIAL_ID = 5718521705281392066L;
}
