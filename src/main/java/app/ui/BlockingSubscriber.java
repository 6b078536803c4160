/*
 * A latch with a count of one that a subscriber fills and a caller waits on. onSubscribe validates
 * the subscription and requests every item, onComplete releases the latch, and blockingGet waits
 * and then returns the value or rethrows the error. value, error and upstream are shared between
 * the signalling thread and the waiting one. Writes made before the latch is released are visible
 * to the thread returning from await.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

/**
 * Observe all items and events synchronously, waiting for the result via
 * {@link #blockingGet()}.
 *
 * @param <T>
 *            the consumed value type.
 */
public abstract class BlockingSubscriber<T> extends CountDownLatch implements OnboardingAlertsObserver<T> {

    public T               value;
    public Throwable       error;
    public FlowSubscription upstream;
    /**
     * Volatile so a cancel from another thread is seen in the check that follows the request.
     */
    public volatile boolean cancelled;

    public BlockingSubscriber() {
        super(1);
    }

    private Object handleOp(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 7371:
                FlowSubscription s = (FlowSubscription) (Object) args[0];
                if (SubscriptionHelper2.validate(upstream, s)) {
                    upstream = s;
                    if (!cancelled) {
                        // Long.MAX_VALUE asks for all items with no demand limit.
                        s.request(Long.MAX_VALUE);

                        // Checked again because cancellation may have happened while request ran;
                        // the CANCELLED marker replaces the handle before s is cancelled.
                        if (cancelled) {
                            upstream = SubscriptionHelper2.CANCELLED;
                            s.cancel();
                        }
                    }
                }
                return null;
            case 6890:
                countDown();
                break;
            case 1:
                // A count of zero means completion already happened, so no wait is needed.
                if (getCount() != 0) {
                    try {
                        LatchAwaiter.initialize();
                        await();
                    } catch (InterruptedException ex) {
                        // On interrupt the upstream is cancelled and marked CANCELLED before the
                        // InterruptedException is wrapped and rethrown.
                        s = upstream;
                        upstream = SubscriptionHelper2.CANCELLED;
                        if (s != null) {
                            s.cancel();
                        }
                        throw ExceptionHelper2.wrap(ex);
                    }
                }

                // The error is checked before the value, so a stored error wins even when a value
                // was also set.
                Throwable e = error;
                if (e != null) {
                    throw ExceptionHelper2.wrap(e);
                }
                return value;
            default:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOp(op, args);
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        handleOp(778869, s);
    }

    /**
     * Blocks until the latch is released, then returns the stored value or
     * rethrows the stored error.
     * @return the stored value, possibly null.
     */
    @SuppressWarnings("unchecked")
    public final T blockingGet() {
        return (T) handleOp(820483);
    }

    @Override
    public final void onComplete() {
        handleOp(239564);
    }
}
