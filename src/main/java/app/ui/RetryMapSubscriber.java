/*
 * Maps each element with mapper. When the mapper throws or returns null, it asks retryDecider
 * whether to map the same element again, skip it, complete the stream or fail. As a conditional
 * subscriber, tryOnNext reports whether the downstream accepted the value, and onNext requests one
 * more element when it was not accepted. request and cancel pass straight to upstream, and done
 * keeps the downstream to at most one terminal signal.
 */
package app.ui;

public final class RetryMapSubscriber<T, R> implements ValueFilter<T>, FlowSubscription {
    public final ValueFilter<? super R> downstream;
    public final Mapper2<? super T, ? extends R> mapper;
    public final ValueCombiner2<? super Long, ? super Throwable, RetryAction> retryDecider;
    public FlowSubscription upstream;

    /**
     * Set by onComplete or onError. Once set, tryOnNext returns false and onNext stops requesting.
     */
    public boolean done;

    public RetryMapSubscriber(ValueFilter<? super R> downstream,
                               Mapper2<? super T, ? extends R> mapper,
                               ValueCombiner2<? super Long, ? super Throwable, RetryAction> retryDecider) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.retryDecider = retryDecider;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // A false result means the element was skipped or rejected, so one replacement is
        // requested. After STOP or an error, done is set and nothing more is requested.
        if (!tryOnNext(t)) {
            if (!done) {
                upstream.request(1L);
            }
        }
    }

    @Override
    public boolean tryOnNext(T t) {
        if (done) {
            return false;
        }

        // Counts attempts for this one element. It starts again at zero on each call and is
        // pre-incremented, so the decider sees 1 on the first failure. Example: the mapper fails,
        // the decider answers RETRY, and the mapper fails again, so the decider is called with 1
        // and then with 2.
        long retryCount = 0;
        for (;;) {
            Throwable ex;
            // The labelled block lets both a mapper exception and a null result leave with ex set,
            // so both share the decision path below.
            mapping: {
                R result;
                try {
                    result = mapper.apply(t);
                } catch (Throwable mapperError) {
                    ex = mapperError;
                    break mapping;
                }

                // The null-check message is stored encoded and decoded on use
                int seed = RandomSource.nextInt3();
                short key = (short) (seed ^ 0x10ed);
                int[] codePoints = new int["".length()];
                EncodedStringReader reader = new EncodedStringReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int encoded = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(encoded);
                    int value = codec.toValue(encoded);
                    // Each code point is shifted back by three times the key plus its index, so
                    // the same input character decodes differently at different positions.
                    codePoints[count] = codec.fromValue(value - (key + key + key + count));
                    count++;
                }
                String mapperNullMessage = new String(codePoints, 0, count);

                R checked;
                try {
                    // A null mapper result becomes an exception here and is then handled like a
                    // mapper failure.
                    checked = Objects2.requireNonNull(result, mapperNullMessage);
                } catch (Throwable nullError) {
                    ex = nullError;
                    break mapping;
                }
                // On success the downstream's answer is returned, so a value the downstream
                // rejects also counts as not consumed.
                return downstream.tryOnNext(checked);
            }

            // Fatal errors are rethrown before the decider sees them.
            UnexpectedExceptions.throwIfFatal(ex);
            Throwable deciderError;
            deciding: {
                RetryAction decision;
                try {
                    decision = retryDecider.apply(++retryCount, ex);
                } catch (Throwable applyError) {
                    deciderError = applyError;
                    break deciding;
                }

                int firstKey = KeySource.value();
                int secondKey = KeySource.value();
                String deciderNullMessage = StringDecoder.decode("",
                        (short) (firstKey ^ 0x713b), (short) (secondKey ^ 0x11c5));
                try {
                    decision = Objects2.requireNonNull(decision, deciderNullMessage);
                } catch (Throwable nullError) {
                    deciderError = nullError;
                    break deciding;
                }

                switch (decision) {
                    case RETRY:
                        // Loops back and applies the mapper to the same element again, keeping
                        // retryCount.
                        continue;
                    case SKIP:
                        // Drops this element, and onNext then requests a replacement.
                        return false;
                    case STOP:
                        // Upstream is cancelled before completion so the source stops sending.
                        // onComplete then sets done.
                        cancel();
                        onComplete();
                        return false;
                    default:
                        // Any other decision fails the stream with the mapper's error.
                        cancel();
                        onError(ex);
                        return false;
                }
            }

            // If the decider throws or returns null, both that error and the mapper's error travel
            // downstream together in one CompositeException3.
            UnexpectedExceptions.throwIfFatal(deciderError);
            cancel();
            onError(new CompositeException3(ex, deciderError));
            return false;
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        // Demand passes straight through because this operator holds no buffer.
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // Routes dispatch codes to the methods above
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                cancel();
                return null;
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7167:
                onNext((T) args[0]);
                return null;
            case 7371:
                onSubscribe((FlowSubscription) args[0]);
                return null;
            case 8312:
                request((Long) args[0]);
                return null;
            case 10749:
                // This is the only route that returns a value: the boxed result of tryOnNext.
                return tryOnNext((T) args[0]);
            default:
                return null;
        }
    }
}
