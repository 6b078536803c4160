/*
 * Turns each upstream signal into a Publisher for downstream: onNext maps the item, onError maps
 * the error, and onComplete calls a supplier. Every result is null-checked through
 * ConstantHolder3.requireNonNull, and a failure of the mapping or the check is reported and sent
 * downstream as onError. An item emits one publisher and leaves the stream open. The error and
 * completion paths emit their publisher and then complete downstream, so a terminal upstream
 * signal becomes a normal completion. Disposal is forwarded to the stored upstream handle.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class MapNotificationObserver<T, R> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super Publisher<? extends R>> downstream;
    public final Mapper2<? super T, ? extends Publisher<? extends R>> onNextMapper;
    public final Mapper2<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper;
    public final Callable<? extends Publisher<? extends R>> onCompleteSupplier;
    public SubscriptionHandle upstream;

    public MapNotificationObserver(ReactiveObserver<? super Publisher<? extends R>> downstream,
                                   Mapper2<? super T, ? extends Publisher<? extends R>> onNextMapper,
                                   Mapper2<? super Throwable, ? extends Publisher<? extends R>> onErrorMapper,
                                   Callable<? extends Publisher<? extends R>> onCompleteSupplier) {
        this.downstream = downstream;
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        // Only a handle accepted by DisposableHelper.validate is stored, and downstream then
        // receives this observer as its handle rather than the raw upstream one.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        Object mapped;
        try {
            // A throwing mapper ends this item with downstream.onError, and no publisher is
            // emitted.
            mapped = onNextMapper.apply(t);
        } catch (Throwable e) {
            UnexpectedExceptions.reportUnexpected(e);
            downstream.onError(e);
            return;
        }

        // decodes the null-check message
        int keySeed = CipherKey.value();
        short key = (short) ((keySeed | 0x7750) & (~keySeed | ~30544));
        int offsetSeed = CipherKey.value();
        short offset = (short) (~18946 & offsetSeed | ~offsetSeed & 0x4a02);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.encode(value - shift - offset);
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        // Only the first index entries are used, and index equals the number of code points
        // written by the loop.
        String message = new String(codes, 0, index);

        Publisher<? extends R> p;
        try {
            // A null mapping result fails here and goes downstream as onError carrying this
            // message.
            p = (Publisher<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable e) {
            UnexpectedExceptions.reportUnexpected(e);
            downstream.onError(e);
            return;
        }

        downstream.onNext(p);
    }

    @Override
    public void onError(Throwable t) {
        Object mapped;
        try {
            mapped = onErrorMapper.apply(t);
        } catch (Throwable ex) {
            UnexpectedExceptions.reportUnexpected(ex);
            // The original error and the mapper's failure travel together in a
            // CompositeException3, so downstream sees both.
            downstream.onError(new CompositeException3(t, ex));
            return;
        }

        int seed = CipherSalt.value();
        String message = TextCipher.decode("",
                (short) ((seed | 0x7814) & (~seed | ~30740)));

        Publisher<? extends R> p;
        try {
            p = (Publisher<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable ex) {
            UnexpectedExceptions.reportUnexpected(ex);
            downstream.onError(new CompositeException3(t, ex));
            return;
        }

        // The mapped publisher replaces the original error: it is emitted and then downstream
        // completes.
        downstream.onNext(p);
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        Object supplied;
        try {
            // The supplier is called once for this completion, and its failure becomes
            // downstream.onError instead of a publisher.
            supplied = onCompleteSupplier.call();
        } catch (Throwable e) {
            UnexpectedExceptions.reportUnexpected(e);
            downstream.onError(e);
            return;
        }

        int seed = CipherSeed.value();
        String message = StringCipher.decode("",
                (short) ((seed | 0xffffac9f) & (~seed | ~-21345)));

        Publisher<? extends R> p;
        try {
            p = (Publisher<? extends R>) ConstantHolder3.requireNonNull(supplied, message);
        } catch (Throwable e) {
            UnexpectedExceptions.reportUnexpected(e);
            downstream.onError(e);
            return;
        }

        downstream.onNext(p);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have stored a handle first, because upstream is read without a
        // null check here and in isDisposed.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        // call ids are matched modulo 12246
        switch (callId % 12246) {
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7167:
                onNext((T) args[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
