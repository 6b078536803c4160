package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * Set of {@link SubscriptionHandle}s disposed together: once disposed, every handle added later is
 * disposed at once.
 */
public final class CompositeDisposable implements SubscriptionHandle {
    private Set<SubscriptionHandle> handles = new HashSet<>();
    private volatile boolean disposed;

    public boolean add(SubscriptionHandle handle) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    handles.add(handle);
                    return true;
                }
            }
        }
        handle.dispose();
        return false;
    }

    /** Takes the handle out of the set without disposing it. */
    public boolean remove(SubscriptionHandle handle) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && handles.remove(handle);
        }
    }

    @Override
    public void dispose() {
        Set<SubscriptionHandle> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = handles;
            handles = null;
        }
        for (SubscriptionHandle handle : set) {
            handle.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }
}
