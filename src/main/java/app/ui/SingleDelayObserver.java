/*
 * Inner observer for a switch-map-to-single operator. It holds the latest success value and asks
 * its parent SwitchMapSingleObserver to drain. Extending AtomicReference lets the object itself
 * hold its subscription handle, which is set only once through DisposableHelper. The parent tracks
 * the current inner observer in its inner reference, which this class compares against itself.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDelayObserver<R> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<R> {
    public static final long serialVersionUID = 8042919737683345351L;
    public final SwitchMapSingleObserver<?, R> parent;
    /**
     * Volatile, so a value written in onSuccess is visible to whichever thread runs the parent's
     * drain.
     */
    public volatile R value;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x1AEA:
                SwitchMapSingleObserver<?, R> parent = this.parent;
                // Only the parent's current inner observer clears the slot and triggers a drain,
                // so a completion from a replaced observer changes nothing.
                if (parent.inner.compareAndSet(this, null)) {
                    parent.drain();
                }
                return null;
            default:
                return null;
            case 0x1B69:
                Throwable throwable = (Throwable) args[0];
                this.parent.innerError(this, throwable);
                return null;
            case 0x1CCC:
                // setOnce keeps the first handle stored here; a second handle does not replace it.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                return null;
            case 0x1CD7:
                // The value is stored before drain is called, so that drain can see it.
                this.value = (R) args[0];
                this.parent.drain();
                return null;
        }
    }

    public SingleDelayObserver(SwitchMapSingleObserver<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        this.route(0xAC190);
    }

    @Override
    public void onError(Throwable throwable) {
        this.route(0x2299B, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        this.route(0x7C612, subscription);
    }

    @Override
    public void onSuccess(R result) {
        this.route(0x6476D, result);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
