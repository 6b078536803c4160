/*
 * Pairs each upstream item with the next element of an iterator, combines the pair with the
 * combiner and emits the result downstream. onSubscribe keeps the upstream subscription and hands
 * this object downstream as its subscription, so request and cancel go straight to upstream.
 * Failures from the iterator, a null element, the combiner or a null result all cancel upstream
 * and signal the error. When the iterator runs out after an emission, upstream is cancelled and
 * downstream completes. After that the done flag makes later items and completions be ignored.
 */
package app.ui;

import java.util.Iterator;

public final class ZipIterableSubscriber<T, U, V> implements OnboardingAlertsObserver<T>, FlowSubscription {

    public final Iterator<U> iterator;

    public final ValueCombiner2<? super T, ? super U, ? extends V> combiner;

    public FlowSubscription upstream;

    public final ValueObserver<? super V> downstream;

    public boolean done;

    public ZipIterableSubscriber(ValueObserver<? super V> actual, Iterator<U> iterator,
                          ValueCombiner2<? super T, ? super U, ? extends V> combiner) {
        this.downstream = actual;
        this.iterator = iterator;
        this.combiner = combiner;
    }

    @Override public void onSubscribe(FlowSubscription s) {
        // validate compares the new subscription with the stored one. Only when it passes is the
        // subscription kept and downstream given this subscriber.
        if (SubscriptionHelper2.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override public void onNext(T t) {
        if (done) {
            return;
        }

        Iterator<U> iter = iterator;

        U u;

        try {
            // The iterator advances only when an upstream item arrives, so the nth item is paired
            // with the nth element.
            u = iter.next();
        } catch (Throwable e) {
            fail(e);
            return;
        }

        String valueMessage = StringCipher.decode("", (short) (DecodeSeed.value() ^ 0x4518));

        V v;

        try {
            // A null element from the iterator fails in requireNonNull before the combiner is
            // called.
            v = combiner.apply(t, ConstantHolder3.requireNonNull(u, valueMessage));
        } catch (Throwable e) {
            fail(e);
            return;
        }

        // Decode the message used when the combined value is null
        short shift = (short) (ShiftSeed.value() ^ 0x2afb);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromValue(shift + shift + shift + count + mapper.toValue(codePoint));
            count++;
        }
        String resultMessage = new String(codePoints, 0, count);

        try {
            v = ConstantHolder3.requireNonNull(v, resultMessage);
        } catch (Throwable e) {
            fail(e);
            return;
        }

        downstream.onNext(v);

        boolean b;

        try {
            // hasNext is checked after emitting, so the stream completes as soon as the last
            // element is used instead of waiting for another upstream item.
            b = iter.hasNext();
        } catch (Throwable e) {
            fail(e);
            return;
        }

        if (!b) {
            done = true;
            upstream.cancel();
            downstream.onComplete();
        }
    }

    @Override public void onError(Throwable t) {
        if (done) {
            // An error that arrives after done is set is reported through PenDispatcher instead of
            // reaching downstream.
            PenDispatcher.reportThrowable(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override public void request(long n) {
        // Demand passes straight upstream because each upstream item produces at most one
        // downstream item.
        upstream.request(n);
    }

    @Override public void cancel() {
        upstream.cancel();
    }

    public void fail(Throwable e) {
        // Errors that UnexpectedExceptions treats as fatal are rethrown here. Other errors mark
        // the subscriber done, cancel upstream and are forwarded downstream.
        UnexpectedExceptions.throwIfFatal(e);
        done = true;
        upstream.cancel();
        downstream.onError(e);
    }

    @Override public Object dispatch(int handle_idx, Object... handle_args) {
        // Maps a seed derived from the index and RandomSource.nextInt3() to one of the public
        // methods. Unmatched seeds do nothing, and every path returns null.
        switch (handle_idx % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                fail((Throwable) handle_args[0]);
                break;
            case 989:
                cancel();
                break;
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) handle_args[0]);
                break;
            case 7167:
                onNext((T) handle_args[0]);
                break;
            case 7371:
                onSubscribe((FlowSubscription) handle_args[0]);
                break;
            case 8312:
                request((Long) handle_args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
