/*
 * Combines each value of the main stream with the latest values held for a fixed number of other
 * sources: a main value is passed to the combiner together with every slot of values, and is
 * dropped if any slot is still empty. One InnerObserver per slot is created with its index. The
 * coordinator keeps the main upstream in an AtomicReference and the collected errors in errors.
 * Downstream signals go through the NextEmitter, SerializedEmitter and TypographyComposables
 * helpers, each handed this coordinator, itself an AtomicInteger, together with errors. The
 * completion and error branches set done and call disposeOthers(-1).
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ZipCoordinator7<T, R> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super R> downstream;
    public final Mapper2<? super Object[], R> combiner;
    public final InnerObserver[] observers;
    /**
     * One slot per inner source, created empty; a null slot makes the value branch drop the main
     * value.
     */
    public final AtomicReferenceArray<Object> values;
    public final TerminatedReference errors;
    public final AtomicReference<SubscriptionHandle> upstream;

    /**
     * Volatile, so a terminal state set on one thread is visible to another thread that later
     * reads done.
     */
    public volatile boolean done;

    public ZipCoordinator7(ReactiveObserver<? super R> actual, Mapper2<? super Object[], R> combiner, int count) {
        this.downstream = actual;
        this.combiner = combiner;
        InnerObserver[] s = new InnerObserver[count];
        // The step (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3, for i = 3 it gives 1
        // + 3.
        for (int i = 0; i < s.length; i = (i & 1) + (i | 1)) {
            s[i] = new InnerObserver(this, i);
        }
        this.observers = s;
        this.values = new AtomicReferenceArray<>(count);
        this.upstream = new AtomicReference<>();
        this.errors = new TerminatedReference();
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(1072774, d);
    }

    @Override
    public void onNext(T value) {
        dispatch(790911, value);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(1035681, t);
    }

    @Override
    public void onComplete() {
        dispatch(668174);
    }

    @Override
    public void dispose() {
        dispatch(760957);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(446823);
    }

    public void disposeOthers(int index) {
        dispatch(563317, index);
    }

    @Override
    public Object dispatch(int commandId, Object... args) {
        // Branches are picked by the remainder of commandId; unmatched ids return null.
        switch (commandId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                if (!done) {
                    done = true;
                    disposeOthers(-1);
                    TypographyComposables.complete(downstream, this, errors);
                }
                break;
            case 1:
                int index = (Integer) args[0];
                // Disposes every inner observer except the one at index; -1 matches no slot, so
                // all of them are disposed.
                for (int i = 0; i < observers.length; i++) {
                    if (i != index) {
                        DisposableHelper.dispose(observers[i]);
                    }
                }
                break;
            case 7017:
                Throwable t = (Throwable) args[0];
                if (done) {
                    PenDispatcher.reportThrowable(t);
                    return null;
                }
                done = true;
                disposeOthers(-1);
                SerializedEmitter.emitError(downstream, t, this, errors);
                break;
            case 7167:
                T value = (T) args[0];
                if (done) {
                    return null;
                }
                AtomicReferenceArray<Object> a = values;
                int m = a.length();
                // Slot 0 holds the main value and slots 1..m the latest inner values; with two
                // inner sources holding a and b, main value v gives [v, a, b].
                Object[] objects = new Object[m + 1];
                objects[0] = value;
                for (int i = 0; i < m; i++) {
                    Object o = a.get(i);
                    // A single empty slot drops the whole main value without emitting anything or
                    // signalling an error.
                    if (o == null) {
                        return null;
                    }
                    objects[i + 1] = o;
                }

                R result;

                try {
                    result = combiner.apply(objects);
                }
                catch (Throwable ex) {
                    UnexpectedExceptions.wrapAsRuntime(ex);
                    dispose();
                    onError(ex);
                    return null;
                }
                // Builds the null-check message from a code-point cursor; the inner loop adds each
                // code point's offset to offset2 + idx2 with XOR and shifted-carry steps, and idx2
                // ends as the number of characters written.
                int seed2 = SeedHolder.seedKey();
                short offset2 = (short) ((seed2 | 0x3a4d) & (~seed2 | ~0x3a4d));
                int[] decoded2 = new int[""
                        .length()];
                StringCursor cursor2 = new StringCursor("");
                int idx2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    FieldCodec fieldCodec = FieldCodec.forIndex(codePoint);
                    int shift = fieldCodec.offset(codePoint);

                    int current = offset2 + idx2;
                    while (shift != 0) {
                        int p = current ^ shift;
                        shift = (current & shift) << 1;
                        current = p;
                    }
                    decoded2[idx2] = fieldCodec.encode(current);
                    idx2++;
                }

                try {
                    // A null combiner result is handled exactly like a combiner failure.
                    result = (R) ConstantHolder3.requireNonNull(result, new String(decoded2, 0, idx2));
                }
                catch (Throwable ex) {
                    UnexpectedExceptions.wrapAsRuntime(ex);
                    dispose();
                    onError(ex);
                    return null;
                }
                NextEmitter.emitNext(downstream, result, this, errors);
                break;
            case 1705:
                // Disposal covers the main upstream and every inner observer.
                DisposableHelper.dispose(upstream);
                for (InnerObserver inner : observers) {
                    DisposableHelper.dispose(inner);
                }
                break;
            case 7372:
                SubscriptionHandle d4 = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(upstream, d4);
                break;
            case 5967:
                // Disposed state reflects only the main upstream, not the inner observers.
                return DisposableHelper.isDisposed(upstream.get());
        }
        return null;
    }
}
