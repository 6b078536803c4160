/*
 * A Runnable that cancels the subscription held by its CancelHolder when it runs, going through
 * the same id-keyed dispatcher.
 */
package app.ui;

public final class CancelTask implements Runnable {
    public final CancelHolder parent;

    public CancelTask(CancelHolder parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        dispatchCore(1012637);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }
    private Object dispatchCore(int methodId, Object... args) {
        final int m = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (m) {
                case 8465: {
                // There is no null check here, so parent and its subscription must both be set
                // before run is called.
                parent.subscription.cancel();
            }
            break;
        }
        return null;
    }
}
