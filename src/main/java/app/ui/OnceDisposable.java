/*
 * A one-shot disposable that unregisters a CompletableObserver from its parent PublishSubscriber.
 * The inherited AtomicBoolean is the disposed flag. Each public method hands a code to handle,
 * which picks a branch by remainder.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceDisposable extends AtomicBoolean implements SubscriptionHandle {
    public final PublishSubscriber parent;
    public final CompletableObserver observer;

    public OnceDisposable(PublishSubscriber parent, CompletableObserver observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        handle(920155, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) handle(716235, new Object[0])).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // compareAndSet ensures that only the first call, even among concurrent calls,
                // removes this handle from the parent; later calls do nothing.
                if (compareAndSet(false, true)) {
                    this.parent.remove(this);
                    return null;
                }
                return null;
            case 5967:
                // Reports only the local flag, which becomes true at the moment of the first
                // disposal.
                return Boolean.valueOf(get());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
