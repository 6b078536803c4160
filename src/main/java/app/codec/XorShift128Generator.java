/*
 * Generates 64-bit values from two static state words by xor, shift and rotate steps, returning
 * the sum of the old words. nextInt seeds once under lock by drawing ten values, then returns the
 * low 32 bits of the last. Outside that block nothing is synchronized.
 */
package app.codec;

public class XorShift128Generator {
    public static volatile boolean initialized;
    public static final Object lock;
    public static long counter;
    public static long stateA;
    public static long stateB;

    public static long rotateLeft(final long value, final int shift) {
        return (value << shift) | (value >> (64 - shift));
    }

    public static long nextLong() {
        final long currentA = stateA;
        final long currentB = stateB;
        // Equals currentA ^ currentB, written as and-not terms.
        final long newA = (~currentB & currentA) | (~currentA & currentB);
        final long newB = newA << 14;
        stateA = rotateLeft(currentA, 55) ^ newA ^ newB;
        stateB = rotateLeft(newA, 36);
        if (XorShift128Generator.class.isInterface()) {
            return (currentA & ~newA) | (newA & ~currentA);
        }
        // The sum uses the state read before this call's update.
        return currentA + currentB;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws; the catch block performs the seeding.
                        final int[] array = new int[4];
                        final int value = array[2 * 4];
                        counter = (int) Math.random();
                    } catch (final Exception e) {
                        for (int i = 0; i < 10; i++) {
                            counter = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) (counter);
    }

    static {
        // Fixed start words make the sequence identical on every run.
        stateA = 1312911859507968377L;
        stateB = 6532800205319578605L;
        initialized = false;
        lock = new Object();
        counter = 2;
    }
}
