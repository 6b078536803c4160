/*
 * Funnels values, errors and completion from possibly concurrent producers into one downstream
 * DeferredSubscription, so one thread at a time delivers. The inherited AtomicInteger value counts
 * pending drain requests. A producer that raises it from zero emits directly or drains. Others
 * leave their value in the queue, or their error or done flag, for the draining thread. Errors
 * collect in the ErrorHolder, completion is flagged by the volatile done, and the drain loop
 * empties the queue before completing. Each public method passes a fixed code to handle, whose
 * reduced value picks the case.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueDrainSubscriber2<T> extends AtomicInteger implements Emitter4<T> {

    @Override
    public boolean isCancelled() {
        return (Boolean) handle(850882, new Object[0]);
    }

    @Override
    public void onComplete() {
        handle(264056, new Object[0]);
    }

    @Override
    public void onError(Throwable e) {
        handle(1182633, e);
    }

    @Override
    public void onNext(T value) {
        handle(386793, value);
    }

    @Override
    public String toString() {
        return (String) handle(254504, new Object[0]);
    }

    public void drain() {
        handle(477596, new Object[0]);
    }

    @Override
    public void onSubscribe(CancelableTask task) {
        handle(990674, task);
    }

    @Override
    public Emitter4<T> serialized() {
        return (Emitter4<T>) handle(819323, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void signal() {
        handle(404119, new Object[0]);
    }

    @Override
    public long requested() {
        return (Long) handle(134131, new Object[0]);
    }

    @Override
    public boolean addThrowable(Throwable e) {
        return (Boolean) handle(611889, e);
    }

    @Override
    public void setCancellable(SubscriptionHandle cancellable) {
        handle(600029, cancellable);
    }

    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5908: {

                return downstream.isCancelled();
            }

            case 6890: {

                // Completion is ignored once cancelled or already terminated; otherwise done is
                // set before signal so the drain loop sees it and completes after the queue runs
                // empty.
                if (downstream.isCancelled() || done) {
                    return null;
                }
                done = true;
                signal();
                return null;
            }

            case 11835: {
                Throwable ex = (Throwable) args[0];
                // Returns false without storing anything once cancelled or done, which makes
                // onError hand the error to PenDispatcher.reportThrowable instead.
                if (downstream.isCancelled() || done) {
                    return false;
                }
                // A null error is replaced with a NullPointerException so the holder is given a
                // non-null Throwable.
                if (ex == null) {
                    // builds the message of the exception from the encoded text
                    int seed0 = SeedSource.nextInt();
                    short seedKey0 = (short) ((seed0 | 0xffffc435) & (~seed0 | ~-15307));
                    int seed1 = SeedSource.nextInt();
                    short seedKey1 = (short) (~-13404 & seed1 | ~seed1 & ~0x345b);
                    int[] codeBuf = new int[new String("").length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int cp = iterator.nextCodePoint();
                        CharDecoder2 chars = CharDecoder2.lookup(cp);
                        int code0 = chars.codeOf(cp);
                        codeBuf[index] = chars.toChar(code0 - (seedKey0 + index) - seedKey1);
                        // (index & 1) + (index | 1) is index + 1: for index = 4 it is 0 + 5, for
                        // index = 5 it is 1 + 5.
                        index = (index & 1) + (index | 1);
                    }
                    String decoded0 = new String(codeBuf, 0, index);
                    ex = new NullPointerException(decoded0);
                }
                boolean result;
                // done and the drain signal follow only when ExceptionHelper2.addThrowable reports
                // success; the drain loop then sees the stored error, clears the queue and
                // delivers it.
                if (ExceptionHelper2.addThrowable(error, ex)) {
                    done = true;
                    signal();
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }

            case 7167: {
                T t = (T) args[0];
                if (downstream.isCancelled() || done) {
                    return null;
                }
                // A null value becomes an error through onError instead of being queued, because
                // the drain loop treats a null poll result as an empty queue.
                if (t == null) {
                    // builds the message of the exception from the encoded text
                    int seed7 = SeedSource2.nextSecureInt();
                    short seedKey7 = (short) ((seed7 | 0x69e0) & (~seed7 | ~27104));
                    int[] codeBuf7 = new int[new String("").length()];
                    CodePointIterator iterator7 = new CodePointIterator("");
                    int index7 = 0;
                    while (iterator7.hasNext()) {
                        int cp7 = iterator7.nextCodePoint();
                        CharDecoder2 chars7 = CharDecoder2.lookup(cp7);
                        int code7 = chars7.codeOf(cp7);
                        codeBuf7[index7] = chars7.toChar(code7 - (seedKey7 ^ index7));
                        index7++;
                    }
                    String decoded7 = new String(codeBuf7, 0, index7);
                    onError(new NullPointerException(decoded7));
                    return null;
                }
                // Fast path: when the counter is zero and this thread moves it to one, the value
                // goes straight downstream. decrementAndGet then returns zero unless another
                // producer signalled meanwhile, in which case this thread drains what they queued.
                if ((get() == 0) && compareAndSet(0, 1)) {
                    downstream.onNext(t);
                    if (decrementAndGet() == 0) {
                        return null;
                    }
                } else {
                    // The queue is locked while offering so concurrent producers never add to it
                    // at the same time; only the drain loop polls it.
                    synchronized (queue) {
                        queue.offer(t);
                    }
                    // A non-zero previous count means another thread is draining and will see this
                    // increment, so this thread returns once its value is queued.
                    if (getAndIncrement() != 0) {
                        return null;
                    }
                }
                drain();
                return null;
            }

            case 7017: {
                Throwable error = (Throwable) args[0];
                // Errors the holder rejects, for example ones arriving after termination, go to
                // PenDispatcher.reportThrowable instead of being dropped.
                if (!addThrowable(error)) {
                    PenDispatcher.reportThrowable(error);
                }
                return null;
            }

            case 9584: {

                return downstream.toString();
            }

            case 10994: {
                CancelableTask s = (CancelableTask) args[0];
                downstream.onSubscribe(s);
                return null;
            }

            case 12221: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                downstream.setCancellable(d);
                return null;
            }

            case 11087: {

                // Returns this emitter itself; no further wrapper is created.
                return this;
            }

            case 11671: {

                return downstream.requested();
            }

            case 2: {

                // emits queued values until cancelled, failed, completed or drained
                int missed = 1;
                DeferredSubscription subscriber = downstream;
                PollableQueue q = queue;
                AtomicReference err = error;
                while (true) {
                    if (subscriber.isCancelled()) {
                        q.clear();
                        return null;
                    }
                    // A stored error takes precedence over queued values: the queue is cleared and
                    // the terminated error delivered even if values remain.
                    if (err.get() != null) {
                        q.clear();
                        Throwable ex = ExceptionHelper2.terminate(err);
                        subscriber.onError(ex);
                        return null;
                    }
                    // done is read before polling, so if it was true and the poll then finds
                    // nothing, no value can still be pending and completion comes after the last
                    // one.
                    boolean done = this.done;
                    T value = (T) q.poll();
                    boolean empty = value == null;
                    if (done && empty) {
                        subscriber.onComplete();
                        return null;
                    }
                    if (empty) {
                        // Subtracting the handled requests leaves those that arrived meanwhile.
                        // Entering with the counter at 1, two signals raise it to 3; the first
                        // empty poll leaves 2 and loops, and the next subtracts 2, reaches 0 and
                        // ends the drain.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return null;
                        } else {
                            continue;
                        }
                    }
                    subscriber.onNext(value);
                }
            }

            case 1: {

                // Only the call that moves the counter from 0 runs the drain; later calls just
                // raise it for the running drain to pick up.
                if (getAndIncrement() == 0) {
                    drain();
                }
                return null;
            }

            default: {
                return null;
            }
        }
    }
    final DeferredSubscription<T> downstream;

    
    /**
     * The drain loop uses it as an AtomicReference; a non-null value there ends the drain with
     * onError.
     */
    final ErrorHolder error;

    
    final PollableQueue<T> queue;

    
    /**
     * Volatile because producers set it and the draining thread reads it, possibly on different
     * threads.
     */
    volatile boolean done;

    public QueueDrainSubscriber2(DeferredSubscription<T> actual) {
        downstream = actual;
        error = new ErrorHolder();
        queue = new SpscQueue2<T>(16);
    }


}
