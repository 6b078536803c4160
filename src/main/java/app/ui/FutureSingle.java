/*
 * Turns a Future into a single-value source. On each subscribe it hands the observer a
 * ValueQueueSubscriber, then blocks on the future, optionally bounded by a timeout, and delivers
 * either the value or an error. The future, timeout and unit are shared by every subscription, and
 * each subscription calls get again.
 */
package app.ui;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends ObservableSource6<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    private final Object handle(int n, Object ... objectArray) {
        int n2 = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (n2) {
            case 221: {
                ValueObserver valueObserver = (ValueObserver)objectArray[0];
                ValueQueueSubscriber valueQueueSubscriber = new ValueQueueSubscriber<T>(valueObserver);
                // onSubscribe runs before the blocking get, so the observer can dispose while
                // waiting; disposal is checked only on the error path.
                valueObserver.onSubscribe(valueQueueSubscriber);
                Object object;
                try {
                    // A null unit means waiting without limit, and the timeout is then ignored.
                    // Otherwise an elapsed timeout makes get throw TimeoutException, which is
                    // reported through onError.
                    object = this.unit != null ? this.future.get(this.timeout, this.unit) : this.future.get();
                } catch (Throwable e) {
                    // Each caught Throwable goes through ErrorChecks.throwIfFatal before any
                    // onError call.
                    ErrorChecks.throwIfFatal(e);
                    if (!valueQueueSubscriber.isDisposed()) {
                        valueObserver.onError(e);
                    }
                    return null;
                }
                // A future that completes with null is reported as an error instead of being
                // delivered.
                if (object == null) {
                    valueObserver.onError(new NullPointerException(NoticeComposables.decodeString("", (short)(PcgRandom.getSeedInt() ^ 28252))));
                    return null;
                }
                valueQueueSubscriber.offerValue(object);
                return null;
            }
        }
        return super.dispatch(n2, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    public FutureSingle(Future<? extends T> future, long l, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = l;
        this.unit = timeUnit;
    }

    @Override
    public void subscribe(ValueObserver<? super T> valueObserver) {
        this.handle(649259, valueObserver);
    }
}
