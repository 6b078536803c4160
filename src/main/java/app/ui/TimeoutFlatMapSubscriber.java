/*
 * Passes items downstream while arming a timeout for each item. After each item, mapper yields a
 * source watched by a TimeoutConsumer, which reports back through onTimeout or onError2 with that
 * item's index. The AtomicLong value is the latest item's index, and Long.MAX_VALUE marks
 * termination. Compare-and-set on that value lets only one of a new item, a timeout, an error or a
 * completion win. Subscription and requests go through deferred helpers, so request may be called
 * before onSubscribe.
 */
package app.ui;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutFlatMapSubscriber<T> extends AtomicLong
        implements FlowableSubscriber<T>, FlowSubscription, ErrorHandler3 {

    public final ValueObserver<? super T> downstream;
    public final AtomicReference<FlowSubscription> upstream;
    public final AtomicLong requested;
    public final Mapper2<? super T, ? extends Source3<?>> mapper;
    public final DisposableReference3 timer;

    public TimeoutFlatMapSubscriber(ValueObserver<? super T> downstream, Mapper2<? super T, ? extends Source3<?>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.timer = new DisposableReference3();
        this.upstream = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        SubscriptionHelper2.deferredSetOnce(upstream, requested, s);
    }

    @Override
    public void onNext(T t) {
        long index = get();
        if (index != Long.MAX_VALUE) {
            long nextIndex = index + 1L;
            // A failed compare-and-set means a timeout or a terminal event changed the index at
            // the same time, so this item is dropped.
            if (!compareAndSet(index, nextIndex)) {
                return;
            }
            // The previous item's timer is disposed before emitting, so it cannot fire for an item
            // that already has a successor.
            DisposableHandle current = timer.get();
            if (current != null) {
                current.dispose();
            }
            downstream.onNext(t);
            Throwable ex;
            // A failure in mapping or in the null check leaves this block with ex set and goes to
            // the error path below.
            failed: {
                Object itemTimeout;
                try {
                    itemTimeout = mapper.apply(t);
                } catch (Throwable e) {
                    ex = e;
                    break failed;
                }
                int k1 = KeySource.value();
                int k2 = KeySource.value();
                String message = StringCipher.decode("I\\X\u0012ZdT[AUXOX][/SHLEBTNP|N@NNJE;9s4q?E;:l\u001c@,51:.*6p",
                        (short) ((k1 | 0x6c01) & (~k1 | ~27649)), (short) ((k2 | 0x3e31) & (~k2 | ~15921)));
                Source3 source;
                try {
                    // message is passed to requireNonNull to describe the failure if mapper
                    // returned null.
                    source = (Source3) NullChecks.requireNonNull(itemTimeout, message);
                } catch (Throwable e) {
                    ex = e;
                    break failed;
                }
                // The consumer carries nextIndex, so a late signal from an older timer fails the
                // compare-and-set in onTimeout or onError2.
                TimeoutConsumer consumer = new TimeoutConsumer(nextIndex, this);
                if (DisposableHelper.replace(timer, consumer)) {
                    source.subscribe(consumer);
                }
                return;
            }
            UnexpectedExceptions.checkFatal(ex);
            upstream.get().cancel();
            // Setting MAX_VALUE makes later completions ignored and sends later errors to
            // reportThrowable.
            getAndSet(Long.MAX_VALUE);
            downstream.onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the first terminal event reaches downstream. An error arriving after termination
        // goes to PenDispatcher.reportThrowable instead.
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();
            downstream.onError(t);
        } else {
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        SubscriptionHelper2.deferredRequest(upstream, requested, n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper2.cancel(upstream);
        timer.dispose();
    }

    @Override
    public void onTimeout(long idx) {
        // Succeeds only while idx is still the latest index and nothing has terminated. For
        // example, after items 1 and 2, a timeout for index 1 is ignored.
        if (compareAndSet(idx, Long.MAX_VALUE)) {
            SubscriptionHelper2.cancel(upstream);
            downstream.onError(new TimeoutException());
        }
    }

    @Override
    public void onError2(long idx, Throwable ex) {
        if (compareAndSet(idx, Long.MAX_VALUE)) {
            SubscriptionHelper2.cancel(upstream);
            downstream.onError(ex);
        } else {
            PenDispatcher.reportThrowable(ex);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
