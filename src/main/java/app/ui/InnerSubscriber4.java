/*
 * Tracks one subscriber's outstanding demand on a SourceFlowable, keeping its state in the
 * inherited AtomicLong value. request and cancel both go through dispatch, which either adds
 * validated demand and drains the source, or marks the subscription cancelled and detaches it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class InnerSubscriber4<T> extends AtomicLong implements FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public long requested;
    public final SourceFlowable<T> source;

    public InnerSubscriber4(ValueObserver<? super T> valueObserver, SourceFlowable<T> sourceFlowable) {
        this.downstream = valueObserver;
        this.source = sourceFlowable;
    }

    @Override
    public void request(long j) {
        dispatch(216494, Long.valueOf(j));
    }

    @Override
    public void cancel() {
        dispatch(392861, new Object[0]);
    }

    @Override
    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                // Long.MIN_VALUE is the cancelled marker; getAndSet lets only the first
                // cancellation remove this subscriber and drain, and later calls do nothing.
                if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                    this.source.removeSubscriber(this);
                    this.source.drain();
                    return null;
                }
                break;
            case 8312:
                long longValue = ((Long) objArr[0]).longValue();
                if (SubscriptionHelper2.validate(longValue)) {
                    TrendTooltipScreensKt.addRequested(this, longValue);
                    this.source.drain();
                    break;
                }
                break;
        }
        return null;
    }
}
