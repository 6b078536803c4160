/*
 * Reduces a stream of onNext, onError and onComplete calls to a single result for a
 * SingleCallback. One item is held, completion emits it or the default, and a second item or an
 * error ends the sequence with an error. The done flag lets only the first terminal event reach
 * downstream; errors arriving after that go to PenDispatcher.reportThrowable. Disposal and the
 * disposed check are forwarded to the upstream handle.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class SingleEmitterImpl<T> implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * Receives onSubscribe first, then at most one of onSuccess or onError.
     */
    public final SingleCallback<? super T> downstream;

    /**
     * Emitted when the source completes without an item; if it is null, an empty source fails with
     * NoSuchElementException.
     */
    public final T defaultValue;

    /**
     * Set by onSubscribe once DisposableHelper.validate accepts the handle. dispose and isDisposed
     * dereference it, so they rely on onSubscribe having run first.
     */
    public SubscriptionHandle upstream;

    /**
     * Set by the first terminal event; after that, items are dropped and errors are reported
     * instead of forwarded.
     */
    public boolean done;

    /**
     * The single item seen so far; cleared at completion so it is not retained.
     */
    public T value;

    public SingleEmitterImpl(SingleCallback<? super T> singleCallback, T t) {
        this.downstream = singleCallback;
        this.defaultValue = t;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ Randomizer3.nextInt())) {
            case 1705:
                this.upstream.dispose();
                return null;
            case 5967:
                return Boolean.valueOf(this.upstream.isDisposed());
            case 6890:
                if (!this.done) {
                    this.done = true;
                    T t = this.value;
                    this.value = null;
                    // For example, no item with default 0 gives onSuccess(0), and item 5 gives
                    // onSuccess(5).
                    if (t == null) {
                        t = this.defaultValue;
                    }
                    if (t != null) {
                        this.downstream.onSuccess(t);
                        return null;
                    }
                    this.downstream.onError(new NoSuchElementException());
                    return null;
                }
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                // The downstream has already terminated, so a late error is reported globally
                // rather than lost.
                if (this.done) {
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                this.done = true;
                this.downstream.onError(th);
                return null;
            case 7167:
                Object obj = (Object) objArr[0];
                if (this.done) {
                    return null;
                }
                // A second item means the source is not single. Upstream is stopped and an error
                // is sent, and done is set so a later onComplete is ignored.
                if (this.value != null) {
                    this.done = true;
                    this.upstream.dispose();
                    // the error message is decoded from its stored form
                    int seed = MessageSeed.nextInt();
                    short base = (short) ((seed | 0x2eef) & (~seed | ~12015));
                    int seed2 = MessageSeed.nextInt();
                    short step = (short) (~12132 & seed2 | ~seed2 & 0x2f64);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int key = KeyTable.values[count % KeyTable.values.length] ^ base + base + count * step;
                        codes[count] = codec.fromCode(key + code);
                        count++;
                    }
                    this.downstream.onError(new IllegalArgumentException(new String(codes, 0, count)));
                    return null;
                }
                // A null item leaves value null, so completion then falls back to the default.
                this.value = (T) obj;
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // validate checks the new handle against any existing one. Downstream is given
                // this object, so its dispose calls reach upstream.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;

            default:
                break;

        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(656410, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(129627, t);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(913221, th);
    }

    @Override
    public void onComplete() {
        dispatch(362024, new Object[0]);
    }

    @Override
    public void dispose() {
        dispatch(87427,new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatch(985647, new Object[0])).booleanValue();
    }
}
