/*
 * One input of a zip over single-value sources, with each instance bound to a slot index in the
 * shared coordinator. A success stores the value in that slot and decrements the coordinator's
 * counter; the call that brings the counter to zero applies the combiner to the whole values array
 * and sends the checked result downstream. Errors go to the coordinator together with the slot
 * index, and the subscription handle is kept in this atomic reference through setOnce.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleInnerObserver<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T> {
    public static final long SERIAL_VERSION_ID = 3323743579927613702L;
    /**
     * The slot in parent.values that this observer fills.
     */
    public final int index;
    public final ZipCoordinator<T, ?> parent;

    public SingleInnerObserver(ZipCoordinator<T, ?> zipCoordinator, int i) {
        parent = zipCoordinator;
        index = i;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7017:
        {
            Throwable th = (Throwable) os[0];
            parent.innerError(th, index);
            return null;
        
        }
        case 7372:
        {
            DisposableHelper.setOnce(this, (SubscriptionHandle) os[0]);
            return null;
        
        }
        case 7383:
        {
            Object object = (Object) os[0];
            ZipCoordinator<T, ?> zipCoordinator = parent;
            int i2 = index;
            zipCoordinator.values[i2] = object;
            // Only the arrival whose decrement reaches zero runs the combiner; earlier arrivals
            // just fill their slots and return.
            if (zipCoordinator.decrementAndGet() == 0) {
                Object combined;
                try {
                    combined = zipCoordinator.combiner.apply(zipCoordinator.values);
                } catch (Throwable th) {
                    UnexpectedExceptions.reportUnexpected(th);
                    // A combiner failure becomes the downstream error, and no success follows.
                    zipCoordinator.downstream.onError(th);
                    return null;
                }
                int saltA = SaltSource.salt();
                // (s | c) & (~s | ~c) equals s XOR c, and 0x381d is 14365, so this is the salt XOR
                // that constant cut to 16 bits; the next mask is built the same way.
                short first = (short) ((saltA | 0x381d) & (~saltA | ~14365));
                int saltB = SaltSource.salt();
                short second = (short) ((saltB | 0x6fd4) & (~saltB | ~28628));
                // De-obfuscates the embedded string code point by code point.
                int[] chars = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNextCodePoint()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // (a & b) + (a | b) equals a + b, so each index gets first plus the position,
                    // then second is added through the carry loops.
                    int sum = (first & length) + (first | length);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    int carry = second;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[length] = mapper.fromIndex(sum);
                    // The same identity increments the position: length 2 gives (2 & 1) + (2 | 1)
                    // = 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                String message = new String(chars, 0, length);
                Object requireNonNull;
                try {
                    requireNonNull = ConstantHolder3.requireNonNull(combined, message);
                } catch (Throwable th) {
                    UnexpectedExceptions.reportUnexpected(th);
                    zipCoordinator.downstream.onError(th);
                    return null;
                }
                zipCoordinator.downstream.onSuccess(requireNonNull);
            }
            return null;
        
        }
        default: return null;
        }
    }

    @Override
    public void onError(final Throwable error) {
        handle(545841, error);
    }

    @Override
    public void onSubscribe(final SubscriptionHandle subscription) {
        handle(1207480, subscription);
    }

    @Override
    public void onSuccess(final T value) {
        handle(142089, value);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    
}
