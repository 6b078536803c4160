/*
 * Folds upstream items into a running value that starts from a seed, and emits only the final
 * value when upstream completes. Each onNext replaces accumulated with
 * accumulator.apply(accumulated, item); onComplete hands the result to offerValue, while onError
 * discards it. Subscribing requests Long.MAX_VALUE, and the done flag lets only the first terminal
 * event act. Keys not handled here go to the parent dispatcher.
 */
package app.ui;

public final class ScanSeedSubscriber<T, R> extends ForwardingSubscriber4<T, R> {

    /**
     * Current folded value; set to null on termination so the subscriber no longer holds the
     * result.
     */
    public R accumulated;
    public final ValueCombiner2<R, ? super T, R> accumulator;
    public boolean done;

    public ScanSeedSubscriber(ValueObserver<? super R> actual, R value, ValueCombiner2<R, ? super T, R> reducer) {
        super(actual);
        accumulated = value;
        accumulator = reducer;
    }

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opcode) {
            case 989:
                // Cancels the parent's state first, then the upstream subscription.
                super.cancel();
                upstream.cancel();
                return null;
            case 6890:
                if (!done) {
                    done = true;
                    R v = accumulated;
                    // Clears the field before emitting, so only the emission path keeps the value.
                    accumulated = null;
                    offerValue(v);
                    return null;
                }
                return null;
            case 7017:
                Throwable ex = (Throwable) args[0];
                if (!done) {
                    done = true;
                    accumulated = null;
                    downstream.onError(ex);
                    return null;
                }
                // Errors after termination are reported through PenDispatcher rather than
                // delivered a second time.
                PenDispatcher.reportThrowable(ex);
                return null;
            case 7167:
                T val = (T) args[0];
                if (!done) {
                    Throwable error = null;
                    R v = null;
                    try {
                        // With seed 0 and a summing accumulator, items 2 and 5 give 2 and then 7,
                        // and 7 is emitted on completion.
                        v = accumulator.apply((R) accumulated, (T) val);
                    } catch (Throwable t) {
                        error = t;
                    }
                    if (error == null) {
                        // Builds the message handed to the null check below
                        short mask = (short) (SeedRandom.nextInt() ^ 0xffffd402);
                        short step = (short) (SeedRandom.nextInt() ^ 0xfffff0b6);
                        String encoded = "";
                        int[] codes = new int[encoded.length()];
                        CodePointReader reader = new CodePointReader(encoded);
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Each code point passes through GlyphCodec and is shifted by mask XOR
                            // (count*step), so the message depends on two SeedRandom draws.
                            codes[count] = codec.encode((mask ^ (count * step)) + decoded);
                            count++;
                        }
                        String message = new String(codes, 0, count);
                        try {
                            // A null accumulator result throws here and is handled the same way as
                            // an accumulator exception.
                            accumulated = (R) ConstantHolder3.requireNonNull(v, message);
                            return null;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Either failure is reported, upstream is cancelled, and the error goes
                    // through onError, which clears accumulated.
                    UnexpectedExceptions.reportError(error);
                    cancel();
                    onError(error);
                    return null;
                }
                return null;
            case 7371:
                FlowSubscription s = (FlowSubscription) args[0];
                if (SubscriptionHelper2.validate(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                    // Requests everything at once because downstream receives just one value,
                    // however many items arrive.
                    s.request(Long.MAX_VALUE);
                }
                return null;
            default:
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public void cancel() {
        dispatchInternal(1103129);
    }

    @Override
    public void onComplete() {
        dispatchInternal(717158);
    }

    @Override
    public void onError(Throwable th) {
        dispatchInternal(325413, (Object) th);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(1023585, (Object) t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(509457, (Object) s);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
