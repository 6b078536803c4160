/*
 * Cuts an upstream sequence into consecutive windows of at most limit items, handing each window
 * downstream as it opens and completing it once full. Error and completion go first to the open
 * window, then downstream. The inherited integer starts at 1, rises by one for each window opened,
 * and run lowers it, cancelling upstream only when it reaches zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SizedWindowSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {
    /**
     * Counts items placed in the current window; it is 0 exactly when window is null.
     */
    public long produced;
    public DrainState<T> window;
    public FlowSubscription upstream;
    public final ValueObserver<? super FlowSource<T>> downstream;
    public final long limit;
    public final AtomicBoolean once;
    public final int bufferSize;

    public SizedWindowSubscriber(ValueObserver<? super FlowSource<T>> downstream, long limit, int bufferSize) {
        super(1);
        this.downstream = downstream;
        this.limit = limit;
        this.once = new AtomicBoolean();
        this.bufferSize = bufferSize;
    }

    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionHelper2.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    public void onNext(T t) {
        long j = this.produced;
        DrainState<T> drainState = this.window;
        // With limit 3, items 1 to 3 share one window, and the third completes it and resets
        // produced. Item 4 then opens a fresh window here.
        if (j == 0) {
            getAndIncrement();
            drainState = DrainState.create(this.bufferSize, this);
            this.window = drainState;
            this.downstream.onNext(drainState);
        }
        long j2 = j + 1;
        drainState.onNext(t);
        if (j2 == this.limit) {
            this.produced = 0;
            this.window = null;
            drainState.onComplete();
        } else {
            this.produced = j2;
        }
    }

    public void onError(Throwable th) {
        DrainState<T> drainState = this.window;
        if (drainState != null) {
            this.window = null;
            drainState.onError(th);
        }
        this.downstream.onError(th);
    }

    public void onComplete() {
        DrainState<T> drainState = this.window;
        if (drainState != null) {
            this.window = null;
            drainState.onComplete();
        }
        this.downstream.onComplete();
    }

    public void request(long j) {
        if (SubscriptionHelper2.validate(j)) {
            // Each requested window needs limit items, so asking for 2 windows of 3 requests 6
            // upstream, and the product saturates instead of overflowing.
            this.upstream.request(SaturatingLongMath.saturatedMultiply(this.limit, j));
        }
    }

    public void cancel() {
        // once keeps repeated cancels from lowering the count more than a single time.
        if (this.once.compareAndSet(false, true)) {
            run();
        }
    }

    @Override
    public void run() {
        if (decrementAndGet() == 0) {
            this.upstream.cancel();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
