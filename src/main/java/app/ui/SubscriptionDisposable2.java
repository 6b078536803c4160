/*
 * Handle that links one downstream observer to a MulticastSubject. dispose and isDisposed both go
 * through dispatchInternal: one branch marks the handle done and removes it from the parent, and
 * the other reports the done flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class SubscriptionDisposable2<T> extends AtomicInteger implements SubscriptionHandle {

    public static final long SERIAL_VERSION_ID = 2728361546769921047L;

    public Object value;

    /**
     * Volatile, so a flag that dispose sets on one thread is seen by isDisposed on another.
     */
    public volatile boolean done;

    public final MulticastSubject<T> parent;

    public final ReactiveObserver<? super T> downstream;

    public SubscriptionDisposable2(MulticastSubject<T> parent, ReactiveObserver<? super T> actual) {
        this.parent = parent;
        this.downstream = actual;
    }

    @Override
    public void dispose() {
        dispatchInternal(626251);
    }

    private Object dispatchInternal(int i, Object... parms) {
        Boolean response = null;
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 1705: {
                // The done check makes a second dispose do nothing: the handle is not removed
                // again and value is not touched.
                if (!done) {
                    done = true;

                    parent.remove(this);
                    value = null;
                }
                break;
            }
            case 5967: {
                response = done;
                break;
            }
            default:
                return null;
        }
        // The dispose branch leaves response null, so only the status branch yields a Boolean.
        return response;
    }


    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(569283);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
