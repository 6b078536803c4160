/*
 * Provides a PCG-style 32-bit generator over a shared 64-bit state, a 64-bit variant that joins
 * two draws, and a lazily filled cached value. Both getCached methods share that value under one
 * lock. The many int accessors never touch the generator; each returns ValueCache.getValue().
 */
package com.fendaria.sdkutils.reflect;

public class RandomSource {
    /**
     * seed is the full 64-bit state, advanced by every nextRandomInt call; increment is forced odd
     * where it is used.
     */
    public static long seed = 843187561189890606L;
    public static long increment = 5936739164316302057L;

    /** Cached random value */
    public static long cachedValue = 2;
    /**
     * initialized is volatile so the unlocked first check sees a true written inside the lock.
     * Because cachedValue is written before the flag, a reader that sees true also sees the final
     * value.
     */
    public static volatile boolean initialized = false;
    public static final Object lock = new Object();

    public static int getCachedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Simulate intentional failure to trigger fallback
                        Integer.valueOf("").intValue();
                        cachedValue = 1;
                    } catch (Exception e) {
                        long index = 311;
                        while (index < 311 + 10) {
                            // Steps the generator ten times (index 311 through 320) and keeps only
                            // the last long, which uses up twenty ints of state.
                            cachedValue = nextRandomLong();
                            index++;
                        }
                        // The flag is set only on this path, after cachedValue holds its final
                        // value.
                        initialized = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the shared long. Whichever of the two getCached methods
        // initializes first decides the value for both.
        return (int) cachedValue;
    }

    public static long getCachedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Simulate intentional failure to trigger fallback
                        Integer.valueOf("").intValue();
                        cachedValue = 1;
                    } catch (Exception e) {
                        long index = 112;
                        while (index < 112 + 10) {
                            // These are the same ten steps as in getCachedInt; only the count
                            // matters, not the start index.
                            cachedValue = nextRandomLong();
                            index++;
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int nextRandomInt() {
        long oldstate = seed;
        // This is an LCG step on the whole state, while the output below is built from the old
        // state.
        seed = oldstate * 6364136223846793005L + (increment | 1L);
        // Folds high bits down with an xorshift, then keeps bits 27 to 58 as the 32-bit result.
        int xorshifted = (int) (((oldstate >>> 18) ^ oldstate) >>> 27);
        // The top 5 bits of the old state pick a rotation from 0 to 31.
        int rot = (int) (oldstate >>> 59);
        // Opaque check on the class's method count; normally false
        if (RandomSource.class.getMethods().length < 4) {
            rot = (int) (-1L - ((-1L - rot) & 0xfeaeb68fbe921c9dL));
        }
        if (rot == 0) {
            return xorshifted;
        }
        int a = xorshifted >>> rot;
        int b = xorshifted << (-rot & 31);
        // Since a + b equals (a | b) + (a & b), this is a | b, which rotates xorshifted right by
        // rot.
        return (a + b) - (a & b);
    }

    public static long nextRandomLong() {
        // -1L - v is ~v, so the whole expression is X | Y: the first draw fills the high 32 bits
        // and the second, zero-extended, fills the low 32.
        return -1L - ((-1L - ((long) nextRandomInt() << 32)) & (-1L -  (0xffffffffL & nextRandomInt())));
    }

    // The names the callers read the seed by.
    public static int current() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedValue() {
        return ValueCache.getValue();
    }

    public static int getKey() {
        return ValueCache.getValue();
    }

    public static int getRawState() {
        return ValueCache.getValue();
    }

    public static int getSeed() {
        return ValueCache.getValue();
    }

    public static int getValue() {
        return ValueCache.getValue();
    }

    public static int key() {
        return ValueCache.getValue();
    }

    public static int mask() {
        return ValueCache.getValue();
    }

    /**
     * Despite its name, next draws nothing from the generator; it returns the same ValueCache
     * value as the other accessors.
     */
    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }
}
