/*
 * Subscribes each downstream observer to the source through a new TimedBufferSubscriber,
 * configured with the time span, shift, unit, scheduler, buffer size and error-delay flag stored
 * at construction. Both subscribeActual and dispatch go through handle. handle reduces its
 * selector modulo a value combined from RandomSource and then either performs that subscription or
 * passes the reduced index to the parent class's dispatch.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable3<T> extends AbstractOperator2<T, T> {
    public final long timespan;
    public final long timeshift;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final int bufferSize;
    public final boolean delayError;

    public DelayedObservable3(ObservableSource6<T> source, long timespan, long timeshift,
            TimeUnit unit, Scheduler2 scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.timespan = timespan;
        this.timeshift = timeshift;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    private Object handle(int selector, Object... args) {
        // Which case runs depends on the value RandomSource returns at call time. Any index other
        // than 221 goes to AbstractOperator2.dispatch, which receives the reduced index rather
        // than the original selector.
        int caseIndex = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 221: {
                ValueObserver<T> s = (ValueObserver<T>)args[0];
                // A fresh subscriber is built on each call, so every observer gets its own
                // buffering state.
                source.subscribeObserver(new TimedBufferSubscriber<>(s, timespan, timeshift, unit,
                        scheduler, bufferSize, delayError));
                return null;
            }
            default:
                return super.dispatch(caseIndex, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s) {
        handle(992147, s);
    }

}
