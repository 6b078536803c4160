package app.ui;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of the upstream {@link SubscriptionHandle} slots of the bundled reactive operators.
 * {@link #DISPOSED} marks a slot whose handle has been disposed.
 */
public enum DisposableHelper implements SubscriptionHandle {
    DISPOSED;

    public static boolean isDisposed(SubscriptionHandle handle) {
        return handle == DISPOSED;
    }

    /** Sets the handle, disposing the previous one; disposes the new one if the slot is already disposed. */
    public static boolean set(AtomicReference<SubscriptionHandle> field, SubscriptionHandle handle) {
        for (;;) {
            SubscriptionHandle current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Sets the handle if the slot is empty; otherwise disposes it and reports a second set unless the slot was disposed. */
    public static boolean setOnce(AtomicReference<SubscriptionHandle> field, SubscriptionHandle handle) {
        if (handle == null) {
            throw new NullPointerException();
        }
        if (!field.compareAndSet(null, handle)) {
            handle.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Replaces the handle without disposing the previous one; disposes the new one if the slot is already disposed. */
    public static boolean replace(AtomicReference<SubscriptionHandle> field, SubscriptionHandle handle) {
        for (;;) {
            SubscriptionHandle current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Marks the slot disposed and disposes the handle it held; false if it was disposed already. */
    public static boolean dispose(AtomicReference<SubscriptionHandle> field) {
        SubscriptionHandle current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True if the next handle may be taken: there is one and none was set before. */
    public static boolean validate(SubscriptionHandle current, SubscriptionHandle next) {
        if (next == null) {
            PenDispatcher.reportThrowable(new NullPointerException());
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        PenDispatcher.reportThrowable(new ProtocolViolationException("Disposable already set!"));
    }

    /** Sets the handle if the slot is empty; disposes it when the slot was disposed meanwhile. */
    public static boolean trySet(AtomicReference<SubscriptionHandle> field, SubscriptionHandle handle) {
        if (!field.compareAndSet(null, handle)) {
            if (field.get() == DISPOSED) {
                handle.dispose();
            }
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
        // The marker is disposed already.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }
}
