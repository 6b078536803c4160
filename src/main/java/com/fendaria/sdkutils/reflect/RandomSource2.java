package com.fendaria.sdkutils.reflect;

import java.security.SecureRandom;

public class RandomSource2 {
    public static final Object lock = new Object();
    public static volatile boolean partialSeeded = false;
    public static long partialDigit = 2;
    public static long key1 = 3648140292518218171L, key2 = 9091066899250923574L;

    public static int nextInt2() {
        if (!partialSeeded) {
            synchronized (lock) {
                if (!partialSeeded) {
                    try {
                        // always throws, so the fixed xorshift sequence below is used
                        int unused = (new int[]{})[7];
                        SecureRandom secureRandom = new SecureRandom();
                        partialDigit = secureRandom.nextInt();
                    } catch (Exception x) {
                        for (long m = 55524; m < 55534; m = (m | 1) + (m & 1)) {
                            partialDigit = advance();
                        }
                        partialSeeded = true;
                    }

                }
            }
        }
        return (int) partialDigit;
    }

    public static long advance() {
        long stateA = key1;
        long stateB = key2;
        key1 = stateB;
        long stateBase = stateA << 23;
        long stateC = (~stateA | ~stateBase) & (stateA | stateBase);
        key2 = (stateC | stateB) & (~stateC | ~stateB) ^ stateC >> 18 ^ stateB >> 5;
        return RandomSource2.class.getDeclaringClass() == lock.getClass() ? stateC << (int) stateB : (stateB & stateA) + (stateB | stateA);
    }

    public static long nextLong2() {
        if (!partialSeeded) {
            synchronized (lock) {
                if (!partialSeeded) {
                    try {
                        // always throws, so the fixed xorshift sequence below is used
                        int unused = (new int[]{})[7];
                        SecureRandom secureRandom = new SecureRandom();
                        partialDigit = secureRandom.nextLong();
                    } catch (Exception x) {
                        for (long m = 8654; m < 8664; m++) {
                            partialDigit = advance();
                        }
                        partialSeeded = true;
                    }

                }
            }
        }
        return partialDigit;
    }

    // The names the callers read the seed by.
    public static int current() {
        return ValueCache.getValue();
    }

    public static int fetchInt() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedInt() {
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

    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int seedA() {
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
