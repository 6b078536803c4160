/*
 * Holds a subscriber and a value fixed at construction. When run, it forwards that value to the
 * subscriber's observer through onNext, but only if the fixed selector's remainder against the
 * runtime key is 8465; for any other remainder, run does nothing.
 */
package app.ui;

public final class OnNextRunnable implements Runnable {
    public final DelayedSubscriber subscriber;
    public final Object value;

    public OnNextRunnable(DelayedSubscriber delayedSubscriber, Object obj) {
        this.subscriber = delayedSubscriber;
        this.value = obj;
    }

    // Selects the action by the selector's remainder against a runtime key.
    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % nextInt3) {
            case 8465:
                // The stored value is passed on unchanged, null included, and the call returns
                // null whether or not onNext throws nothing.
                this.subscriber.observer.onNext(this.value);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(1208573, new Object[0]);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
