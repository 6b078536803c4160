/*
 * Forwards upstream items while watching for a timeout after each one, and switches the downstream
 * to a fallback source when a timeout wins. After each item it stops the previous watcher, asks
 * timeoutSelector for a source and subscribes a TimeoutInnerSubscriber tagged with the new index.
 * The AtomicLong index numbers items and becomes Long.MAX_VALUE once the sequence ends, and
 * compareAndSet on it settles races among items, terminal signals and watchers. produced counts
 * emitted items and is passed to the SubscriptionArbiter base before the switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutFallbackSubscriber<T> extends SubscriptionArbiter implements OnboardingAlertsObserver<T>, ErrorHandler3 {

    public final ValueObserver<? super T> downstream;
    public final AtomicReference<FlowSubscription> upstream;
    public final AtomicLong index;
    /**
     * The fallback source; it is set to null once taken for the switch.
     */
    public Source3<? extends T> connectableObservable;
    /**
     * Incremented once per emitted item and never reset here.
     */
    public long produced;
    public final Mapper2<? super T, ? extends Source3<?>> timeoutSelector;
    /**
     * Holds the current timeout watcher; it is replaced after each item and disposed on
     * termination or cancel.
     */
    public final DisposableReference3 timeoutTask;

    public TimeoutFallbackSubscriber(ValueObserver<? super T> actual,
            Mapper2<? super T, ? extends Source3<?>> timeoutSelector,
            Source3<? extends T> fallback) {
        super(true);
        this.downstream = actual;
        this.timeoutSelector = timeoutSelector;
        this.timeoutTask = new DisposableReference3();
        this.upstream = new AtomicReference<FlowSubscription>();
        this.connectableObservable = fallback;
        this.index = new AtomicLong();
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        this.dispatch(925821, s);
    }

    private Object handleDispatch(int code, Object... args) {
        int reduced = code % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (reduced) {
            case 7167: {
                long currentIndex = this.index.get();
                // Long.MAX_VALUE means the sequence already ended or switched, so the item is
                // dropped.
                if (currentIndex == Long.MAX_VALUE) return null;
                long nextIndex = currentIndex + 1L;
                // A failed compareAndSet means a watcher or terminal signal changed index first,
                // and the item is dropped. Example: index 4 becomes 5 and the new watcher is
                // tagged 5.
                if (!this.index.compareAndSet(currentIndex, nextIndex)) return null;
                DisposableReference3 task = this.timeoutTask;
                // Stops the earlier watcher before emitting; even if it still fires, its tag no
                // longer matches index.
                SubscriptionHandle scheduledTask = task.get();
                if (scheduledTask != null) {
                    scheduledTask.dispose();
                }
                this.produced++;
                this.downstream.onNext((T) args[0]);
                Source3<?> next;
                try {
                    Object subscribeTo = timeoutSelector.apply((T) args[0]);
                    next = (Source3<?>) ConstantHolder3.requireNonNull(subscribeTo, "");
                } catch (Throwable e) {
                    // On a selector failure, upstream is cancelled and index is pinned at
                    // Long.MAX_VALUE. Later items are then dropped, and a later error goes to
                    // PenDispatcher; after that the error is sent downstream.
                    UnexpectedExceptions.wrapAsRuntime(e);
                    (this.upstream.get()).cancel();
                    this.index.getAndSet(Long.MAX_VALUE);
                    this.downstream.onError(e);
                    return null;
                }
                TimeoutInnerSubscriber innerSubscriber = new TimeoutInnerSubscriber(nextIndex, this);
                // The new watcher subscribes to the selected source only if
                // DisposableHelper.replace installs it in timeoutTask.
                if (DisposableHelper.replace(task, innerSubscriber)) {
                    next.subscribe(innerSubscriber);
                }
                return null;
            }
            case 6890: {
                // getAndSet lets exactly one terminal outcome through; a later completion finds
                // Long.MAX_VALUE and does nothing.
                if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                    this.timeoutTask.dispose();
                    this.downstream.onComplete();
                    this.timeoutTask.dispose();
                }
                return null;
            }
            case 11785: {
                long startTime = (Long) args[0];
                // Only the watcher whose tag equals the current index may switch. A watcher tagged
                // 5 fires while index is 5, but once a sixth item has moved index to 6 the
                // compareAndSet fails.
                if (this.index.compareAndSet(startTime, Long.MAX_VALUE)) {
                    SubscriptionHelper2.cancel(this.upstream);
                    Source3<? extends T> subscription = this.connectableObservable;
                    this.connectableObservable = null;
                    long current = this.produced;
                    if (current != 0L) {
                        // The emitted count is handed to substitute only when at least one item
                        // was sent.
                        this.substitute(current);
                    }
                    // The fallback's signals reach the same downstream through ObserverForwarder,
                    // which also receives this object.
                    subscription.subscribe(new ObserverForwarder<>(this.downstream, this));
                }
                return null;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) args[0];
                // setOnce accepts only the first subscription, and the arbiter base then takes it.
                if (SubscriptionHelper2.setOnce(this.upstream, subscription)) {
                    super.setSubscription(subscription);
                }
                return null;
            }
            case 7017: {
                if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                    this.timeoutTask.dispose();
                    this.downstream.onError((Throwable) args[0]);
                    this.timeoutTask.dispose();
                } else {
                    // Errors arriving after termination are reported through
                    // PenDispatcher.reportThrowable instead of reaching downstream.
                    PenDispatcher.reportThrowable((Throwable) args[0]);
                }
                return null;
            }
            case 11132: {
                long startTime = (Long) args[0];
                // Same tag rule as the switch branch: a watcher error counts only if no newer item
                // or terminal signal has moved index.
                if (this.index.compareAndSet(startTime, Long.MAX_VALUE)) {
                    SubscriptionHelper2.cancel(this.upstream);
                    this.downstream.onError((Throwable) args[1]);
                } else {
                    PenDispatcher.reportThrowable((Throwable) args[1]);
                }
                return null;
            }
            case 989: {
                // Cancels through the arbiter base, then disposes the pending timeout watcher.
                super.cancel();
                this.timeoutTask.dispose();
                return null;
            }
        }
        // A reduced code that matches no case here goes on to SubscriptionArbiter's dispatch.
        return super.dispatch(reduced, args);
    }

    @Override
    public void onNext(T next) {
        this.dispatch(325563, next);
    }

    @Override
    public void onError(Throwable ex) {
        this.dispatch(178461, ex);
    }

    @Override
    public void onComplete() {
        this.dispatch(19136, new Object[0]);
    }

    @Override
    public void cancel() {
        this.dispatch(1176605, new Object[0]);
    }

    @Override
    public void onError2(long taskId, Throwable ex) {
        this.dispatch(733646, taskId, ex);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleDispatch(code, args);
    }

    @Override
    public void onTimeout(long timeoutId) {
        this.dispatch(195475, timeoutId);
    }
}
