/*
 * Ties a single-value reactive callback to one upstream subscription handle kept in an
 * AtomicReference. onSubscribe stores the handle once, dispose tears it down through
 * DisposableHelper, and isDisposed checks for the DISPOSED marker. Each public method goes through
 * dispatchInternal, which reduces its opcode modulo a value mixed from RandomSource and then picks
 * a branch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver2<T> implements SingleCallback<T>, SubscriptionHandle {
    /**
     * Shared by all three operations. After dispose it holds DisposableHelper.DISPOSED, which
     * isDisposed compares against by identity.
     */
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference();

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                DisposableHelper.dispose(this.upstream);
                obj = null;
                break;
            case 5967:
                obj = Boolean.valueOf(this.upstream.get() == DisposableHelper.DISPOSED);
                break;
            case 7372:
                localArgs[0] = (SubscriptionHandle) localArgs[0];
                // The boolean from setOnce is not acted on, and obj is null either way.
                if (InsulinUiKt.setOnce(this.upstream, (SubscriptionHandle) localArgs[0], getClass())) {
                }
                obj = null;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public final void dispose() {
        dispatchInternal(283363, new Object[0]);
    }

    @Override
    public final boolean isDisposed() {
        return ((Boolean) dispatchInternal(765219, new Object[0])).booleanValue();
    }

    @Override
    public final void onSubscribe(@NonNull SubscriptionHandle subscriptionHandle) {
        Object[] objArr = new Object[1];
        objArr[0] = subscriptionHandle;
        dispatchInternal(142078, objArr);
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
