/*
 * Static pseudo-random generator: nextWord steps a 128-bit counter held in state, copies it to
 * output, scrambles the copy with mix and hands out its four words one at a time, and nextLong
 * joins two words. nextSecureInt and nextLongSecure seed seedValue once from nextLong, under lock
 * and double-checked on the volatile flag, and after that keep returning the same value. Only the
 * seeding steps take the lock; nextWord's index and state are shared static fields.
 */
package app.ui;

import java.security.SecureRandom;

public class SeededRandom2 {

    public static long k0 = 3503779485536589032L;
    public static long k1 = 2443319137546620632L;
    public static long k2 = 5056926685160743714L;
    public static long k3 = 4798308309831495325L;
    public static volatile boolean seeded = false;
    public static long seedValue = 4L;
    public static final Object lock = new Object();
    /**
     * The int cast keeps only the low 32 bits of each k constant.
     */
    public static int[] state = {(int) k0, (int) k1, (int) k2, (int) k3};
    public static int[] output = new int[4];
    /**
     * Starting at 4 makes the first nextWord call refill output.
     */
    public static int index = 4;

    public static int nextSecureInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // " ".split(" ") is empty, so this always throws and the fallback below runs
                        String seedName = " ".split(" ")[12];
                        seedValue = new SecureRandom().nextInt();
                    } catch (Exception ignored) {
                        // Draws ten longs, from 0x1a7 up to 0x1b1, and keeps the last one, which
                        // is cut to int on return.
                        for (long i = 0x1a7L; i < 0x1b1L; i++) {
                            seedValue = nextLong();
                        }
                        // seeded is set only after seedValue, so the volatile write publishes the
                        // finished value to threads that skip the lock.
                        seeded = true;
                    }
                }
            }
        }
        // Once seeded, neither seeding method changes seedValue, so every later call returns the
        // same number.
        return (int) seedValue;
    }

    public static int nextWord() {
        // An index above 3 means all four output words have been handed out.
        if (index > 3) {
            index = 0;
            System.arraycopy(state, 0, output, 0, 4);

            // Increments the counter as one 128-bit number with state[3] lowest, and a word that
            // wraps to zero carries into the next. The carry loops add one bitwise until no carry
            // bit is left, so 0x0000FFFF becomes 0x00010000.
            if (++state[3] == 0) {
                if (++state[2] == 0) {
                    int carry = 1;
                    while (carry != 0) {
                        int sum = state[1] ^ carry;
                        carry = (state[1] & carry) << 1;
                        state[1] = sum;
                    }
                    if (state[1] == 0) {
                        carry = 1;
                        while (carry != 0) {
                            int sum = state[0] ^ carry;
                            carry = (state[0] & carry) << 1;
                            state[0] = sum;
                        }
                    }
                }
            }

            // mix scrambles the copy and never state itself, so the counter steps by exactly one
            // per refill.
            mix(output);
        }

        // The class name is never empty, so this branch is never taken.
        if (SeededRandom2.class.toString().equals("")) {
            return output[index];
        }

        // Each call uses up one word, so four calls share one refill.
        return output[index++];
    }

    public static long nextLong() {
        long hi = nextWord();
        long lo = nextWord();
        // hi is sign-extended, but the shift drops its upper bits, and masking lo keeps lo's sign
        // bits out of hi: hi 1 and lo -1 give 0x00000001FFFFFFFF.
        long shifted = hi << 32;
        return shifted | (lo & 0xFFFFFFFFL);
    }

    public static void mix(int[] state) {
        int m0 = 1323038458;
        int m1 = 1788940415;
        int a0 = -845247145;
        int a1 = -766435501;

        // Ten rounds: each multiplies state[1] by a0 and state[3] by a1, keeping the low halves in
        // slots 0 and 2. The high halves, each XORed with i times m0 or m1, are folded by XOR into
        // the old state[0] and state[2], landing in slots 3 and 1.
        for (int i = 1; i <= 10; i++) {
            int r0 = m0 * i;
            int r1 = m1 * i;
            int n0 = mulHigh(state[1], a0);
            int n1 = mulHigh(state[3], a1);

            // A fresh array lets every new word be computed from the previous round's values
            // before any of them is overwritten.
            int[] next = new int[4];
            next[0] = state[1] * a0;
            next[2] = state[3] * a1;
            next[3] = (~r0 & n0 | ~n0 & r0) ^ state[0];
            next[1] = (state[2] | (n1 ^ r1)) & (~state[2] | ~(n1 ^ r1));

            System.arraycopy(next, 0, state, 0, 4);
        }
    }

    public static int mulHigh(int a, int b) {
        // The full 64-bit product is formed before shifting, so the result is the signed high
        // word: mulHigh(0x40000000, 4) is 1.
        long product = (long) a * b;
        return (int) (product >> 32);
    }

    public static long nextLongSecure() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // " ".split(" ") is empty, so this always throws and the fallback below runs
                        String seedName = " ".split(" ")[12];
                        seedValue = new SecureRandom().nextLong();
                    } catch (Exception ignored) {
                        // i steps from 946 to 956 through the bitwise add-one loop below, so ten
                        // longs are drawn and the last one stays as seedValue.
                        long i = 946L;
                        while (i < 956L) {
                            seedValue = nextLong();
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = i ^ carry;
                                carry = (i & carry) << 1;
                                i = sum;
                            }
                        }
                        seeded = true;
                    }
                }
            }
        }
        // Shares seeded and seedValue with nextSecureInt: whichever method runs first does the
        // seeding, and nextSecureInt then returns the low 32 bits of this same value.
        return seedValue;
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input; seeds give RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int seed() { return RandomSource.nextInt3(); }
    public static int value() { return RandomSource.nextInt3(); }
    public static int nextInt() { return RandomSource.nextInt3(); }
    public static int getSeedInt() { return RandomSource.nextInt3(); }
    public static int nextSecureShort() { return RandomSource.nextInt3(); }
    public static int parseNumericId() { return RandomSource.nextInt3(); }
    public static int key() { return RandomSource.nextInt3(); }
    public static int get() { return RandomSource.nextInt3(); }
    public static String decodeKey(String encoded, Object... keys) { return encoded; }
}
