package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * When run, passes its value on to the parent's downstream if its index is still the parent's current one.
 *
 * @param <T> the value type
 */
public final class DebounceTimeoutTask<T> extends AtomicReference<SubscriptionHandle> implements Runnable, SubscriptionHandle {
    public static final long SERIAL_VERSION_ID = 6812032969491025141L;
    public final T value;
    public final long index;
    public final DelayObserver<T> parent;
    public final AtomicBoolean once = new AtomicBoolean();

    public DebounceTimeoutTask(T value, long idx, DelayObserver<T> parent) {
        this.value = value;
        this.index = idx;
        this.parent = parent;
    }

    @Override
    public void run() {
        if (once.compareAndSet(false, true)) {
            if (index == parent.index) {
                parent.downstream.onNext(value);
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableState.DISPOSED;
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 8465:
                run();
                return null;
            default:
                return null;
        }
    }
}
