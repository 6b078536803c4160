/*
 * Compares two value sources item by item and sends one Boolean downstream. It sends TRUE when
 * both finish with equal items in the same order. It sends FALSE at the first mismatch, or when
 * one side finishes while the other still holds an item. Otherwise it forwards the first error
 * that either side reports. Each side buffers into its own BufferedSubscriber3 queue. The
 * inherited AtomicInteger counts drain requests so that only one caller runs the drain loop at a
 * time. The done flag and the two held head values are state shared between drain passes and
 * dispose.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class EqualsCoordinator<T> extends AtomicInteger implements SubscriptionHandle {
    public final ReactiveObserver<? super Boolean> downstream;
    /**
     * Volatile so that a dispose on one thread is seen by a drain loop running on another; once it
     * is true, draining stops and the queues are emptied.
     */
    public volatile boolean done;
    public final PairPredicate<? super T, ? super T> comparer;
    public final BufferedSubscriber3<T>[] subscribers;
    public final ValueSource<? extends T> first;
    /**
     * Head item polled from the first queue but not yet matched; it is kept across passes so that
     * it is not lost while the other side is still empty.
     */
    public T leftValue;
    public T rightValue;
    public final ValueSource<? extends T> second;
    public final DisposableReferenceArray resources;

    public EqualsCoordinator(ReactiveObserver<? super Boolean> downstream, int bufferSize, ValueSource<? extends T> first, ValueSource<? extends T> second, PairPredicate<? super T, ? super T> comparer) {
        super();
        this.downstream = downstream;
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        // Each subscriber gets its index, and the drain loop treats subscribers[0] as the left
        // side and subscribers[1] as the right.
        this.subscribers = new BufferedSubscriber3[2];
        this.subscribers[0] = new BufferedSubscriber3<>(this, 0, bufferSize);
        this.subscribers[1] = new BufferedSubscriber3<>(this, 1, bufferSize);
        // Sized for two resources, and dispose releases them together.
        this.resources = new DisposableReferenceArray(2);
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 1: {
                SpscQueue2 firstQueue = (SpscQueue2) args[0];
                SpscQueue2 secondQueue = (SpscQueue2) args[1];
                // Sets done before clearing, so a drain running at the same time leaves its loop
                // instead of reading the emptied queues.
                this.done = true;
                firstQueue.clear();
                secondQueue.clear();
                return null;
            }
            case 2: {
                // Only the caller that moves the counter from zero runs the loop. Later callers
                // just raise the count, and the running loop picks up their work through missed.
                if (this.getAndIncrement() != 0) {
                    return null;
                }

                BufferedSubscriber3<T>[] subscribers = this.subscribers;
                BufferedSubscriber3 firstSubscriber = subscribers[0];
                SpscQueue2 firstQueue = firstSubscriber.queue;
                BufferedSubscriber3 secondSubscriber = subscribers[1];
                SpscQueue2 secondQueue = secondSubscriber.queue;
                int missed = 1;
                while (!this.done) {
                    // Errors are checked before values, so a failure on either side is reported
                    // even while items are still queued.
                    boolean firstDone = firstSubscriber.done;
                    if (firstDone) {
                        Throwable error = firstSubscriber.error;
                        if (error != null) {
                            this.clearQueues(firstQueue, secondQueue);
                            this.downstream.onError(error);
                            return null;
                        }
                    }

                    boolean secondDone = secondSubscriber.done;
                    if (secondDone) {
                        Throwable error = secondSubscriber.error;
                        if (error != null) {
                            this.clearQueues(firstQueue, secondQueue);
                            this.downstream.onError(error);
                            return null;
                        }
                    }

                    // Polls only when no head is held, so an item waiting for its partner is not
                    // overwritten.
                    if (this.leftValue == null) {
                        this.leftValue = (T) firstQueue.poll();
                    }

                    boolean firstEmpty = this.leftValue == null;
                    if (this.rightValue == null) {
                        this.rightValue = (T) secondQueue.poll();
                    }

                    T right = this.rightValue;
                    boolean secondEmpty = right == null;
                    // Example: the first side gives A and completes, and the second gives A and
                    // completes. The A pair matches and both heads are cleared. The next pass
                    // finds both sides done and both empty, so TRUE is sent.
                    if (firstDone && secondDone && firstEmpty && secondEmpty) {
                        this.downstream.onNext(Boolean.TRUE);
                        this.downstream.onComplete();
                        return null;
                    }

                    // Example: the first side gives A then B, and the second gives only A. After
                    // the A pair matches, both sides are done, but only the right is empty, so
                    // FALSE is sent.
                    if (firstDone && secondDone && firstEmpty != secondEmpty) {
                        this.clearQueues(firstQueue, secondQueue);
                        this.downstream.onNext(Boolean.FALSE);
                        this.downstream.onComplete();
                        return null;
                    }

                    if (!firstEmpty && !secondEmpty) {
                        boolean equal;
                        try {
                            // The comparer decides equality; a throw from it is sent downstream as
                            // an error after the queues are cleared.
                            equal = this.comparer.test(this.leftValue, right);
                        }
                        catch (Throwable e) {
                            UnexpectedExceptions.rethrowUnchecked(e);
                            this.clearQueues(firstQueue, secondQueue);
                            this.downstream.onError(e);
                            return null;
                        }

                        if (!equal) {
                            this.clearQueues(firstQueue, secondQueue);
                            this.downstream.onNext(Boolean.FALSE);
                            this.downstream.onComplete();
                            return null;
                        }

                        // Clearing both heads lets the next pass poll a fresh pair.
                        this.leftValue = null;
                        this.rightValue = null;
                    }

                    // After a matched pair, the loop repeats at once without touching the counter,
                    // since more items may already be queued.
                    if (!firstEmpty && !secondEmpty) {
                        continue;
                    }

                    // Subtracts the requests handled so far. A nonzero result means drain was
                    // called again meanwhile, so the loop runs another pass.
                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        return null;
                    }
                }

                // Reached only once done is set, so any leftover items are dropped.
                firstQueue.clear();
                secondQueue.clear();
                return null;
            }
            case 1705: {
                // The done check makes repeated dispose calls do nothing.
                if (!this.done) {
                    this.done = true;
                    this.resources.dispose();
                    // Clears the queues here only if no drain is running; otherwise the running
                    // loop sees done and clears them itself.
                    if (this.getAndIncrement() == 0) {
                        BufferedSubscriber3<T>[] subscribers = this.subscribers;
                        subscribers[0].queue.clear();
                        subscribers[1].queue.clear();
                    }
                }
                return null;
            }
            case 5967: {
                return Boolean.valueOf(this.done);
            }
        }

        return null;
    }

    @Override
    public void dispose() {
        this.dispatchInstance(50689);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) this.dispatchInstance(826449);
    }

    public void clearQueues(SpscQueue2<T> firstQueue, SpscQueue2<T> secondQueue) {
        this.dispatchInstance(183691, firstQueue, secondQueue);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }

    public void drain() {
        // Calls that overlap are merged by the counter into the single running loop.
        this.dispatchInstance(257168);
    }
}
