/*
 * Provides long arithmetic that caps at Long.MAX_VALUE instead of wrapping around. Every public
 * method goes through dispatchMath, which offers a capped sum, a capped product, an atomic add
 * that returns the value held before, and an atomic subtract that returns the new value. In both
 * atomic forms Long.MAX_VALUE acts as a sticky ceiling: once a counter holds it, adding and
 * subtracting leave it unchanged. The overloads further down only forward to these four
 * operations, choosing the atomic form when given an AtomicLong.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public final class SaturatingLongMath {
    public SaturatingLongMath() {
        int key;
        // Construction always throws IllegalStateException, so the class is used only through its
        // static methods.
        throw new IllegalStateException(PhotoPickerScreen.decodeString("",
                (short) (((key = SeedRandom.nextInt()) | 0xfffffe04) & (~key | ~-508))));
    }

    public static long saturatedAdd(long a, long b) {
        return (Long) dispatchMath(783747, Long.valueOf(a), Long.valueOf(b));
    }

    public static long saturatedMultiply(long a, long b) {
        return (Long) dispatchMath(404122, Long.valueOf(a), Long.valueOf(b));
    }

    public static long saturatedSubtractAndGet(AtomicLong atomic, long decrement) {
        return (Long) dispatchMath(673535, atomic, Long.valueOf(decrement));
    }

    public static long getAndSaturatedAdd(AtomicLong atomic, long increment) {
        return (Long) dispatchMath(391874, atomic, Long.valueOf(increment));
    }

    public static Object dispatchMath(int i, Object... os) {
        long nextValue;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Atomic add that returns the previous value; a counter already at Long.MAX_VALUE is
            // left as it is. Example: counter 5, increment 3 sets it to 8 and returns 5.
            case 2: {
                AtomicLong atomic = (AtomicLong) os[0];
                long increment = ((Long) os[1]).longValue();
                while (true) {
                    long current = atomic.get();
                    if (current != Long.MAX_VALUE) {
                        // The new value comes from the capped sum, so a large increment leaves the
                        // counter at Long.MAX_VALUE instead of wrapping; a failed compareAndSet
                        // means another thread changed it, and the loop rereads.
                        if (atomic.compareAndSet(current, saturatedAdd(current, increment))) {
                            nextValue = current;
                            return Long.valueOf(nextValue);
                        }
                    } else {
                        nextValue = Long.MAX_VALUE;
                        return Long.valueOf(nextValue);
                    }
                }
            }
            case 3: {
                long sum = (Long) os[0] + (Long) os[1];
                // A negative sum is taken as overflow, which holds only while both operands are
                // non-negative: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and is returned as
                // Long.MAX_VALUE.
                return sum < 0L ? Long.MAX_VALUE : sum;
            }
            case 4: {
                long a = ((Long) os[0]).longValue();
                long b = ((Long) os[1]).longValue();
                long result = a * b;
                // If both operands are non-negative and below 2^31, (a | b) >>> 31 is zero and the
                // product cannot overflow, so the division check is skipped. Example: a = b = 2^32
                // makes the product wrap to 0, and 0 / a is not b, so the result is
                // Long.MAX_VALUE.
                return (a | b) >>> 31 != 0L && result / a != b ? Long.MAX_VALUE : result;
            }
            case 5: {
                // Atomic subtract that returns the new value; a counter at Long.MAX_VALUE breaks
                // out before any write and returns Long.MAX_VALUE.
                AtomicLong atomic2 = (AtomicLong) os[0];
                long decrement = ((Long) os[1]).longValue();
                long current2;
                do {
                    current2 = atomic2.get();
                    nextValue = Long.MAX_VALUE;
                    if (current2 == Long.MAX_VALUE) {
                        break;
                    }
                    nextValue = current2 - decrement;
                    // Taking more than the counter holds does not throw: an IllegalStateException
                    // is passed to PenDispatcher.reportThrowable and the counter is clamped to 0.
                    // Example: counter 2, decrement 5 gives -3, which is reported and then stored
                    // as 0.
                    if (nextValue < 0) {
                        StringBuilder sb = new StringBuilder();
                        int key = KotlinUtils.seedKey();
                        short base = (short) ((key | 0x43a1) & (~key | ~17313));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader chars = new CodePointReader("");
                        int index = 0;
                        while (chars.hasNext()) {
                            int c = chars.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.decode(c);
                            // Since base & base and base | base are both base, this starts the sum
                            // at three times base.
                            int sum = (base & base) + (base | base) + base;
                            // Additions below are done with carry loops.
                            int indexPart = index;
                            // XOR adds without carries and the shifted AND gives the carries,
                            // repeated until none are left; e.g. 6 plus 3: 6^3 = 5 with carry 4,
                            // then 5^4 = 1 with carry 8, then 1^8 = 9 with no carry.
                            while (indexPart != 0) {
                                int partial = sum ^ indexPart;
                                indexPart = (sum & indexPart) << 1;
                                sum = partial;
                            }
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encode(sum);
                            int carry = 1;
                            // The same carry loop increments index by one.
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        // The message ends with the negative value, before it is clamped.
                        String message = sb.append(new String(codes, 0, index)).append(nextValue).toString();
                        PenDispatcher.reportThrowable(new IllegalStateException(message));
                        nextValue = 0;
                    }
                } while (!atomic2.compareAndSet(current2, nextValue));
                return Long.valueOf(nextValue);
            }
            default:
                return null;
        }
    }
    // The same operations under the names the copy's operators call: adding to a plain amount gives the
    // capped sum, adding to a requested counter adds atomically and gives the amount it held before.

    public static long produced(AtomicLong requested, long n) {
        // Unlike the add aliases, produced subtracts and returns the amount left, clamped at 0.
        return saturatedSubtractAndGet(requested, n);
    }

    public static long multiplyCap(long a, long b) {
        return saturatedMultiply(a, b);
    }

    public static long saturatedAdd(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long add(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long add(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long addCap(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long addCap(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long addCapped(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long addCapped(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long addRequested(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long addRequested(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long addRequestedLong(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long addRequestedLong(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long getAndAddRequest(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long getAndAddRequest(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long getAndAddRequested(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long getAndAddRequested(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }

    public static long requested(long a, long b) {
        return saturatedAdd(a, b);
    }

    public static long requested(AtomicLong requested, long n) {
        return getAndSaturatedAdd(requested, n);
    }
}
