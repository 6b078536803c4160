/*
 * Bridges a single-value source to a flow. On success it maps the value to a Source3, subscribes
 * itself to it, and relays that source's items, completion and errors downstream. Downstream holds
 * this object as its subscription; requests go to the deferred helpers together with this
 * AtomicLong, so they can be accepted before the inner subscription exists. Cancelling disposes
 * the single and cancels the inner subscription.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver2<S, T> extends AtomicLong implements SingleCallback<S>, OnboardingAlertsObserver<T>, FlowSubscription {

    public static final long serialVersionUID = 7759721921468635667L;
    public final ValueObserver<? super T> downstream;

    public final Mapper2<? super S, ? extends Source3<? extends T>> mapper;

    /**
     * Holds the inner flow subscription, and stays empty until the mapped source calls
     * onSubscribe.
     */
    public final AtomicReference<FlowSubscription> subscriptionRef;

    public SubscriptionHandle upstream;

    public SingleFlatMapObserver2(ValueObserver<? super T> downstream, Mapper2<? super S, ? extends Source3<? extends T>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.subscriptionRef = new AtomicReference<>();
    }

    @Override
    public void cancel() {
        upstream.dispose();
        SubscriptionHelper2.cancel(subscriptionRef);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        SubscriptionHelper2.deferredSetOnce(subscriptionRef, this, s);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // The single's handle is stored before downstream sees this, so a cancel issued from
        // downstream's onSubscribe can already dispose it.
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(S value) {
        Object mapped;
        try {
            // If the mapper throws, the error is reported and sent downstream, and no inner source
            // is subscribed.
            mapped = mapper.apply(value);
        } catch (Throwable ex) {
            UnexpectedExceptions.report(ex);
            downstream.onError(ex);
            return;
        }
        int key1 = RandomSource.nextInt3();
        int key2 = RandomSource.nextInt3();
        String message = CountryOfResidenceScreen.decode("", (short) ((key1 | 0x908) & (~key1 | ~2312)), (short) (~24422 & key2 | ~key2 & 0x5f66));
        Source3<? extends T> o;
        try {
            // A null mapping result fails here and reaches downstream as an error carrying the
            // message built just above.
            o = (Source3<? extends T>) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable ex) {
            UnexpectedExceptions.report(ex);
            downstream.onError(ex);
            return;
        }
        // Subscribing with this routes the inner items through onNext and the inner subscription
        // through onSubscribe.
        o.subscribe(this);
    }

    @Override
    public void request(long n) {
        SubscriptionHelper2.deferredRequest(subscriptionRef, this, n);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
