/*
 * Handle linking one observer to its parent subject; the inherited AtomicBoolean records disposal,
 * so the parent is detached at most once however often or concurrently dispose runs.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionDisposable<T> extends AtomicBoolean implements SubscriptionHandle {

    public static final long serialVersionUID = 7514387411091976596L;

    public final SingleCallback<? super T> observer;

    public final SingleSubject2<T> parent;

    public SubscriptionDisposable(SingleCallback<? super T> observer,
                                  SingleSubject2<T> parent) {
        this.observer = observer;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        // Only the call that flips false to true removes this handle from the parent.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
