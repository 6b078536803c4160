/*
 * Observer base that keeps one upstream handle plus a group of extra resources, and disposes both
 * together. Each public call goes into one private execute method, which picks its case from the
 * remainder of the call code; dispatch exposes that same entry point to callers that supply their
 * own codes. The upstream reference can be set only once, and the group is disposed only when
 * disposing the upstream succeeds.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposable2 implements CompletableObserver, SubscriptionHandle {

    /**
     * Holds the upstream handle. UpstreamHelper.setOnce writes it and DisposableHelper.dispose
     * clears it, so its state is also what the disposed-state case reads.
     */
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

    public final DisposableGroup resources = new DisposableGroup();

    // Each public method passes its own call code; the remainder selects the case.
    private Object execute(int method, Object... objects) {
        // Only the disposed-state case sets a value; every other case returns null.
        Boolean result = null;
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objects[0];
                short key = (short) (RandomSource.nextInt3() ^ 0x7992);
                int seed = RandomSource.nextInt3();
                // Rejects a null handle before it can reach the group; the message argument is
                // built from a key and a seed.
                NullChecks.requireNonNull(subscriptionHandle,
                        StringDecoder12.decode("", key, (short) ((seed | 0x6de9) & (~seed | ~28137))));
                this.resources.add(subscriptionHandle);
                break;
            }
            case 1705:
                // The group is disposed only when this call returns true, so a second dispose
                // leaves the group alone.
                if (DisposableHelper.dispose(this.upstream)) {
                    this.resources.dispose();
                }
                break;
            case 5967:
                result = DisposableHelper.isDisposed(this.upstream.get());
                break;
            case 7372: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objects[0];
                if (UpstreamHelper.setOnce(this.upstream, subscriptionHandle, getClass())) {
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final void dispose() {
        execute(565021);
    }

    @Override
    public final boolean isDisposed() {
        return ((Boolean) execute(728481)).booleanValue();
    }

    @Override
    public final void onSubscribe(@NonNull SubscriptionHandle d2) {
        execute(656410, d2);
    }

    @Override
    public Object dispatch(int a2, Object... b2) {
        return execute(a2, b2);
    }

    public final void add(@NonNull SubscriptionHandle resource) {
        execute(575563, resource);
    }
}
