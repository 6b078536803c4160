/*
 * getValue and getLongValue share a double-checked initialisation under lock. Parsing a
 * non-numeric string always throws, so the catch branch always runs: it calls mix ten times, keeps
 * the last output and sets initialized. Every other accessor delegates to one of these two, so all
 * callers see the same value for the life of the process, with the int accessors returning its low
 * 32 bits.
 */
package com.fendaria.sdkutils.reflect;

/** Lazily initialized value, computed once with a SplitMix-style mixer. */
public class ValueCache {

    /**
     * Advanced on every mix call, so the cached result depends on how many mix calls ran before
     * initialisation.
     */
    public static long seed = 2681285908493614039L;

    /**
     * volatile so the unsynchronised first check sees cachedValue written before initialized was
     * set.
     */
    public static volatile boolean initialized = false;
    /**
     * Reads as 1 until initialisation finishes.
     */
    public static long cachedValue = 1;
    public static final Object lock = new Object();

    public static int getValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        // Ten calls advance seed ten times; only the tenth output is kept.
                        for (int i = 0; i < 10; i += 1) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The narrowing cast keeps only the low 32 bits of the 64-bit value.
        return (int)cachedValue;
    }

    public static long mix() {
        // Adds the golden-ratio increment to seed, then applies two xor-shift-multiply rounds.
        long z = (seed += 0x9e3779b97f4a7c15L);
        z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >> 27)) * 0x94d049bb133111ebL;
        // ValueCache is a named top-level class, so isAnonymousClass() is false and the final
        // shift is always 31.
        if (ValueCache.class.isAnonymousClass()) {
            return z ^ (z >> 25);
        }
        return z ^ (z >> 31);
    }

    public static long getLongValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        for (int i = 0; i < 10; i += 1) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    // The names the callers read the seed by.
    public static int cachedValue() {
        return getValue();
    }

    public static int current() {
        return getValue();
    }

    public static int currentValue() {
        return getValue();
    }

    public static int dispatchKey() {
        return getValue();
    }

    public static int getCachedInt() {
        return getValue();
    }

    public static int getKey() {
        return getValue();
    }

    /**
     * The only alias that returns the full 64-bit value instead of its low half.
     */
    public static long getLong() {
        return getLongValue();
    }

    public static int getSeed() {
        return getValue();
    }

    public static int key() {
        return getValue();
    }

    public static int mask() {
        return getValue();
    }

    public static int next() {
        return getValue();
    }

    public static int nextInt() {
        return getValue();
    }

    public static int seed() {
        return getValue();
    }

    public static int value() {
        return getValue();
    }
}
