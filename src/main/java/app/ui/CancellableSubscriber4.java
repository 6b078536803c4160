/*
 * Relays values from an upstream source to a downstream observer. On the first completion it
 * subscribes itself to a stored fallback source, so that source's values follow. Each callback
 * hands a fixed id to dispatch, which reduces the id against a value mixed from
 * RandomSource.nextInt3(). Indices that match no case go to the superclass. The cases share the
 * upstream subscription, the emitted count and the done flag.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSubscriber4<T> extends ScalarSubscription3<T, T> implements ResultObserver10<T> {
    /**
     * Holds the upstream subscription: setOnce keeps the first handle, and the cancel case
     * disposes it.
     */
    public final AtomicReference<SubscriptionHandle> subscription;
    /**
     * Fallback source, cleared to null when it is subscribed; the done flag keeps that from
     * happening twice.
     */
    public ReactiveSource<? extends T> source;
    public boolean done;

    public CancellableSubscriber4(final ValueObserver<? super T> subscriber, final ReactiveSource<? extends T> source) {
        super(subscriber);
        this.source = source;
        this.subscription = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(final SubscriptionHandle subscription) {
        this.dispatch(1182988, subscription);
    }

    @Override
    public void onNext(final T o) {
        this.dispatch(827649, o);
    }

    @Override
    public void onSuccess(final T o) {
        this.dispatch(93105, o);
    }

    @Override
    public void onError(final Throwable t) {
        this.dispatch(1084665, t);
    }

    @Override
    public void onComplete() {
        this.dispatch(790634);
    }

    @Override
    public void cancel() {
        this.dispatch(62219);
    }

    public Object dispatch(final int n, final Object... array) {
        final int index = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 7383: {
                final Object value = array[0];
                this.offerValue((T)value);
                return null;
            }
            case 7372: {
                final SubscriptionHandle subscription = (SubscriptionHandle)array[0];
                DisposableHelper.setOnce(this.subscription, subscription);
                return null;
            }
            case 7167: {
                final Object value = array[0];
                final long count = this.emitted;
                final long step = 1L;
                // (count & 1) + (count | 1) equals count + 1; for count 4 it gives 0 + 5 = 5.
                this.emitted = (count & step) + (count | step);
                this.downstream.onNext((T)value);
                return null;
            }
            case 7017: {
                final Throwable error = (Throwable)array[0];
                this.downstream.onError(error);
                return null;
            }
            case 6890: {
                // On the first completion, switch over to the fallback source.
                if (!this.done) {
                    this.done = true;
                    // Marks the old upstream as cancelled before switching to the fallback.
                    this.state = SubscriptionHelper2.CANCELLED;
                    final ReactiveSource<? extends T> source = this.source;
                    this.source = null;
                    // The fallback calls back into this object, so its completion arrives with
                    // done already true and goes downstream.
                    source.subscribeActual(this);
                    return null;
                }
                this.downstream.onComplete();
                return null;
            }
            case 989: {
                // Cancels the superclass state before disposing the stored upstream handle.
                super.cancel();
                DisposableHelper.dispose(this.subscription);
                return null;
            }
            default: {
                // Passes the already reduced index, not the original id.
                return super.dispatch(index, array);
            }
        }
    }

    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
