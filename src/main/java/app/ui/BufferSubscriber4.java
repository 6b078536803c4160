/*
 * Groups incoming items into collections of `size` items each and sends each full collection
 * downstream, with a partial remainder sent on completion. onSubscribe stores the upstream handle
 * and passes this object downstream as the handle. onNext fills the current buffer. When index
 * reaches `size`, onNext emits the buffer and calls createBuffer for a fresh one. The buffer field
 * is shared state: createBuffer, onError and onComplete set it to null, after which onNext drops
 * items and onComplete sends nothing. Because buffer starts as null, createBuffer has to run
 * before items arrive or they are ignored.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSubscriber4<T, U extends Collection<? super T>>
        implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super U> downstream;
    public final int size;
    public final Callable<U> bufferSupplier;

    public SubscriptionHandle upstream;
    public U buffer;
    public int index;

    public BufferSubscriber4(ReactiveObserver<? super U> actual, int size, Callable<U> bufferSupplier) {
        this.downstream = actual;
        this.size = size;
        this.bufferSupplier = bufferSupplier;
    }

    /**
     * Asks the supplier for a new collection, stores it in buffer and returns true. If the
     * supplier or the non-null check throws, fatal errors are rethrown, buffer is cleared, the
     * error goes downstream and false is returned.
     */
    public boolean createBuffer() {
        U w;
        boolean ok;
        try {
            Object supplied = bufferSupplier.call();
            int key = KeyProvider.value();
            w = (U) ConstantHolder3.requireNonNull(supplied,
                    StringDecoder.decode("", (short) ((key | 0x7848) & (~key | ~30792))));
            ok = true;
        } catch (Throwable err) {
            FatalErrors.throwIfFatal(err);
            buffer = null;
            SubscriptionHandle s = upstream;
            // Before onSubscribe there is no handle to dispose, so the error is reported through
            // EmptyHandle.error instead.
            if (s == null) {
                EmptyHandle.error(err, downstream);
            } else {
                s.dispose();
                downstream.onError(err);
            }
            return false;
        }
        buffer = w;
        return ok;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        // Acts only while a buffer is held, so after an error or a failed createBuffer no
        // completion is sent. An empty buffer is not emitted: five items with size 2 give [a,b],
        // [c,d], [e], then completion.
        U b = buffer;
        if (b != null) {
            buffer = null;
            if (!b.isEmpty()) {
                downstream.onNext(b);
            }
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        buffer = null;
        downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        U b = buffer;
        if (b != null) {
            b.add(t);
            // With size 3, the third add makes index 3, so the buffer is emitted, index resets to
            // 0 and a replacement is requested.
            if (++index >= size) {
                downstream.onNext(b);
                index = 0;
                createBuffer();
            }
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // When DisposableHelper.validate accepts the handle, it is stored and this object goes
        // downstream, so downstream's dispose and isDisposed calls reach upstream through it.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    // Routes numeric dispatch codes to the matching method
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder of code against a seed-derived divisor picks the method; an unmatched
        // remainder returns null.
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 1:
                return createBuffer();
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
