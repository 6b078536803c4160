/*
 * Splits the upstream sequence into windows of size items, opening one every skip items, and emits
 * each window downstream as a new DrainState. The AtomicInteger value is a hold count shared with
 * the open windows, and upstream demand is converted from a number of windows into a number of
 * items.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowSubscriber2<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {
    public final ValueObserver<? super ObservableSource6<T>> downstream;
    public final long size;
    public final long skip;
    public final AtomicBoolean subscribed;
    public final AtomicBoolean requestOnce;
    public final int capacityHint;
    public FlowSubscription upstream;
    public DrainState<T> processor;
    /**
     * Counts the items seen in the current skip cycle; 0 means the next item opens a new window.
     */
    public long requested;

    public WindowSubscriber2(ValueObserver<? super ObservableSource6<T>> actual, long size, long skip, int arraySize) {
        // The initial 1 is this subscriber's own hold, and each opened window adds one.
        super(1);
        this.downstream = actual;
        this.size = size;
        this.skip = skip;
        this.subscribed = new AtomicBoolean();
        this.requestOnce = new AtomicBoolean();
        this.capacityHint = arraySize;
    }

    @Override
    public void onComplete() {
        handle(815126);
    }

    @Override
    public void onError(Throwable t) {
        handle(104985, t);
    }

    @Override
    public void onNext(T t) {
        handle(619467, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        handle(742131, s);
    }

    @Override
    public void request(long n) {
        handle(143018, n);
    }

    @Override
    public void cancel() {
        handle(221417);
    }

    @Override
    public void run() {
        handle(890177);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 989:
                // Only the first caller wins the compareAndSet, so run() executes at most once
                // through this branch.
                if (subscribed.compareAndSet(false, true)) {
                    run();
                }
                return null;
            case 6890:
                // processor is cleared before signalling, so the window gets one terminal event
                // before downstream is told.
                DrainState<T> p = processor;
                if (p != null) {
                    processor = null;
                    p.onComplete();
                }

                downstream.onComplete();
                return null;
            case 7017:
                Throwable t = (Throwable) params[0];
                DrainState<T> pp = processor;
                if (pp != null) {
                    processor = null;
                    pp.onError(t);
                }

                downstream.onError(t);
                return null;
            case 7167:
                T v = (T) params[0];
                long r = requested;
                DrainState<T> np = processor;
                // With no open cycle, the count is raised and a new window built with capacityHint
                // is sent downstream before it receives the item.
                if (r == 0) {
                    getAndIncrement();
                    np = DrainState.create(capacityHint, this);
                    processor = np;
                    downstream.onNext(np);
                }
                // Example with size 3 and skip 5: items 1 to 3 enter the window, which completes
                // at 3; items 4 and 5 find processor null and are not delivered; at 5 the count
                // resets, so item 6 opens the next window.
                long producerIndex = r;
                producerIndex = producerIndex + 1;
                if (np != null) {
                    np.onNext(v);
                }
                if (producerIndex == size) {
                    processor = null;
                    np.onComplete();
                }
                if (producerIndex == skip) {
                    requested = 0;
                    break;
                }
                requested = producerIndex;
                return null;
            case 7371:
                FlowSubscription s = (FlowSubscription) params[0];
                if (SubscriptionHelper2.validate(upstream, s)) {
                    upstream = s;

                    downstream.onSubscribe(this);
                }
                return null;
            case 8312:
                long n = (Long) params[0];
                if (SubscriptionHelper2.validate(n)) {
                    if (!requestOnce.get() && requestOnce.compareAndSet(false, true)) {
                        // A first request for n windows needs size·n items plus the skip−size gap
                        // between windows; for example, size 3, skip 5 and n 2 give 6 + 2 = 8.
                        long u = SaturatingLongMath.saturatedMultiply(size, n);
                        long v2 = SaturatingLongMath.saturatedMultiply(skip - size, n - 1);
                        long w = SaturatingLongMath.saturatedAdd(u, v2);
                        upstream.request(w);
                    } else {
                        // Later requests continue mid-stream, so each further window costs skip
                        // items, 5 in the example above.
                        long w = SaturatingLongMath.saturatedMultiply(skip, n);
                        upstream.request(w);
                    }
                }

                return null;
            case 8465:
                // Upstream is cancelled only once every hold on the count has been released.
                if (decrementAndGet() == 0) {

                    upstream.cancel();
                }
                return null;
        }
        return null;
    }
}
