/*
 * Blocking subscriber that keeps only the first item it receives. The first onNext stores the
 * item, cancels the upstream subscription and releases waiters through countDown. An error is
 * stored only while no item is held; otherwise it goes to PenDispatcher.reportThrowable. value,
 * error, upstream and countDown come from BlockingSubscriber.
 */
package app.ui;

public final class SingleResultSubscriber<T> extends BlockingSubscriber<T> {
    public SingleResultSubscriber() {
    }

    @Override
    public void onNext(T item) {
        this.dispatchCall(888879, item);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchCall(668301, throwable);
    }

    // Routes a method key to its implementation; unknown keys go to the superclass
    private Object dispatchCall(int methodId, Object... args) {
        int key = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 7017:
                {
                    Throwable e = (Throwable) args[0];
                    // Once a value is held, an error cannot replace it and is reported instead;
                    // countDown runs in both branches.
                    if (value == null) {
                        error = e;
                    } else {
                        PenDispatcher.reportThrowable(e);
                    }
                    countDown();
                    break;
                }
            case 7167:
                {
                    Object t = args[0];
                    // Later items are dropped because value is no longer null after the first one.
                    if (value == null) {
                        value = t;
                        // Cancelling stops further emissions once the single needed item is held.
                        upstream.cancel();
                        countDown();
                    }
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
