/*
 * Subscriber that forwards items and errors to a downstream observer. When the first stage
 * completes, it subscribes itself to the fallback source once, then completes downstream after
 * that. It also serves as its own downstream subscription. Demand is counted in an AtomicLong
 * until the fallback's FlowSubscription arrives and is stored in the AtomicReference this class
 * extends. Cancelling disposes the first-stage handle and cancels the stored subscription.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FallbackSubscriber<R> extends AtomicReference<FlowSubscription> implements Subscriber4<R>, CompletableObserver, FlowSubscription {
    public static final long serialVersionUID = -8948264376121066672L;
    public final ValueObserver<? super R> downstream;
    /**
     * Cleared before subscribing, so the fallback's own completion reaches downstream instead of
     * resubscribing.
     */
    public Source3<? extends R> fallback;
    /**
     * Holds demand requested before the fallback subscription exists. It is shared by the
     * deferredRequest and deferredSetOnce calls.
     */
    public final AtomicLong requested;
    public SubscriptionHandle upstream;

    public FallbackSubscriber(ValueObserver<? super R> actual, Source3<? extends R> fallback) {
        this.downstream = actual;
        this.fallback = fallback;
        this.requested = new AtomicLong();
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInternal(int channels, Object... args) {
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 989: {
                this.upstream.dispose();
                SubscriptionHelper2.cancel(this);
                break;
            }
            case 6890: {
                Source3<? extends R> b = this.fallback;
                // A null fallback completes downstream at once. Otherwise the field is cleared
                // first, so the next completion, coming from the fallback, takes the null branch.
                if (b == null) {
                    this.downstream.onComplete();
                } else {
                    this.fallback = null;
                    b.subscribe(this);
                }
                break;
            }
            case 7017: {
                Throwable ex = (Throwable) args[0];
                this.downstream.onError(ex);
                break;
            }
            case 7167: {
                Object item = args[0];
                this.downstream.onNext((R) item);
                break;
            }
            case 7371: {
                FlowSubscription s = (FlowSubscription) args[0];
                // Passes this reference, the shared request counter and the new subscription to
                // deferredSetOnce, which pairs with the deferredRequest call in the request case.
                SubscriptionHelper2.deferredSetOnce(this, this.requested, s);
                break;
            }
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // The handle is stored only when validate accepts it against the current one.
                // Downstream then receives this object as its subscription.
                if (SubscriptionHandleHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 8312: {
                // The count must arrive as a boxed Long, because a null fails on unboxing.
                long n = (Long) args[0];
                SubscriptionHelper2.deferredRequest(this, this.requested, n);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(264538, d);
    }

    @Override
    public void onNext(R item) {
        dispatchInternal(154119, item);
    }

    @Override
    public void onError(Throwable ex) {
        dispatchInternal(570333, ex);
    }

    @Override
    public void onComplete() {
        dispatchInternal(582452);
    }

    @Override
    public void request(long n) {
        dispatchInternal(1220666, n);
    }

    @Override
    public void cancel() {
        dispatchInternal(907193);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(778869, s);
    }

    @Override
    public Object dispatch(int channels, Object... args) {
        return dispatchInternal(channels, args);
    }
}
