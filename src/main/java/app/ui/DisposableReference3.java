/*
 * Holds a subscription handle in an AtomicReference and is itself a handle. dispose and isDisposed
 * are both delegated to DisposableHelper.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference3
extends AtomicReference<SubscriptionHandle>
implements SubscriptionHandle {
    public static final long serialVersionUID = -754898800686245608L;

    public DisposableReference3() {
    }

    public DisposableReference3(SubscriptionHandle subscription) {
        // lazySet stores the initial handle with release ordering rather than a full volatile
        // write.
        lazySet(subscription);
    }

    private Object dispatchInternal(int id, Object... args) {
        Boolean result;

        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 1705: {
                DisposableHelper.dispose(this);
                result = null;
                break;
            }
            case 5967: {
                // isDisposed passes only the currently held handle, read with get(). dispose, by
                // contrast, passes this reference itself to DisposableHelper.
                result = DisposableHelper.isDisposed(get());
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public void dispose() {
        dispatchInternal(1664654 - 1442521, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatchInternal(475938 + 44361, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
