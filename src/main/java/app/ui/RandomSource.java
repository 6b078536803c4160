/*
 * Produces one cached seed value from a small xorshift-style generator, computed lazily on the
 * first call to nextInt3 or nextLong. Both methods share the seeded flag, lock and seedValue, so
 * whichever runs first fixes the value and later calls of either method return it unchanged.
 * advance mutates the two static state words and is the only source of the fallback seed. Every
 * alias method below delegates to nextInt3.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomSource {

    /**
     * The two state words are shifted along by each advance call. The generator is not reset, so
     * the fallback result depends on these starting values.
     */
    public static long xorState0 = 6988220773712600470L;
    public static long xorState1 = 2225973151823177813L;

    /**
     * Being volatile lets the unsynchronized first check see a true written by another thread,
     * together with the seedValue stored before it.
     */
    public static volatile boolean seeded = false;
    public static long seedValue = 2L;
    public static final Object lock = new Object();

    public static int nextInt3() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Index out of range: always throws, so the seed comes from the fallback below
                        int probe = (new int[]{1, 3, 45, 5})[7] - 1;
                        seedValue = new SecureRandom().nextInt();
                    } catch (Exception ignored) {
                        // The counter runs from 55524 up to 55533, so advance is called ten times
                        // and only the tenth output is kept.
                        long counter = 55524L;
                        while (counter < 55534L) {
                            seedValue = advance();
                            // Adds one to counter with an xor/carry chain
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = counter ^ carry;
                                carry = (counter & carry) << 1;
                                counter = sum;
                            }
                        }
                        // The flag is set only after seedValue is stored, so no reader that sees
                        // true can observe a stale seed.
                        seeded = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the shared 64-bit seed.
        return (int) seedValue;
    }

    public static long nextLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Index out of range: always throws, so the seed comes from the fallback below
                        int probe = (new int[]{1, 3, 45, 5})[7] - 1;
                        seedValue = new SecureRandom().nextLong();
                    } catch (Exception ignored) {
                        // This counter also covers ten steps, from 8654 to 8663. Starting from the
                        // same state, it yields the same tenth output as nextInt3.
                        long counter = 8654L;
                        while (counter < 8664L) {
                            seedValue = advance();
                            // Adds one to counter with an xor/carry chain
                            long carry = 1L;
                            // Worked trace: 55525 gives sum 55524 with carry 2, then 55526 with
                            // carry 0. So the loop stops once no carry bit overlaps a set bit.
                            while (carry != 0L) {
                                long sum = counter ^ carry;
                                carry = (counter & carry) << 1;
                                counter = sum;
                            }
                        }
                        seeded = true;
                    }
                }
            }
        }
        return seedValue;
    }

    // xorshift-like mixer
    public static long advance() {
        long s1 = xorState0;
        long s0 = xorState1;
        xorState0 = s0;
        // Shift binds tighter than xor, so this is s1 ^ (s1 << 23). The next line likewise xors in
        // shifted >> 18, an arithmetic shift.
        long shifted = s1 ^ s1 << 23;
        long mixed = shifted ^ s0 ^ shifted >> 18;
        long tail = s0 >> 5;
        // (a | b) & (~a | ~b) equals a ^ b, so the new second word is mixed ^ tail.
        xorState1 = (mixed | tail) & (~mixed | ~tail);
        // For a top-level class, getDeclaringClass returns null, while lock.getClass() is Object.
        // The comparison is therefore false, and the result is (s0 & s1) + (s0 | s1), which equals
        // s0 + s1.
        return RandomSource.class.getDeclaringClass() == lock.getClass() ? shifted << (int) s0 : (s0 & s1) + (s0 | s1);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; seeds give RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int getFlagValue() { return nextInt3(); }
    /**
     * After seeding, every alias returns the same cached value on each call rather than a fresh
     * number.
     */
    public static int nextInt() { return nextInt3(); }
    public static int key() { return nextInt3(); }
    public static int seed() { return nextInt3(); }
    public static int value() { return nextInt3(); }
    public static int nextInt9() { return nextInt3(); }
    public static int nextInt1A() { return nextInt3(); }
    public static int crcKey31() { return nextInt3(); }
    public static int nextKey() { return nextInt3(); }
    public static int current() { return nextInt3(); }
    public static int nextInt2() { return nextInt3(); }
    public static int seedInt() { return nextInt3(); }
    public static int next() { return nextInt3(); }
    public static int get() { return nextInt3(); }
    public static int state() { return nextInt3(); }
    public static int nextSeed() { return nextInt3(); }
    public static int getPseudoRandom() { return nextInt3(); }
    public static String decodeLabel(String encoded, Object... keys) { return encoded; }
}
