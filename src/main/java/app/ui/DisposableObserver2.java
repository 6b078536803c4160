/*
 * Completion observer that tracks one inner subscription for a MergeObserver and reports terminal
 * signals back to it. It extends AtomicReference, so the handle given to onSubscribe is stored in
 * the object itself through DisposableHelper.setOnce. dispose and isDisposed then act on that
 * stored reference. Each public method routes through dispatchState by key. Completion and error
 * both detach this observer from the merge observer's disposables set before forwarding.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver2 extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle {
    public static final long serialVersionUID = 8606673141535671828L;

    public final MergeObserver upstream;

    public DisposableObserver2(MergeObserver mergeObserver) {
        this.upstream = mergeObserver;
    }

    private Object dispatchState(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                DisposableHelper.dispose(this);
                return null;
            case 5967:
                // Reads the stored handle with get() and lets DisposableHelper decide whether it
                // marks disposal.
                return Boolean.valueOf(DisposableHelper.isDisposed(get()));
            case 6890: {
                MergeObserver mergeObserver = this.upstream;
                // This observer leaves mergeObserver.disposables before the signal is forwarded, so
                // the set no longer holds it while onComplete runs.
                mergeObserver.disposables.remove(this);
                mergeObserver.onComplete();
                return null;
            }
            case 7017: {
                // args[0] must be the Throwable handed to onError; any other type fails the cast.
                Throwable error = (Throwable) args[0];
                MergeObserver mergeObserver = this.upstream;
                // Follows the same order as completion: removal from the set happens before the
                // error reaches the merge observer.
                mergeObserver.disposables.remove(this);
                mergeObserver.onError(error);
                return null;
            }
            case 7372:
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatchState(393577, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchState(618267, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchState(888602, new Object[0]);
    }

    @Override
    public void onError(Throwable error) {
        dispatchState(386643, error);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatchState(264538, subscriptionHandle);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
