/*
 * Connects a source to an inner subscriber. The upstream subscription is kept in an atomic
 * reference, and request amounts are kept in an atomic counter that sits beside it. The inherited
 * integer counts pending resubscription signals. Every public callback goes into one private
 * switch, which picks its branch from the remainder of the incoming code against a value computed
 * at call time. The constructor leaves inner null, so it must be assigned before any branch that
 * touches it runs.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscriber<T, U> extends AtomicInteger implements ValueObserver<Object>, FlowSubscription {

    /**
     * Holds the upstream subscription once it is set, or the CANCELLED marker after cancellation;
     * the resubscribe loop checks it before each pass.
     */
    public final AtomicReference<FlowSubscription> upstream;
    /**
     * Pending request total, passed with upstream to both deferredSetOnce and deferredRequest so
     * the two helpers share it.
     */
    public final AtomicLong requested;
    public final SubscribableSource<T> source;

    /**
     * Target of each resubscription and the holder of the downstream that receives terminal
     * signals.
     */
    public InnerSubscriber<T, U> inner;

    public DeferredSubscriber(SubscribableSource<T> source) {
        this.source = source;
        this.upstream = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 989:
                SubscriptionHelper2.cancel(this.upstream);
                break;
            case 6890:
                // Both this branch and the error branch cancel the inner subscriber before passing
                // the terminal signal to its downstream.
                this.inner.cancel();
                this.inner.downstream.onComplete();
                break;
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                this.inner.cancel();
                this.inner.downstream.onError(th);
                break;
            }
            case 7167:
                // resubscribes to the source for every signal until the work counter drops to zero
                if (getAndIncrement() == 0) {
                    // Only the caller that moves the counter off zero enters the loop, and each
                    // increment made meanwhile buys one more pass. Example: the first caller lifts
                    // it to 1, and two signals arrive during subscribe, raising it to 3.
                    // Decrements then give 2 and 1, each with another subscribe, and 0 ends the
                    // loop, for three subscribes in total.
                    do {
                        // This exit skips the decrement, so the counter stays above zero and later
                        // signals no longer enter the loop.
                        if (this.upstream.get() == SubscriptionHelper2.CANCELLED) {
                            break;
                        }
                        this.source.subscribe(this.inner);
                    } while (decrementAndGet() != 0);
                }
                break;
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) objArr[0];
                SubscriptionHelper2.deferredSetOnce(this.upstream, this.requested, subscription);
                break;
            }
            case 8312:
                long longValue = ((Long) objArr[0]).longValue();
                SubscriptionHelper2.deferredRequest(this.upstream, this.requested, longValue);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() {
        handle(209171, new Object[0]);
    }

    @Override
    public void onComplete() {
        handle(606944, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        handle(754023, th);
    }

    @Override
    public void onNext(Object obj) {
        handle(239841, obj);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        handle(1170741, subscription);
    }

    @Override
    public void request(long j) {
        handle(228740, Long.valueOf(j));
    }
}
