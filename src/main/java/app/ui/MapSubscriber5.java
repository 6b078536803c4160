/*
 * Applies a mapper to each upstream value and forwards the non-null result downstream. It serves
 * as the downstream's subscription by passing request and cancel to upstream. A mapper failure or
 * a null result cancels upstream and becomes one error signal. After any terminal signal, later
 * values and completions are dropped, and later errors go to PenDispatcher. onSubscribe must run
 * before request or cancel, since both use the stored upstream.
 */
package app.ui;

public final class MapSubscriber5<T, R> implements OnboardingAlertsObserver<T>, FlowSubscription {

    public final ValueObserver<? super R> downstream;
    public final Mapper2<? super T, ? extends R> mapper;

    public FlowSubscription upstream;
    public boolean done;

    public MapSubscriber5(ValueObserver<? super R> observer,
                          Mapper2<? super T, ? extends R> mapper) {
        downstream = observer;
        this.mapper = mapper;
    }

    @Override
    public void onNext(T value) {
        // Drops values after a terminal signal, including one this class raised itself after a
        // mapper failure.
        if (done) return;
        Object mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable t) {
            UnexpectedExceptions.checkFatal(t);
            // Cancel comes before onError so upstream stops sending before downstream sees the
            // error.
            cancel();
            onError(t);
            return;
        }
        // The null-check message is rebuilt from an encoded string on every value, with a key
        // derived from SeedKey.
        int seed = SeedKey.value();
        short key = (short) (seed ^ 0x6152);
        int[] chars = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            index++;
        }
        String message = new String(chars, 0, index);
        R result;
        try {
            // A null mapping result fails here and takes the same cancel-then-error path as a
            // mapper exception.
            result = (R) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable t) {
            UnexpectedExceptions.checkFatal(t);
            cancel();
            onError(t);
            return;
        }
        downstream.onNext(result);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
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
        if (done) return;
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
