/*
 * Checks whether two sources produce equal sequences and reports a single Boolean downstream. Each
 * side feeds a SubscriberBuffer, and the drain case of drive pairs their head items, tests them
 * with comparer, and emits TRUE when both sides end together or FALSE on the first mismatch or
 * length difference. The fields first and second hold a polled item that still waits for its
 * partner across drain passes, errors gathers failures, and wip lets only one thread drain at a
 * time. The other cases cancel both buffers, empty their queues or record an incoming error.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator2<T> extends ValueQueueSubscriber<Boolean> implements CompletionCallback {
    public final PairPredicate<? super T, ? super T> comparer;
    public T first;
    public T second;
    /**
     * Gathers reported failures; the drain loop checks it before each pair and, once it is set,
     * cancels both sides and sends it downstream.
     */
    public final TerminatedReference errors = new TerminatedReference();
    public final AtomicInteger wip = new AtomicInteger();
    public final SubscriberBuffer<T> leftSubscriber;
    public final SubscriberBuffer<T> rightSubscriber;

    public ZipCoordinator2(ValueObserver<? super Boolean> downstream, int bufferSize, PairPredicate<? super T, ? super T> comparer) {
        super(downstream);
        this.comparer = comparer;
        this.leftSubscriber = new SubscriberBuffer<T>(this, bufferSize);
        this.rightSubscriber = new SubscriberBuffer<T>(this, bufferSize);
    }

    private Object drive(int g, Object... h) {
        int key = g % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 11683:
                // A nonzero previous value means another thread is already draining; this
                // increment makes that thread run one more pass, so no signal is lost.
                if (wip.getAndIncrement() != 0) {
                    return null;
                }
                int missed = 1;
                do {
                    ItemQueue<T> itemQueue = leftSubscriber.queue;
                    ItemQueue<T> itemQueue2 = rightSubscriber.queue;
                    if (itemQueue != null && itemQueue2 != null) {
                        while (true) {
                            if (isDisposed()) {
                                leftSubscriber.clearQueue();
                                rightSubscriber.clearQueue();
                                return null;
                            }
                            if (errors.get() != null) {
                                cancelAll();
                                downstream.onError(ExceptionHelper2.terminate(errors));
                                return null;
                            }
                            // done is read before polling, so a true done together with an empty
                            // poll marks the end of that side.
                            boolean leftDone = leftSubscriber.done;
                            T leftValue = first;
                            // A left item kept from an earlier pass is reused instead of polling
                            // again, so it is not dropped while the right side is still empty.
                            if (leftValue == null) {
                                try {
                                    leftValue = itemQueue.poll();
                                    first = leftValue;
                                } catch (Throwable error) {
                                    UnexpectedExceptions.throwIfFatal(error);
                                    cancelAll();
                                    ExceptionHelper2.addThrowable(errors, error);
                                    downstream.onError(ExceptionHelper2.terminate(errors));
                                    return null;
                                }
                            }
                            boolean leftEmpty = leftValue == null;
                            boolean rightDone = rightSubscriber.done;
                            T rightValue = second;
                            if (rightValue == null) {
                                try {
                                    rightValue = itemQueue2.poll();
                                    second = rightValue;
                                } catch (Throwable error) {
                                    UnexpectedExceptions.throwIfFatal(error);
                                    cancelAll();
                                    ExceptionHelper2.addThrowable(errors, error);
                                    downstream.onError(ExceptionHelper2.terminate(errors));
                                    return null;
                                }
                            }
                            boolean rightEmpty = rightValue == null;
                            // Both sides have finished and are empty, so the lengths matched and
                            // every pair was equal.
                            if (leftDone && rightDone && leftEmpty && rightEmpty) {
                                offerValue(Boolean.TRUE);
                                return null;
                            } else if (leftDone && rightDone && leftEmpty != rightEmpty) {
                                cancelAll();
                                offerValue(Boolean.FALSE);
                                return null;
                            } else {
                                // Only a complete pair can be compared; with either head missing,
                                // the inner loop breaks and waits for more input.
                                if (!leftEmpty && !rightEmpty) {
                                    boolean matches;
                                    try {
                                        matches = comparer.test(leftValue, rightValue);
                                    } catch (Throwable error) {
                                        UnexpectedExceptions.throwIfFatal(error);
                                        cancelAll();
                                        ExceptionHelper2.addThrowable(errors, error);
                                        downstream.onError(ExceptionHelper2.terminate(errors));
                                        return null;
                                    }
                                    if (!matches) {
                                        cancelAll();
                                        offerValue(Boolean.FALSE);
                                        return null;
                                    }
                                    // Clearing the held pair lets the next pass poll fresh items,
                                    // and requestMore asks each buffer for replacements.
                                    first = null;
                                    second = null;
                                    leftSubscriber.requestMore();
                                    rightSubscriber.requestMore();
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        // No pair can form until both queues exist, but disposal and recorded
                        // errors are still acted on.
                        if (isDisposed()) {
                            leftSubscriber.clearQueue();
                            rightSubscriber.clearQueue();
                            return null;
                        }
                        if (errors.get() != null) {
                            cancelAll();
                            downstream.onError(ExceptionHelper2.terminate(errors));
                            return null;
                        }
                    }
                    // Subtracts the requests this pass has handled. For example, if two more
                    // arrived during the pass, wip is 3: subtracting 1 leaves 2, one more pass
                    // runs, and subtracting 2 then reaches 0.
                    missed = wip.addAndGet(-missed);
                } while (missed != 0);
                return null;
            case 989:
                // Queues are emptied here only when no drain is running; otherwise the running
                // loop clears them once isDisposed() is true.
                super.cancel();
                SubscriptionHelper2.cancel(leftSubscriber);
                SubscriptionHelper2.cancel(rightSubscriber);
                if (wip.getAndIncrement() != 0) {
                    return null;
                }
                leftSubscriber.clearQueue();
                rightSubscriber.clearQueue();
                return null;
            case 3:
                // Cancels and empties both buffers but does not cancel this coordinator itself.
                SubscriptionHelper2.cancel(leftSubscriber);
                leftSubscriber.clearQueue();
                SubscriptionHelper2.cancel(rightSubscriber);
                rightSubscriber.clearQueue();
                return null;
            case 12033:
                // When addThrowable accepts the error, onComplete is called; otherwise the error
                // goes to PenDispatcher.reportThrowable instead of downstream.
                Throwable error = (Throwable) h[0];
                if (ExceptionHelper2.addThrowable(errors, error)) {
                    onComplete();
                    return null;
                }
                PenDispatcher.reportThrowable(error);
                return null;
        }
        // Unmatched keys go to the superclass dispatch as the reduced key, not the original
        // selector.
        return super.dispatch(key, h);
    }

    public void cancelAll() {
        drive(1200111);
    }

    @Override
    public void cancel() {
        drive(466337);
    }

    @Override
    public void onComplete() {
        drive(23929);
    }

    @Override
    public void onError(Throwable e) {
        drive(281445, e);
    }

    @Override
    public Object dispatch(int g, Object... h) {
        return drive(g, h);
    }

}
