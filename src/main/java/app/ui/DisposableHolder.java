/*
 * Keeps one SubscriptionHandle in an AtomicReference and routes every public operation through
 * handle, whose cases read, swap, dispose or test that reference through DisposableHelper. Each
 * public method passes a fixed opcode, which the switch reduces with DispatchKey.value() to pick a
 * case.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The holder for a Disposable that allows replacing and disposing the inner Disposable state.
 */
public final class DisposableHolder implements SubscriptionHandle {

    public DisposableHolder() {
        this.reference = new AtomicReference<>();
    }

    private Object handle(int op, Object... args) {
        Object π = null;
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                SubscriptionHandle d = (SubscriptionHandle) this.reference.get();
                // When the reference holds the DISPOSED marker, the result is EmptyHandle.INSTANCE
                // instead, so callers of getHandle never receive the marker itself.
                π = d == DisposableHelper.DISPOSED ? EmptyHandle.INSTANCE : d;
                break;
            case 2:
                π = DisposableHelper.replace(this.reference, (SubscriptionHandle) args[0]);
                break;
            case 1705:
                DisposableHelper.dispose(this.reference);
                π = null;
                break;
            case 5967: {
                π = DisposableHelper.isDisposed((SubscriptionHandle) this.reference.get());
                break;
            }
            default:
        }
        return π;
    }

    @Override
    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void dispose() {
        this.handle(467053);
    }

    @Override
    public boolean isDisposed() {
        // The cast unboxes the case's result, so the selected case must return a Boolean.
        return (boolean) this.handle(483561);
    }

    @Nullable
    public SubscriptionHandle getHandle() {
        return (SubscriptionHandle) this.handle(416365);
    }

    public boolean replaceHandle(@Nullable SubscriptionHandle next) {
        return (boolean) this.handle(575564, next);
    }

    public final AtomicReference<SubscriptionHandle> reference;

    /**
     * The no-argument constructor starts with a null reference, while this one seeds the reference
     * with next, which may also be null.
     */
    public DisposableHolder(@Nullable SubscriptionHandle next) {
        this.reference = new AtomicReference<>(next);
    }
}
