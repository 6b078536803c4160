/*
 * Maps each incoming item to an inner Source3 and keeps only the latest one subscribed: every new
 * item disposes the previous inner subscriber before the next one is created. innerRef holds the
 * current InnerSubscriber, and index numbers the items so each inner subscriber carries the
 * sequence number of the item it came from. The object is also the downstream's subscription: its
 * AtomicLong value accumulates the requested amounts, while upstream is asked for everything at
 * once. A mapper failure or a null mapped source cancels everything and reports an error
 * downstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber3<T, U> extends AtomicLong implements Subscriber4<T>, FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public final Mapper2<? super T, ? extends Source3<U>> mapper;
    public FlowSubscription upstream;
    public final AtomicReference<SubscriptionHandle> innerRef = new AtomicReference<>();
    /**
     * Written only in onNext. It is volatile so that reads from other threads see the newest
     * value.
     */
    public volatile long index;
    /**
     * Set only in onComplete and checked in onNext, so items that arrive after completion are
     * ignored.
     */
    public boolean done;

    public FlatMapSubscriber3(ValueObserver<? super T> valueObserver, Mapper2<? super T, ? extends Source3<U>> mapper) {
        this.downstream = valueObserver;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
            this.upstream = flowSubscription;
            this.downstream.onSubscribe(this);
            // Upstream is asked for an unbounded amount, so downstream requests only change this
            // object's own counter.
            flowSubscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        long j = this.index;
        // The first item moves index from 0 to 1, so its inner subscriber gets 1, the next one
        // gets 2, and so on.
        long j2 = j + 1;
        this.index = j2;
        SubscriptionHandle andSet = this.innerRef.get();
        if (andSet != null) {
            // The previous inner source is disposed before mapping, so no earlier inner source
            // keeps emitting even if mapping fails.
            andSet.dispose();
        }
        Object mapped;
        try {
            mapped = this.mapper.apply(t);
        } catch (Throwable error) {
            UnexpectedExceptions.reportUncaught(error);
            this.cancel();
            this.downstream.onError(error);
            return;
        }
        // Decode the message handed to the null check of the mapped source.
        short keyLow = (short) (CipherSeed.value() ^ 0x41c);
        short keyHigh = (short) (CipherSeed.value() ^ 0xf0c);
        String encoded = ")<8qAE1:6?3/;g:;54/+&$^'0[)/%$";
        // The array is sized by the string's char length, which is never smaller than its code
        // point count, so count stays in bounds.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point depends on its position count and on two keys derived from
            // CipherSeed.value(), so the message is rebuilt for every item.
            codePoints[count] = codec.fromOffset(keyLow + count + codec.toOffset(codePoint) + keyHigh);
            count++;
        }
        // Only the first count entries are used, because surrogate pairs make count smaller than
        // the array length.
        String message = new String(codePoints, 0, count);
        Source3 source3;
        try {
            // A null mapped value fails here with the built message and is handled the same way as
            // a mapper error.
            source3 = (Source3) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable error) {
            UnexpectedExceptions.reportUncaught(error);
            this.cancel();
            this.downstream.onError(error);
            return;
        }
        InnerSubscriber innerSubscriber = new InnerSubscriber<>(this, j2, t);
        // If innerRef changed after it was read, for example when cancel disposed it, the new
        // inner source is never subscribed.
        if (this.innerRef.compareAndSet(andSet, innerSubscriber)) {
            source3.subscribe(innerSubscriber);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Not guarded by done, so any upstream error disposes the current inner subscriber and is
        // forwarded downstream.
        DisposableHelper.dispose(this.innerRef);
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        SubscriptionHandle current = this.innerRef.get();
        // When the inner reference is already the disposed marker, for example after cancel, no
        // completion is sent downstream from here.
        if (!DisposableHelper.isDisposed(current)) {
            InnerSubscriber innerSubscriber = (InnerSubscriber) current;
            if (innerSubscriber != null) {
                // The current inner subscriber is marked done before the reference is disposed.
                innerSubscriber.markDone();
            }
            DisposableHelper.dispose(this.innerRef);
            this.downstream.onComplete();
        }
    }

    @Override
    public void request(long j) {
        if (SubscriptionHelper2.validate(j)) {
            // Amounts that validate rejects are dropped; valid ones are added to this object's own
            // counter through SaturatingLongMath.addRequested.
            SaturatingLongMath.addRequested(this, j);
        }
    }

    @Override
    public void cancel() {
        // Relies on onSubscribe having stored upstream. The inner subscriber is disposed only
        // after the upstream has been cancelled.
        this.upstream.cancel();
        DisposableHelper.dispose(this.innerRef);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Opcodes are reduced by a runtime key before they are matched.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                cancel();
                return null;
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) objArr[0]);
                return null;
            case 7167:
                onNext((T) objArr[0]);
                return null;
            case 7371:
                onSubscribe((FlowSubscription) objArr[0]);
                return null;
            case 8312:
                // The boxed Long is unboxed into the long parameter of request.
                request((Long) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
