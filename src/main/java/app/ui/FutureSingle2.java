/*
 * Turns a Future into a single-value Observable4 source. On subscription it gives the observer a
 * disposable SingleObserverBase, blocks on the Future, and reports the value through onSuccess or
 * the failure through onError. Nothing is reported if the subscription is disposed in the
 * meantime. subscribeActual enters through the id-keyed dispatcher. Reduced ids not handled here
 * go on to Observable4's dispatch. A null unit means waiting without a time limit.
 */
package app.ui;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle2<T> extends Observable4<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSingle2(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    // Operation is chosen by the id reduced modulo a runtime key; unknown ids go to the superclass.
    private Object dispatchImpl(int id, Object... args) {
        // The reduced op, not the raw id, is what gets passed to super.dispatch below.
        int op = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 202:
                ReactiveObserver observer = (ReactiveObserver) args[0];
                SingleObserverBase<T> d = new SingleObserverBase<>(observer);
                // onSubscribe runs before the blocking get, so the observer can dispose first. The
                // isDisposed check right after then skips the wait entirely.
                observer.onSubscribe(d);
                if (!d.isDisposed()) {
                    T value;
                    try {
                        if (unit != null) {
                            // With a unit, get waits at most timeout units, and a TimeoutException
                            // lands in the catch below. Without a unit it blocks indefinitely.
                            value = (T) future.get(timeout, unit);
                        } else {
                            value = (T) future.get();
                        }
                    } catch (Throwable ex) {
                        // After throwIfFatal, the error goes to the observer only while the
                        // subscription is still live. Either way the method returns without
                        // emitting a value.
                        Exceptions2.throwIfFatal(ex);
                        if (!d.isDisposed()) {
                            observer.onError(ex);
                        }
                        return null;
                    }

                    int seed = RandomSource.nextInt3();
                    // This equals seed XOR 1338, by the identity (a|b)&(~a|~b) = a^b, truncated to
                    // 16 bits.
                    short base = (short) ((seed | 0x53a) & (~seed | ~1338));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Each character is mapped to an index by its codec, lowered by the key-table
                    // entry XOR (base + position), then mapped back. The key table is reused
                    // cyclically through index modulo its length.
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        GlyphCodec codec = GlyphCodec.forChar(current);
                        int decoded = codec.toIndex(current);
                        short key = KeyTable.values[index % KeyTable.values.length];
                        // adds base and index using only bitwise operations
                        int sum = base;
                        // This loop adds base and index without using +. For base 5 and index 3,
                        // (sum, carry) goes (6,2), (4,4), (0,8), (8,0), ending at 8.
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.fromIndex(decoded - (key ^ sum));
                        index++;
                    }
                    String message = new String(codePoints, 0, index);

                    T t;

                    try {
                        // The Future's value goes through ConstantHolder3.requireNonNull with the
                        // built message. Any throwable raised there is reported the same way as a
                        // get failure.
                        t = (T) ConstantHolder3.requireNonNull(value, message);
                    } catch (Throwable ex2) {
                        Exceptions2.throwIfFatal(ex2);
                        if (!d.isDisposed()) {
                            observer.onError(ex2);
                        }
                        return null;
                    }

                    // The value is emitted through d, the wrapper handed to onSubscribe, rather
                    // than directly to observer.
                    d.onSuccess(t);
                }
                return null;
        }

        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchImpl(id, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        this.dispatchImpl(1163572, observer);
    }
}
