/*
 * Decides whether two sequences hold pairwise-equal items and reports a Boolean or an error to
 * callback. Two SubscriberBuffer instances, both created with this coordinator and the same size,
 * expose the queues and done flags that the drain case reads. It pairs the heads, compares each
 * pair with comparer and calls requestMore on both after a match. The inherited AtomicInteger is a
 * work counter: only the caller that raises it from zero runs the loop, and later callers just
 * bump it so the loop repeats. Failures gather in the shared TerminatedReference and end the loop
 * on its next check.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualCoordinator<T> extends AtomicInteger implements SubscriptionHandle, CompletionCallback {
    public final SingleCallback<? super Boolean> callback;
    public final PairPredicate<? super T, ? super T> comparer;
    /**
     * Head of the first queue taken but not yet compared; it is kept across passes so an item
     * polled while the other side is still empty is not lost.
     */
    public T first;
    public final SubscriberBuffer<T> firstBuffer;
    /**
     * Gathers failures from either source, from polling and from comparing; the drain loop checks
     * it before each comparison.
     */
    public final TerminatedReference error = new TerminatedReference();
    public final SubscriberBuffer<T> secondBuffer;
    /**
     * Head of the second queue, kept across passes just like first.
     */
    public T second;

    /**
     * i is the size handed to both buffers alike.
     */
    public SequenceEqualCoordinator(SingleCallback<? super Boolean> singleCallback, int i, PairPredicate<? super T, ? super T> pairPredicate) {
        this.callback = singleCallback;
        this.comparer = pairPredicate;
        this.firstBuffer = new SubscriberBuffer<>(this, i);
        this.secondBuffer = new SubscriberBuffer<>(this, i);
    }

    /**
     * The case comes from the remainder of the id modulo a seed-derived divisor; unmatched ids do
     * nothing and return null.
     */
    private Object NotificationCompat(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 1:
                // Stops both subscriptions and empties both queues once a result or error is
                // settled.
                SubscriptionHelper2.cancel(this.firstBuffer);
                this.firstBuffer.clearQueue();
                SubscriptionHelper2.cancel(this.secondBuffer);
                this.secondBuffer.clearQueue();
                return null;
            case 1705:
                // Cancels both sides but clears the queues only if no drain is running; a running
                // loop sees isDisposed and does the clearing itself.
                SubscriptionHelper2.cancel(this.firstBuffer);
                SubscriptionHelper2.cancel(this.secondBuffer);
                if (getAndIncrement() == 0) {
                    this.firstBuffer.clearQueue();
                    this.secondBuffer.clearQueue();
                    return null;
                }
                return null;
            case 5967:
                // Only the first buffer is checked, since both cancel cases here cancel the two
                // buffers together.
                return Boolean.valueOf(this.firstBuffer.get() == SubscriptionHelper2.CANCELLED);
            case 11683:
                // Entering only when the counter was zero keeps the loop on one thread at a time;
                // a concurrent call just raises the counter.
                if (getAndIncrement() != 0) {
                    return null;
                }
                int i2 = 1;
                do {
                    ItemQueue<T> itemQueue = this.firstBuffer.queue;
                    ItemQueue<T> itemQueue2 = this.secondBuffer.queue;
                    // Nothing is compared until both buffers have a queue; until then only
                    // disposal and errors are checked.
                    if (itemQueue != null && itemQueue2 != null) {
                        while (true) {
                            if (isDisposed()) {
                                this.firstBuffer.clearQueue();
                                this.secondBuffer.clearQueue();
                                return null;
                            } else if (this.error.get() != null) {
                                cancelAll();
                                this.callback.onError(ExceptionHelper2.terminatedError(this.error));
                                return null;
                            } else {
                                // done is read before polling, so an empty poll after done was
                                // true means that side is truly finished.
                                boolean z2 = this.firstBuffer.done;
                                T t = this.first;
                                if (t == null) {
                                    try {
                                        t = itemQueue.poll();
                                        this.first = t;
                                    } catch (Throwable th2) {
                                        UnexpectedExceptions.throwIfFatal(th2);
                                        cancelAll();
                                        ExceptionHelper2.addThrowable(this.error, th2);
                                        this.callback.onError(ExceptionHelper2.terminatedError(this.error));
                                        return null;
                                    }
                                }
                                boolean z3 = t == null;
                                boolean z4 = this.secondBuffer.done;
                                T t2 = this.second;
                                if (t2 == null) {
                                    try {
                                        t2 = itemQueue2.poll();
                                        this.second = t2;
                                    } catch (Throwable th3) {
                                        UnexpectedExceptions.throwIfFatal(th3);
                                        cancelAll();
                                        ExceptionHelper2.addThrowable(this.error, th3);
                                        this.callback.onError(ExceptionHelper2.terminatedError(this.error));
                                        return null;
                                    }
                                }
                                boolean z5 = t2 == null;
                                // Both sides finished and both heads empty: every pair matched, so
                                // the result is true.
                                if (z2 && z4 && z3 && z5) {
                                    this.callback.onSuccess(Boolean.TRUE);
                                    return null;
                                } else if (!z2 || !z4 || z3 == z5) {
                                    // One side has no item and is not known to be finished, so
                                    // leave the inner loop and wait; the other side's head stays
                                    // held in its field.
                                    if (z3 || z5) {
                                        break;
                                    }
                                    boolean equal;
                                    try {
                                        equal = this.comparer.test(t, t2);
                                    } catch (Throwable th4) {
                                        UnexpectedExceptions.throwIfFatal(th4);
                                        cancelAll();
                                        ExceptionHelper2.addThrowable(this.error, th4);
                                        this.callback.onError(ExceptionHelper2.terminatedError(this.error));
                                        return null;
                                    }
                                    // A mismatch ends early with false and cancels both sides.
                                    if (!equal) {
                                        cancelAll();
                                        this.callback.onSuccess(Boolean.FALSE);
                                        return null;
                                    }
                                    // Clearing both heads lets the next pass poll fresh items from
                                    // both queues.
                                    this.first = null;
                                    this.second = null;
                                    this.firstBuffer.requestMore();
                                    this.secondBuffer.requestMore();
                                } else {
                                    cancelAll();
                                    this.callback.onSuccess(Boolean.FALSE);
                                    return null;
                                }
                            }
                        }
                    } else if (isDisposed()) {
                        this.firstBuffer.clearQueue();
                        this.secondBuffer.clearQueue();
                        return null;
                    } else if (this.error.get() != null) {
                        cancelAll();
                        this.callback.onError(ExceptionHelper2.terminatedError(this.error));
                        return null;
                    }
                    // Subtracts the passes already handled; a nonzero result means drain was asked
                    // for again meanwhile, so the loop runs once more, and zero lets a later
                    // caller take over.
                    i2 = addAndGet(-i2);
                } while (i2 != 0);
                return null;
            case 12033:
                // If the throwable joins the shared error, drain runs to cancel and report it; if
                // addThrowable returns false it goes to PenDispatcher.reportThrowable instead.
                Throwable th = (Throwable) objArr[0];
                if (ExceptionHelper2.addThrowable(this.error, th)) {
                    drain();
                    return null;
                }
                PenDispatcher.reportThrowable(th);
                return null;
            default:
                return null;
        }
    }

    public void cancelAll() {
        NotificationCompat(1126633);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return NotificationCompat(i, objArr);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) NotificationCompat(397839)).booleanValue();
    }

    @Override
    public void onError(Throwable th) {
        NotificationCompat(195723, th);
    }

    @Override
    public void dispose() {
        NotificationCompat(638497);
    }

    @Override
    public void drain() {
        NotificationCompat(403555);
    }
}
