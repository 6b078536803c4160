/*
 * Keeps a running accumulation over a stream: the seed is emitted as soon as the upstream
 * subscription is accepted, then each value is combined with the current state by the accumulator,
 * and the new state is stored and emitted. The observer is both the upstream's observer and the
 * downstream's handle, so dispose and isDisposed act on upstream. After an error or completion,
 * done makes values be ignored, and late errors go to PenDispatcher. Example: seed 0, an adding
 * accumulator and values 1, 2, 3 give downstream 0, 1, 3, 6.
 */
package app.ui;

public final class ScanObserver<T, R> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super R> downstream;
    public final ValueCombiner2<R, ? super T, R> accumulator;

    public SubscriptionHandle upstream;

    /**
     * Latest accumulated value; it starts as the seed and is replaced only after the accumulator
     * succeeds and its result passes the null check.
     */
    public R state;

    public boolean done;

    public ScanObserver(ReactiveObserver<? super R> actual, ValueCombiner2<R, ? super T, R> accumulator, R seed) {
        this.downstream = actual;
        this.accumulator = accumulator;
        this.state = seed;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(668656, d);
    }

    @Override
    public void onNext(T value) {
        dispatch(1011339, value);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(754023, t);
    }

    @Override
    public void onComplete() {
        dispatch(276302);
    }

    @Override
    public void dispose() {
        dispatch(26197);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(985647);
    }

    @Override
    public Object dispatch(int idx, Object... args) {
        switch (idx % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;

                    downstream.onSubscribe(this);

                    // The seed reaches downstream right after onSubscribe and before any upstream
                    // value.
                    downstream.onNext(state);
                }
                break;
            case 7167:
                T value = (T) args[0];
                if (done) {
                    return null;
                }

                R s = state;

                R r;

                try {
                    r = accumulator.apply(s, value);
                }
                catch (Throwable ex) {
                    UnexpectedExceptions.wrapAsRuntime(ex);
                    upstream.dispose();
                    onError(ex);
                    return null;
                }
                // Builds the null-check message code point by code point; the inner loops add
                // offset3 and add one to idx3 using XOR and shifted-carry steps instead of +, so
                // idx3 ends as the number of characters written.
                short mask3 = (short) (RandomSource.nextInt3() ^ 0x1339);
                int seed3 = RandomSource.nextInt3();
                short offset3 = (short) ((seed3 | 0x45e9) & (~seed3 | ~0x45e9));
                int[] decoded = new int[""
                        .length()];
                StringCursor cursor3 = new StringCursor("");
                int idx3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    FieldCodec fieldCodec = FieldCodec.forIndex(codePoint);
                    int current = mask3 + idx3 + fieldCodec.offset(codePoint);

                    int u = offset3;
                    while (u != 0) {
                        int p = current ^ u;
                        u = (current & u) << 1;
                        current = p;
                    }
                    decoded[idx3] = fieldCodec.encode(current);
                    for (int m = 1; m != 0; ) {
                        int p = idx3 ^ m;
                        m = (idx3 & m) << 1;
                        idx3 = p;
                    }
                }

                try {
                    // A null accumulator result becomes an exception and is handled exactly like
                    // an accumulator failure.
                    r = (R) ConstantHolder3.requireNonNull(r, new String(decoded, 0, idx3));
                }
                catch (Throwable ex) {
                    UnexpectedExceptions.wrapAsRuntime(ex);
                    upstream.dispose();
                    onError(ex);
                    return null;
                }
                // State is assigned only here, so a failed step leaves the previous state in
                // place.
                state = r;

                downstream.onNext(r);
                break;
            case 7017:
                Throwable t = (Throwable) args[0];
                if (done) {
                    PenDispatcher.reportThrowable(t);
                    return null;
                }
                done = true;

                downstream.onError(t);
                break;
            case 6890:
                if (done) {
                    return null;
                }
                done = true;

                downstream.onComplete();
                break;
            case 1705:
                upstream.dispose();
                break;
            case 5967:
                return upstream.isDisposed();
        }
        return null;
    }
}
