/*
 * Groups upstream items into collections of exactly size elements and hands each full collection
 * to the downstream observer. It is both the observer of the source and the subscription given
 * downstream, so its request branch scales demand for buffers into demand for items. A buffer is
 * made lazily from bufferSupplier on the first item after each emission and is filled until index
 * reaches size. It is then emitted and reset. On completion a partial non-empty buffer is emitted
 * before onComplete. The done flag stops all further work once a terminal event has been seen.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferExactSubscriber<T, C extends Collection<? super T>>
implements FlowSubscription,
OnboardingAlertsObserver<T> {
    public final ValueObserver<? super C> downstream;
    public final Callable<C> bufferSupplier;
    public final int size;
    /**
     * Collection being filled; it is null at the start and again right after each full buffer is
     * emitted.
     */
    public C buffer;
    public FlowSubscription upstream;
    /**
     * Number of items already in the current buffer, kept between 0 and size - 1 between calls.
     */
    public int index;
    /**
     * Set by the first completion or error; later items and completions are dropped, and later
     * errors go to the error reporter.
     */
    public boolean done;

    public BufferExactSubscriber(ValueObserver<? super C> ValueObserver, int n, Callable<C> callable) {
        this.downstream = ValueObserver;
        this.size = n;
        this.bufferSupplier = callable;
    }

    /**
     * Chooses a branch by reducing n modulo a key-derived value; a code that matches no branch
     * returns null and changes nothing.
     */
    private Object dispatchImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 8312: {
                long l = (Long)args[0];
                if (SubscriptionHelper2.validate(l)) {
                    // Each requested buffer needs size items upstream, so asking for 2 buffers of
                    // size 3 requests 6 items.
                    this.upstream.request(SaturatingLongMath.saturatedMultiply(l, this.size));
                    return null;
                }
                return null;
            }
            case 6890: {
                if (this.done) {
                    return null;
                }
                this.done = true;
                C collection = this.buffer;
                // A partial buffer is flushed on completion, but a null or empty one is skipped so
                // this branch never emits an empty collection.
                if (collection != null && !collection.isEmpty()) {
                    this.downstream.onNext(collection);
                }
                this.downstream.onComplete();
                return null;
            }
            case 7017: {
                Throwable throwable = (Throwable)args[0];
                if (this.done) {
                    // An error after termination cannot go downstream, so it is handed to
                    // PenDispatcher.reportThrowable instead.
                    PenDispatcher.reportThrowable(throwable);
                    return null;
                }
                this.done = true;
                this.downstream.onError(throwable);
                return null;
            }
            case 7167: {
                Object t = args[0];
                if (this.done) {
                    return null;
                }
                Collection collection = this.buffer;
                // First item at the start or after an emission: obtain a fresh collection from the
                // supplier.
                if (collection == null) {
                    Object object;
                    try {
                        object = this.bufferSupplier.call();
                    }
                    catch (Throwable throwable) {
                        UnexpectedExceptions.wrapAsRuntime(throwable);
                        // A supplier failure cancels upstream and ends the stream with that error;
                        // the current item is dropped.
                        this.cancel();
                        this.onError(throwable);
                        return null;
                    }
                    // Decodes the message for a null buffer.
                    short s = (short) (BufferSeed.value() ^ 0xffffe76a);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int position = 0;
                    while (cursor.hasRemaining()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int mapped = codec.toIndex(codePoint);
                        int shift = s + s + s;
                        codePoints[position] = codec.toCodePoint(mapped - (shift + position));
                        position++;
                    }
                    String message = new String(codePoints, 0, position);
                    try {
                        // A null collection from the supplier is turned into an exception and
                        // handled like a supplier failure.
                        collection = (Collection)ConstantHolder3.requireNonNull(object, message);
                    }
                    catch (Throwable throwable) {
                        UnexpectedExceptions.wrapAsRuntime(throwable);
                        this.cancel();
                        this.onError(throwable);
                        return null;
                    }
                    this.buffer = (C) collection;
                }
                collection.add(t);
                int next = this.index + 1;
                // With size 3, the third item makes next equal 3. Index returns to 0 and buffer is
                // cleared before the emit so the next item starts a new collection, and then the
                // full one goes downstream.
                if (next == this.size) {
                    this.index = 0;
                    this.buffer = null;
                    ((ValueObserver) this.downstream).onNext(collection);
                    return null;
                }
                this.index = next;
                return null;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription)args[0];
                if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    // Downstream receives this object as its subscription, so its requests pass
                    // through the scaling branch before reaching upstream.
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            }
            case 989: {
                this.upstream.cancel();
                return null;
            }
        }
        return null;
    }

    @Override
    public void cancel() {
        this.dispatchImpl(1017407, new Object[0]);
    }

    @Override
    public void request(long l) {
        this.dispatchImpl(951254, l);
    }

    @Override
    public void onComplete() {
        this.dispatchImpl(974324, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchImpl(190707, throwable);
    }

    @Override
    public void onNext(T t) {
        this.dispatchImpl(974601, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        this.dispatchImpl(717639, flowSubscription);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }
}
