/*
 * A Runnable that, when run, passes the stored value to the observer's downstream through
 * onSuccess. The success signal therefore fires on whichever thread executes it. Dispatch codes
 * that match no case do nothing and return null.
 */
package app.ui;

public final class SuccessNotifier implements Runnable {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                this.observer.downstream.onSuccess(this.value);
                return null;
            default:
                return null;
        }
    }

    public final ScheduledSingleObserver observer;
    public final Object value;

    @Override 
    public void run() {
        dispatchCase(1024883);
    }

    public SuccessNotifier(ScheduledSingleObserver scheduledSingleObserver, Object t) {
        this.observer = scheduledSingleObserver;
        this.value = t;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
