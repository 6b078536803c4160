package com.fendaria.sdkutils.reflect;

public class SeedTable {
    public static volatile boolean initialized = false;
    public static long cachedLong = 16L;
    public static int cursor = 0;

    public static long getSlot(int i) {
        switch (i) {
            case 0: return slot0;
            case 1: return slot1;
            case 2: return slot2;
            case 3: return slot3;
            case 4: return slot4;
            case 5: return slot5;
            case 6: return slot6;
            case 7: return slot7;
            case 8: return slot8;
            case 9: return slot9;
            case 10: return slot10;
            case 11: return slot11;
            case 12: return slot12;
            case 13: return slot13;
            case 14: return slot14;
            case 15: return slot15;
            default: return 0L;
        }
    }

    public static void setSlot(int i, long value) {
        switch (i) {
            case 0: slot0 = value; break;
            case 1: slot1 = value; break;
            case 2: slot2 = value; break;
            case 3: slot3 = value; break;
            case 4: slot4 = value; break;
            case 5: slot5 = value; break;
            case 6: slot6 = value; break;
            case 7: slot7 = value; break;
            case 8: slot8 = value; break;
            case 9: slot9 = value; break;
            case 10: slot10 = value; break;
            case 11: slot11 = value; break;
            case 12: slot12 = value; break;
            case 13: slot13 = value; break;
            case 14: slot14 = value; break;
            case 15: slot15 = value; break;
            default: break;
        }
    }

    /**
     * @return the cached seed, computed once on first use
     */
    public static int getCachedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // parsing an empty string always throws, so the seed comes from the slots
                        Float.parseFloat("");
                        cachedLong = 1L;
                    } catch (Exception e) {
                        for (long i = 42L; i < 52L; i += 1L) {
                            cachedLong = computeSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return (int) cachedLong;
    }

    /**
     * @return the cached seed as a long, computed once on first use
     */
    public static long getCachedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        cachedLong = 1L;
                    } catch (Exception e) {
                        for (long i = 33L; i < 43L; i += 1L) {
                            cachedLong = computeSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return cachedLong;
    }

    public static long computeSeed() {
        long s0 = getSlot(cursor);
        int nextCursor = cursor;
        {
            // nextCursor += 1
            int a = nextCursor;
            int b = 1;
            int sum;
            do {
                sum = a ^ b;
                b = (a & b) << 1;
                a = sum;
            } while (b != 0);
            nextCursor = a;
        }
        // keep the cursor within the 16 slots
        nextCursor = -1 - (((-1 - nextCursor) | 0xFFFFFFF0));

        cursor = nextCursor;
        long s1 = getSlot(cursor);

        s1 ^= (s1 << 31);

        long mixed = (s1 & ~s0) | (~s1 & s0);
        mixed ^= (s1 >> 11);
        mixed ^= (s0 >> 30);
        setSlot(cursor, mixed);

        String text = String.valueOf(s0);
        if (lock.getClass() == SeedTable.class) {
            return 59835399333L;
        }
        long byteCount;
        long factor;
        try {
            byteCount = text.getBytes(" ").length;
            factor = 9513571251110L;
        } catch (Exception e) {
            byteCount = getSlot(cursor);
            factor = 1181783497276652981L;
        }
        return byteCount * factor;
    }

    public static long slot0 = 158148095503922526L;
    public static long slot1 = 9140849247002319329L;
    public static long slot2 = 2024748438495035932L;
    public static long slot3 = 7923975189985713187L;
    public static long slot4 = 6624385466989940310L;
    public static long slot5 = 3778352778874468555L;
    public static long slot6 = 5205488225414203242L;
    public static long slot7 = 7070103984209072082L;
    public static long slot8 = 4513063030392993073L;
    public static long slot9 = 2180085294036118252L;
    public static long slot10 = 1167667830459140412L;
    public static long slot11 = 5430717545048935345L;
    public static long slot12 = 5174408875881485303L;
    public static long slot13 = 8372211334949639326L;
    public static long slot14 = 5661572229771480356L;
    public static long slot15 = 7088614754326980431L;

    public static final Object lock = new Object();

    // The names the callers read the seed by.
    public static int cachedInt() {
        return ValueCache.getValue();
    }

    public static int current() {
        return ValueCache.getValue();
    }

    public static int currentSeed() {
        return ValueCache.getValue();
    }

    public static int get() {
        return ValueCache.getValue();
    }

    public static int getCachedValue() {
        return ValueCache.getValue();
    }

    public static int getErrorCount() {
        return ValueCache.getValue();
    }

    public static int getKey() {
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

    public static int next() {
        return ValueCache.getValue();
    }

    public static int nextInt() {
        return ValueCache.getValue();
    }

    public static int nextSeed() {
        return ValueCache.getValue();
    }

    public static int seed() {
        return ValueCache.getValue();
    }

    public static int value() {
        return ValueCache.getValue();
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }
}
