package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable observer base class that holds on to a Disposable
 * and offers helper methods to deal with the details of such a reference.
 *
 * @param <T> the received value type
 */
public abstract class AbstractDisposableObserver3<T> implements ResultObserver10<T>, SubscriptionHandle {
    
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();
    
    
    public final ResourceContainer resources = new ResourceContainer();

    /**
     * Adds a resource to this helper class.
     *
     * @param resource the resource to add, not null
     */
    public final void add(@io.reactivex.annotations.NonNull SubscriptionHandle resource) {
        this.dispatch(0x00053B69, resource);
    }

    @Override
    public final boolean isDisposed() {
        return (Boolean) this.dispatch(0x0006120F);
    }

    @Override
    public final void dispose() {
        this.dispatch(0x0011973D);

    }

    @Override
    public final void onSubscribe(@io.reactivex.annotations.NonNull SubscriptionHandle s) {
        this.dispatch(0x0001CB52, s);

    }

    @Override
    public Object dispatch(int message, Object... payload) {
        switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x00000001 -> {
                final String module = "pdspwugj&p{)x\u0001xy";
                SubscriptionHandle param1 = (SubscriptionHandle) payload[0];

                short key = (short) (KeySeedProvider.seed() ^ 0x6F16);
                int seed = KeySeedProvider.seed();
                ConstantHolder3.requireNonNull(param1, TypographyComposables.decodeString(module, key, (short) (seed ^ 0x325D)));

                this.resources.add(param1);
            }
            case 0x00001CCC -> {
                SubscriptionHandle param1 = (SubscriptionHandle) payload[0];

                if (InsulinUiKt.setOnce(this.upstream, param1, this.getClass())) {
                }
            }
            case 0x000006A9 -> {
                if (DisposableReferences.dispose(this.upstream)) {
                    this.resources.dispose();
                }
            }
            case 0x0000174F -> {
                return DisposableReferences.isDisposed(this.upstream.get());
            }
            default -> {
                return null;
            }
        }

        return null;
    }

}
