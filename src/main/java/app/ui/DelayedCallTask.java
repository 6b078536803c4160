/*
 * Runnable that, when run, hands its stored long to the observer's onTimeout through dispatchImpl;
 * both fields are fixed at construction, so repeated runs report the same value to the same
 * observer.
 */
package app.ui;

public final class DelayedCallTask implements Runnable {
    public final long value;
    public final TimeoutObserver observer;

    public DelayedCallTask(long value, TimeoutObserver timeoutObserver) {
        this.value = value;
        this.observer = timeoutObserver;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 8465:
                this.observer.onTimeout(this.value);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchImpl(449321);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
